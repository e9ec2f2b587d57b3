/*
 * Message type with two int fields, both 0 on a new instance. A shared default instance is created
 * and registered with BaseMessage at class initialization. parseFrom hands that default instance
 * and the input to BaseMessage.parse, and dispatch answers numbered requests against the same
 * object.
 */
package proto;

public final class IntRange extends BaseMessage<IntRange, IntRangeBuilder> implements MessageLike {
    private static final IntRange DEFAULT_INSTANCE;
    private int start;
    private int end;

    static {
        // Built once when the class initializes, then stored and registered under IntRange.class.
        IntRange range = new IntRange();
        DEFAULT_INSTANCE = range;
        BaseMessage.registerDefault(IntRange.class, range);
    }

    public IntRange() {
    }

    public static IntRange parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static IntRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getStart() {
        return this.start;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds a schema from two field entries, method 4 a
        // new IntRange, method 5 an IntRangeBuilder with null access, and method 6 the default.
        // Method 2 and unlisted numbers return null.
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
                obj = new IntRange();
                break;
            case 4:
                obj = new IntRangeBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
