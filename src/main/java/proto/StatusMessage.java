/*
 * Message type holding an int code and a ByteData message. A shared default instance is created
 * and registered with BaseMessage when the class initializes, and newBuilder and parseFrom both
 * start from it. StatusMessageBuilder edits a working instance only through the static clearCode
 * and setMessage methods. A fresh instance reads code 0 and an empty message.
 */
package proto;

public final class StatusMessage extends BaseMessage<StatusMessage, StatusMessageBuilder> implements MessageLike {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int code;
    private ByteData message;

    static {
        // Built once during class initialization and registered under StatusMessage.class.
        StatusMessage status = new StatusMessage();
        DEFAULT_INSTANCE = status;
        BaseMessage.registerDefault(StatusMessage.class, status);
    }

    public StatusMessage() {
        // message begins as ByteData.EMPTY, so getMessage on a new instance returns the empty
        // value rather than null.
        this.message = ByteData.EMPTY;
    }

    public static StatusMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatusMessage parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static StatusMessageBuilder newBuilder() {
        // The cast requires createBuilder to return a StatusMessageBuilder, or a
        // ClassCastException follows.
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMessage(StatusMessage target, ByteData value) {
        target.message = value;
    }

    public static void clearCode(StatusMessage target, int i) {
        // Resets code to 0 whatever int is given; StatusMessageBuilder.clearCode routes here.
        target.code = 0;
    }

    public final int getCode() {
        return this.code;
    }

    public final ByteData getMessage() {
        return this.message;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds a schema with two field entries, method 4 a
        // new StatusMessage, method 5 a builder with null access, and method 6 the default. Method
        // 2 and unlisted numbers return null.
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
                obj = new StatusMessage();
                break;
            case 4:
                obj = new StatusMessageBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
