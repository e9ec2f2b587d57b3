/*
 * Builder for EndpointEnvelope, started from EndpointEnvelope's shared default instance passed to
 * BaseBuilder.
 */
package proto;

public final class EndpointEnvelopeBuilder extends BaseBuilder<EndpointEnvelope, EndpointEnvelopeBuilder> implements MessageLike {
    public EndpointEnvelopeBuilder(EndpointEnvelopeBuilderAccess access) {
        super(EndpointEnvelope.getDefaultInstance());
    }
}
