package proto;

/**
 * Builder for IntRange whose working state starts from IntRange's shared default instance; it
 * declares no setters.
 */
public final class IntRangeBuilder extends BaseBuilder<IntRange, IntRangeBuilder> implements MessageLike {
    public IntRangeBuilder(IntRangeBuilderAccess access) {
        super(IntRange.getDefaultInstance());
    }
}
