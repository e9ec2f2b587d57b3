package proto;

/**
 * Builder for IntPair that starts from IntPair's shared default instance and declares no setters.
 */
public final class IntPairBuilder extends BaseBuilder<IntPair, IntPairBuilder> implements MessageLike {
    public IntPairBuilder(IntPairBuilderAccess access) {
        super(IntPair.getDefaultInstance());
    }
}
