/*
 * Builder for Quantity that starts from Quantity.getDefaultInstance() and changes its working
 * instance through Quantity's static clearAmount and setUnit methods. Both mutators first call
 * copyOnWrite() and clear built when the flag is set, then return this for chaining.
 */
package proto;

public final class QuantityBuilder extends BaseBuilder<Quantity, QuantityBuilder> implements MessageLike {
    public QuantityBuilder(QuantityBuilderAccess access) {
        this();
    }

    public QuantityBuilder() {
        super(Quantity.getDefaultInstance());
    }

    public final QuantityBuilder clearAmount(int value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // Passes 0 and the working instance to Quantity.clearAmount.
        Quantity.clearAmount((Quantity) this.instance, 0);
        return this;
    }

    public final QuantityBuilder setUnit(ByteData value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        Quantity.setUnit((Quantity) this.instance, value);
        return this;
    }
}
