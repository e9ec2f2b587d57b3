package proto;

/**
 * Builder for Label seeded with Label.defaultInstance(); it declares no mutators.
 */
public final class LabelBuilder extends BaseBuilder<Label, LabelBuilder> implements MessageLike {
    public LabelBuilder(LabelBuilderAccess access) {
        super(Label.defaultInstance());
    }
}
