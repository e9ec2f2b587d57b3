/*
 * Builder that edits a working Endpoint, seeded from Endpoint.defaultInstance(), by calling
 * Endpoint's static setters. Each mutator runs the same guard first: if built is set, it calls
 * copyOnWrite() and clears the flag, so later mutators skip that call until the flag is set again.
 * Each mutator then writes the field and returns this for chaining.
 */
package proto;

public final class EndpointBuilder extends BaseBuilder<Endpoint, EndpointBuilder> implements MessageLike {
    public EndpointBuilder(EndpointBuilderAccess access) {
        this();
    }

    public EndpointBuilder() {
        super(Endpoint.defaultInstance());
    }

    public final EndpointBuilder setScheme(ByteData scheme) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        Endpoint.setScheme((Endpoint) this.instance, scheme);
        return this;
    }

    /**
     * Writes 0 to the working instance's port through Endpoint.setPort.
     */
    public final EndpointBuilder clearPort(int value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        Endpoint.setPort((Endpoint) this.instance, 0);
        return this;
    }

    public final EndpointBuilder setHost(TextValue value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // Endpoint.setHost rejects null with NullPointerException, after the guard above has
        // already run.
        Endpoint.setHost((Endpoint) this.instance, value);
        return this;
    }
}
