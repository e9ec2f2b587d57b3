/*
 * Message type without fields keeping one shared default instance, registered with BaseMessage at
 * class load; a numbered dispatch supplies instances, a TrailerBuilder and a schema.
 */
package proto;

public final class Trailer extends BaseMessage<Trailer, TrailerBuilder> implements MessageLike {
    private static final Trailer DEFAULT_INSTANCE;

    static {
        // The default is stored before registration, so getDefaultInstance and dispatch code 6
        // return the registered object.
        Trailer trailer = new Trailer();
        DEFAULT_INSTANCE = trailer;
        BaseMessage.registerDefault(Trailer.class, trailer);
    }

    public Trailer() {
    }

    public static Trailer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * After subtracting one, 0 gives byte 1, 1 null, 2 a schema with no params, 3 a new Trailer, 4
     * a new TrailerBuilder, 5 the default; other codes give null.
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
                obj = new Trailer();
                break;
            case 4:
                obj = new TrailerBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
