package proto;

/**
 * Builder for LevelSetting seeded from LevelSetting.defaultInstance(), editing its working
 * instance through LevelSetting's static methods. Each mutator first checks built, calling
 * copyOnWrite() and clearing the flag when it is set, and returns this for chaining.
 */
public final class LevelSettingBuilder extends BaseBuilder<LevelSetting, LevelSettingBuilder> implements MessageLike {
    public LevelSettingBuilder(LevelSettingBuilderAccess access) {
        this();
    }

    public LevelSettingBuilder() {
        super(LevelSetting.defaultInstance());
    }

    /**
     * Always passes 0 to LevelSetting.clearLevel, which zeroes the level of the working instance.
     */
    public final LevelSettingBuilder clearLevel(int value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        LevelSetting.clearLevel((LevelSetting) this.instance, 0);
        return this;
    }

    public final LevelSettingBuilder setEnabled(ByteData value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // The value is stored as given, with no check made here.
        LevelSetting.setEnabled((LevelSetting) this.instance, value);
        return this;
    }
}
