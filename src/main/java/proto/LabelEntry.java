/*
 * Message holding an int count, a Label and a ByteData mode, with one shared default instance
 * registered with BaseMessage at class load. Static setters change a given instance directly, and
 * dispatch supplies new instances, builders and the schema.
 */
package proto;

public final class LabelEntry extends BaseMessage<LabelEntry, LabelEntryBuilder> implements MessageLike {
    private static final LabelEntry DEFAULT_INSTANCE;
    private int count;
    private Label label;
    private ByteData mode;

    static {
        LabelEntry entry = new LabelEntry();
        DEFAULT_INSTANCE = entry;
        BaseMessage.registerDefault(LabelEntry.class, entry);
    }

    /**
     * Mode starts as ByteData.EMPTY rather than null; count starts at 0 and label at null, for new
     * entries and the default alike.
     */
    public LabelEntry() {
        this.mode = ByteData.EMPTY;
    }

    public static LabelEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMode(LabelEntry target, ByteData value) {
        target.mode = value;
    }

    public static void clearCount(LabelEntry target, int i) {
        target.count = 0;
    }

    /**
     * value.getClass() throws NullPointerException for a null label before the assignment, so a
     * null leaves the target's label unchanged.
     */
    public static void setLabel(LabelEntry target, Label value) {
        value.getClass();
        target.label = value;
    }

    /**
     * Code 3 builds the schema from the default with a three-entry params array; codes 4 to 6 give
     * a new entry, a new builder made with null, and the default; codes outside 1 to 6 give null.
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
                Object[] params = new Object[]{"", "", ""};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new LabelEntry();
                break;
            case 4:
                obj = new LabelEntryBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
