package proto;

/**
 * Builder for LabelCount that starts from LabelCount's shared default instance and declares no
 * setters.
 */
public final class LabelCountBuilder extends BaseBuilder<LabelCount, LabelCountBuilder> implements MessageLike {
    public LabelCountBuilder(LabelCountBuilderAccess access) {
        super(LabelCount.getDefaultInstance());
    }
}
