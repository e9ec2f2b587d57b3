/*
 * Message holding an int amount and a ByteData unit, with one shared default instance registered
 * with BaseMessage at class load; static helpers update a given instance and dispatch supplies
 * instances, builders and the schema.
 */
package proto;

public final class Quantity extends BaseMessage<Quantity, QuantityBuilder> implements MessageLike {
    private static final Quantity DEFAULT_INSTANCE;
    private int amount;
    private ByteData unit;

    static {
        Quantity quantity = new Quantity();
        DEFAULT_INSTANCE = quantity;
        BaseMessage.registerDefault(Quantity.class, quantity);
    }

    /**
     * Unit starts as ByteData.EMPTY and amount at 0, for new instances and the default alike.
     */
    public Quantity() {
        this.unit = ByteData.EMPTY;
    }

    public static Quantity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets the target's amount back to 0.
     */
    public static void clearAmount(Quantity target, int i) {
        target.amount = 0;
    }

    public static void setUnit(Quantity target, ByteData value) {
        target.unit = value;
    }

    /**
     * Code 3 passes a two-entry params array to newSchema; code 5 creates a QuantityBuilder with a
     * null argument; codes outside 1 to 6 return null.
     */
    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] params = new Object[]{"", ""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new Quantity();
                break;
            case 4:
                obj = new QuantityBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
