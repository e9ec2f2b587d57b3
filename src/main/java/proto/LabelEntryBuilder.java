/*
 * Builder for LabelEntry that starts from LabelEntry.getDefaultInstance() and changes its working
 * instance only through LabelEntry's static methods. Every mutator runs the same guard first: when
 * built is set, it calls copyOnWrite() and clears the flag. It then applies its change and returns
 * this, so calls can be chained.
 */
package proto;

public final class LabelEntryBuilder extends BaseBuilder<LabelEntry, LabelEntryBuilder> implements MessageLike {
    public LabelEntryBuilder(LabelEntryBuilderAccess access) {
        // Delegates to the no-argument constructor, so both constructors seed the builder the same
        // way.
        this();
    }

    public LabelEntryBuilder() {
        super(LabelEntry.getDefaultInstance());
    }

    public final LabelEntryBuilder setMode(ByteData mode) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        LabelEntry.setMode((LabelEntry) this.instance, mode);
        return this;
    }

    public final LabelEntryBuilder clearCount(int value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // Passes 0 and the working instance to LabelEntry.clearCount.
        LabelEntry.clearCount((LabelEntry) this.instance, 0);
        return this;
    }

    public final LabelEntryBuilder setLabel(Label value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        LabelEntry.setLabel((LabelEntry) this.instance, value);
        return this;
    }
}
