/*
 * Message type holding an int level and a ByteData value named enabled. Its shared default
 * instance is created and registered with BaseMessage when the class initializes.
 * LevelSettingBuilder changes a working instance only through the static clearLevel and setEnabled
 * methods. newBuilder obtains a builder from the default instance through createBuilder, and
 * parseFrom goes through BaseMessage.parse.
 */
package proto;

public final class LevelSetting extends BaseMessage<LevelSetting, LevelSettingBuilder> implements MessageLike {
    private static final LevelSetting DEFAULT_INSTANCE;
    private int level;
    private ByteData enabled;

    static {
        // Built once during class initialization and registered under LevelSetting.class.
        LevelSetting setting = new LevelSetting();
        DEFAULT_INSTANCE = setting;
        BaseMessage.registerDefault(LevelSetting.class, setting);
    }

    public LevelSetting() {
        // enabled begins as ByteData.EMPTY rather than null, so getEnabled on a new instance
        // returns the empty value.
        this.enabled = ByteData.EMPTY;
    }

    public static LevelSetting parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static LevelSettingBuilder newBuilder() {
        // The cast requires createBuilder to return a LevelSettingBuilder; any other type would
        // throw ClassCastException.
        return (LevelSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearLevel(LevelSetting target, int i) {
        // Resets level to 0 whatever int is given; LevelSettingBuilder.clearLevel routes here.
        target.level = 0;
    }

    public static void setEnabled(LevelSetting target, ByteData value) {
        target.enabled = value;
    }

    public final int getLevel() {
        return this.level;
    }

    public final ByteData getEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds a schema with two field entries, method 4 a
        // new LevelSetting, method 5 a builder with null access, and method 6 the default. Method
        // 2 and any other number return null.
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
                obj = new LevelSetting();
                break;
            case 4:
                obj = new LevelSettingBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
    public static LevelSetting defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
