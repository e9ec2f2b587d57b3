/*
 * Message type combining an int flags value, a nested Endpoint and a nested Trailer. A shared
 * default instance is created and registered with BaseMessage at class initialization. Static
 * setters write the fields directly, and the two message-valued setters reject null. The getters
 * replace unset nested fields with the nested type's default instance, so a fresh envelope reads
 * as flags 0 with a default Endpoint and a default Trailer. parseFrom and newBuilder both work
 * from the default instance.
 */
package proto;

public final class EndpointEnvelope extends BaseMessage<EndpointEnvelope, EndpointEnvelopeBuilder> implements MessageLike {
    private static final EndpointEnvelope DEFAULT_INSTANCE;
    private int flags;
    private Endpoint endpoint;
    private Trailer trailer;

    static {
        // Created and registered once when the class initializes; getDefaultInstance, parseFrom
        // and newBuilder all use this object.
        EndpointEnvelope instance = new EndpointEnvelope();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefault(EndpointEnvelope.class, instance);
    }

    public EndpointEnvelope() {
    }

    public static EndpointEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EndpointEnvelope parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static EndpointEnvelopeBuilder newBuilder() {
        // The cast requires createBuilder to return an EndpointEnvelopeBuilder, or a
        // ClassCastException follows.
        return (EndpointEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFlags(EndpointEnvelope target, int i) {
        target.flags = i;
    }

    public static void setEndpoint(EndpointEnvelope target, Endpoint value) {
        // getClass() throws NullPointerException for a null endpoint before the field is touched.
        value.getClass();
        target.endpoint = value;
    }

    public static void setTrailer(EndpointEnvelope target, Trailer value) {
        // Same null rejection as setEndpoint; a null Trailer raises NullPointerException and
        // leaves the old value in place.
        value.getClass();
        target.trailer = value;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final Endpoint getEndpoint() {
        // While unset, this returns Endpoint's default instance, so getEndpoint().getPort() gives
        // 0 instead of failing.
        return this.endpoint == null ? Endpoint.getDefaultInstance() : this.endpoint;
    }

    public final Trailer getTrailer() {
        return this.trailer == null ? Trailer.getDefaultInstance() : this.trailer;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Method 1 yields the byte 1, method 3 a schema from the default instance with three field
        // entries, method 4 a new envelope, method 5 a builder given a null access argument, and
        // method 6 the default. Method 2 and any other number return null.
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] params = new Object[]{"", "", ""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new EndpointEnvelope();
                break;
            case 4:
                obj = new EndpointEnvelopeBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
