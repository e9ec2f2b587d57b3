/*
 * Message type holding an int count, a nested LimitConfig and a ByteData mode. A shared default
 * instance is created and registered with BaseMessage when the class initializes.
 * ModeSettingsBuilder edits a working instance through the static clearCount, setConfig and
 * setMode methods, and the instance getters only read. getConfig substitutes LimitConfig's default
 * instance for an unset field, and mode starts as ByteData.EMPTY, so a fresh instance reads count
 * 0, limit 0 and an empty mode.
 */
package proto;

public final class ModeSettings extends BaseMessage<ModeSettings, ModeSettingsBuilder> implements MessageLike {
    private static final ModeSettings DEFAULT_INSTANCE;
    private int count;
    private LimitConfig config;
    private ByteData mode;

    static {
        // Runs once during class initialization; the object is stored in DEFAULT_INSTANCE and
        // registered under ModeSettings.class.
        ModeSettings instance = new ModeSettings();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefault(ModeSettings.class, instance);
    }

    public ModeSettings() {
        // mode starts empty instead of null, so getMode returns ByteData.EMPTY until setMode
        // stores another value.
        this.mode = ByteData.EMPTY;
    }

    public static ModeSettingsBuilder newBuilder() {
        // The cast requires createBuilder to return a ModeSettingsBuilder; otherwise a
        // ClassCastException is thrown.
        return (ModeSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearCount(ModeSettings target, int value) {
        // Sets count to 0 whatever int is passed.
        target.count = 0;
    }

    public static ModeSettings parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static void setMode(ModeSettings target, ByteData value) {
        target.mode = value;
    }

    public static void setConfig(ModeSettings target, LimitConfig value) {
        // A null config makes getClass() throw NullPointerException before the field changes.
        value.getClass();
        target.config = value;
    }

    public final int getCount() {
        return this.count;
    }

    public final ByteData getMode() {
        return this.mode;
    }

    public final LimitConfig getConfig() {
        // While config is unset, this returns LimitConfig's default instance, so
        // getConfig().getLimit() yields 0.
        return this.config == null ? LimitConfig.getDefaultInstance() : this.config;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds a schema with three field entries, method 4
        // a new instance, method 5 a builder with null access, and method 6 the default. Method 2
        // and other numbers return null.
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
                obj = new ModeSettings();
                break;
            case 4:
                obj = new ModeSettingsBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
