/*
 * Message type without fields, holding one shared default instance registered with BaseMessage at
 * class load; a numbered dispatch supplies instances, a FooterBuilder and a schema.
 */
package proto;

public final class Footer extends BaseMessage<Footer, FooterBuilder> implements MessageLike {
    private static final Footer DEFAULT_INSTANCE;

    static {
        // The default is assigned before registration, so getDefaultInstance and dispatch code 6
        // hand out the registered object.
        Footer footer = new Footer();
        DEFAULT_INSTANCE = footer;
        BaseMessage.registerDefault(Footer.class, footer);
    }

    public Footer() {
    }

    public static Footer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * After subtracting one, 0 gives byte 1, 1 null, 2 a schema with no params, 3 a new Footer, 4
     * a new FooterBuilder, 5 the default; anything else gives null.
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
                obj = new Footer();
                break;
            case 4:
                obj = new FooterBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
