// Stand-in for the missing protobuf-lite style runtime (the real protobuf-javalite cannot serve it: the messages' schema strings are hidden and it throws on them).
package proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMessage<M extends BaseMessage<M, B>, B extends BaseBuilder<M, B>> implements Cloneable {
    private static final Map<Class<?>, BaseMessage<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    // method: 4 a new instance, 5 a new builder, 6 the default instance (the messages' own cases)
    protected abstract Object dispatch(int method, Object arg1, Object arg2);

    protected static <T extends BaseMessage<T, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    // the schema strings are hidden: kept as given, never read
    protected static Object newSchema(BaseMessage<?, ?> defaultInstance, String info, Object[] fields) {
        return fields;
    }

    // no schema to read fields by: empty data is the default instance, anything else is refused
    protected static <T extends BaseMessage<T, ?>> T parse(T defaultInstance, ByteData data, ExtensionLookup extensions) {
        if (data != ByteData.EMPTY) {
            throw new IllegalArgumentException("cannot read " + defaultInstance.getClass().getSimpleName());
        }
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) dispatch(5, null, null);
    }

    // the fields are ints, ByteData and built messages, none changed in place once built: a shallow copy is whole
    @SuppressWarnings("unchecked")
    final M copy() {
        try {
            return (M) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
