package proto;

/**
 * Builder for StatusMessage seeded from StatusMessage.defaultInstance(), editing its working
 * instance through StatusMessage's static methods. Each mutator calls copyOnWrite() and clears
 * built when the flag is set, then writes and returns this.
 */
public final class StatusMessageBuilder extends BaseBuilder<StatusMessage, StatusMessageBuilder> implements MessageLike {
    public StatusMessageBuilder(StatusMessageBuilderAccess access) {
        this();
    }

    public StatusMessageBuilder() {
        super(StatusMessage.defaultInstance());
    }

    public final StatusMessageBuilder clearCode(int value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // Always passes 0, so the working instance's code becomes 0.
        StatusMessage.clearCode((StatusMessage) this.instance, 0);
        return this;
    }

    public final StatusMessageBuilder setMessage(ByteData value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // The value is stored as given, with no check made here.
        StatusMessage.setMessage((StatusMessage) this.instance, value);
        return this;
    }
}
