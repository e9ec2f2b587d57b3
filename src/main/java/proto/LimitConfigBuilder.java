package proto;

/**
 * Builder for LimitConfig seeded with LimitConfig.defaultInstance(); it declares no mutators.
 */
public final class LimitConfigBuilder extends BaseBuilder<LimitConfig, LimitConfigBuilder> implements MessageLike {
    public LimitConfigBuilder(LimitConfigBuilderAccess access) {
        super(LimitConfig.defaultInstance());
    }
}
