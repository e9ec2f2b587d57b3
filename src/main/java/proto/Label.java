/*
 * Message type with a single int count. Its shared default instance is created and registered with
 * BaseMessage when the class initializes, and both static accessors return that object. No parse
 * or setter methods are declared, so the default instance's count reads 0.
 */
package proto;

public final class Label extends BaseMessage<Label, LabelBuilder> implements MessageLike {
    private static final Label DEFAULT_INSTANCE;
    private int count;

    static {
        // Created once at class initialization and registered under Label.class.
        Label label = new Label();
        DEFAULT_INSTANCE = label;
        BaseMessage.registerDefault(Label.class, label);
    }

    public Label() {
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Label defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 passes one field entry, matching the single count
        // field, to BaseMessage.newSchema. Method 2 and unlisted numbers return null.
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] params = new Object[]{""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new Label();
                break;
            case 4:
                obj = new LabelBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
