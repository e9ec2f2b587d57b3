/*
 * Builder for Trailer whose starting state is Trailer's shared default instance.
 */
package proto;

public final class TrailerBuilder extends BaseBuilder<Trailer, TrailerBuilder> implements MessageLike {
    public TrailerBuilder() {
        super(Trailer.getDefaultInstance());
    }
}
