/*
 * Message type with two int fields, both 0 on a new instance. A shared default instance is created
 * and registered with BaseMessage when the class initializes. parseFrom passes that default
 * instance and the input to BaseMessage.parse, and dispatch maps request numbers 1 through 6 onto
 * its cases.
 */
package proto;

public final class IntPair extends BaseMessage<IntPair, IntPairBuilder> implements MessageLike {
    private static final IntPair DEFAULT_INSTANCE;
    private int first;
    private int second;

    static {
        // Created once during class initialization and registered under IntPair.class.
        IntPair pair = new IntPair();
        DEFAULT_INSTANCE = pair;
        BaseMessage.registerDefault(IntPair.class, pair);
    }

    public IntPair() {
    }

    public static IntPair parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static IntPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFirst() {
        return this.first;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 yields a schema built from two field entries,
        // method 4 a new IntPair, method 5 an IntPairBuilder with null access, and method 6 the
        // default. Every other number returns null.
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] params = new Object[]{"", ""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new IntPair();
                break;
            case 4:
                obj = new IntPairBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
