/*
 * Message type pairing a nested Label with an int count. A shared default instance is created and
 * registered with BaseMessage at class initialization. No setters are declared, and parseFrom
 * hands the default instance and the input to BaseMessage.parse. getLabel substitutes Label's
 * default instance for an unset field, so getLabel().getCount() reads 0 rather than throwing.
 */
package proto;

public final class LabelCount extends BaseMessage<LabelCount, LabelCountBuilder> implements MessageLike {
    private static final LabelCount DEFAULT_INSTANCE;
    private Label label;
    private int count;

    static {
        // Runs once when the class initializes; the object is kept in DEFAULT_INSTANCE and
        // registered under LabelCount.class.
        LabelCount labelCount = new LabelCount();
        DEFAULT_INSTANCE = labelCount;
        BaseMessage.registerDefault(LabelCount.class, labelCount);
    }

    public LabelCount() {
    }

    public static LabelCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LabelCount parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public final Label getLabel() {
        // A null label field yields Label.getDefaultInstance(), keeping null away from callers.
        return this.label == null ? Label.getDefaultInstance() : this.label;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds a schema with two field entries, one per
        // field, method 5 a builder given null access, and method 6 the default. Method 2 and
        // other numbers return null.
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
                obj = new LabelCount();
                break;
            case 4:
                obj = new LabelCountBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
