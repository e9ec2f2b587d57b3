/*
 * Message type with one int limit, which is 0 on a new instance. A shared default instance is
 * created and registered with BaseMessage at class initialization, and both getDefaultInstance and
 * defaultInstance return that object. No setters or parse method are declared.
 */
package proto;

public final class LimitConfig extends BaseMessage<LimitConfig, LimitConfigBuilder> implements MessageLike {
    private static final LimitConfig DEFAULT_INSTANCE;
    private int limit;

    static {
        // Created once when the class initializes and registered under LimitConfig.class.
        LimitConfig config = new LimitConfig();
        DEFAULT_INSTANCE = config;
        BaseMessage.registerDefault(LimitConfig.class, config);
    }

    public LimitConfig() {
    }

    public static LimitConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LimitConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds a schema from one field entry, matching the
        // single limit field, method 4 a new LimitConfig, and method 6 the default. Method 2 and
        // unlisted numbers return null.
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] params = new Object[]{""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new LimitConfig();
                break;
            case 4:
                obj = new LimitConfigBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
