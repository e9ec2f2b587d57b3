package proto;

/**
 * Builder for ModeSettings that starts from ModeSettings.getDefaultInstance() and changes its
 * working instance only through ModeSettings' static methods. Each mutator first checks built; if
 * it is set, it calls copyOnWrite() and clears the flag before writing. Each mutator returns this,
 * so calls can be chained in any order.
 */
public final class ModeSettingsBuilder extends BaseBuilder<ModeSettings, ModeSettingsBuilder> implements MessageLike {
    public ModeSettingsBuilder(ModeSettingsBuilderAccess access) {
        this();
    }

    public ModeSettingsBuilder() {
        super(ModeSettings.getDefaultInstance());
    }

    public final ModeSettingsBuilder setConfig(LimitConfig value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // ModeSettings.setConfig throws NullPointerException for a null value, after the guard
        // above has already run.
        ModeSettings.setConfig((ModeSettings) this.instance, value);
        return this;
    }

    public final ModeSettingsBuilder clearCount(int value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // Always passes 0, so the working instance's count becomes 0.
        ModeSettings.clearCount((ModeSettings) this.instance, 0);
        return this;
    }

    public final ModeSettingsBuilder setMode(ByteData value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        ModeSettings.setMode((ModeSettings) this.instance, value);
        return this;
    }
}
