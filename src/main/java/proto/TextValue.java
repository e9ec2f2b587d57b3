/*
 * Message type without fields with one shared default instance, registered with BaseMessage at
 * class load and reachable through two static accessors and dispatch code 6.
 */
package proto;

public final class TextValue extends BaseMessage<TextValue, TextValueBuilder> implements MessageLike {
    private static final TextValue DEFAULT_INSTANCE;

    static {
        // Assigned before registration, so both accessors return the registered object.
        TextValue value = new TextValue();
        DEFAULT_INSTANCE = value;
        BaseMessage.registerDefault(TextValue.class, value);
    }

    public TextValue() {
    }

    public static TextValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static TextValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Codes 1 to 6 map to byte 1, null, a schema with no params, a new TextValue, a new builder
     * made with null and the default; other codes return null.
     */
    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] params = new Object[]{};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new TextValue();
                break;
            case 4:
                obj = new TextValueBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
