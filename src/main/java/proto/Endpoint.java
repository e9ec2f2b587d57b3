/*
 * Message type holding an int port, a TextValue host and a ByteData scheme. One shared default
 * instance is created and registered with BaseMessage when the class initializes. parseFrom and
 * newBuilder both start from that default instance. Fields change only through the public static
 * setters, which EndpointBuilder applies to its working instance, while the instance getters only
 * read. dispatch answers numbered requests with a marker byte, a schema, a fresh Endpoint, a fresh
 * builder or the default instance.
 */
package proto;

public final class Endpoint extends BaseMessage<Endpoint, EndpointBuilder> implements MessageLike {
    private static final Endpoint DEFAULT_INSTANCE;
    private int port;
    private TextValue host;
    private ByteData scheme;

    static {
        Endpoint endpoint = new Endpoint();
        DEFAULT_INSTANCE = endpoint;
        BaseMessage.registerDefault(Endpoint.class, endpoint);
    }

    public Endpoint() {
        // A new Endpoint starts with port 0, a null host and an empty scheme, so getScheme returns
        // ByteData.EMPTY until a scheme is set.
        this.scheme = ByteData.EMPTY;
    }

    public static EndpointBuilder newBuilder() {
        // The cast requires createBuilder to return an EndpointBuilder; any other type would raise
        // ClassCastException here.
        return (EndpointBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Endpoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Endpoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Endpoint parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static void setScheme(Endpoint target, ByteData value) {
        target.scheme = value;
    }

    public static void setHost(Endpoint target, TextValue value) {
        // getClass() throws NullPointerException for a null host, so the field is left unchanged
        // in that case.
        value.getClass();
        target.host = value;
    }

    public static void setPort(Endpoint target, int i) {
        target.port = i;
    }

    public final int getPort() {
        return this.port;
    }

    public final TextValue getHost() {
        // An unset host reads as TextValue's default instance, so chained calls on the result do
        // not hit null.
        return this.host == null ? TextValue.getDefaultInstance() : this.host;
    }

    public final ByteData getScheme() {
        return this.scheme;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1, so method 4 lands on case 3 and yields a new empty Endpoint.
        // Method 2 and any unlisted number return null.
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                // The array has one entry per field, three in all, and goes with the default
                // instance to BaseMessage.newSchema.
                Object[] params = new Object[]{"", "", ""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new Endpoint();
                break;
            case 4:
                obj = new EndpointBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }

}
