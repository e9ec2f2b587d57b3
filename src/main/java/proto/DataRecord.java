/*
 * Message type without fields that keeps one shared default instance, registers it with
 * BaseMessage when the class loads, and answers BaseMessage through a numbered dispatch method.
 */
package proto;

public final class DataRecord extends BaseMessage<DataRecord, DataRecordBuilder> implements MessageLike {
    private static final DataRecord DEFAULT_INSTANCE;

    static {
        // Runs once at class load; the default is stored before it is registered, so
        // getDefaultInstance and dispatch code 6 return the registered object.
        DataRecord record = new DataRecord();
        DEFAULT_INSTANCE = record;
        BaseMessage.registerDefault(DataRecord.class, record);
    }

    public DataRecord() {
    }

    public static DataRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Codes map through method - 1: 1 gives byte 1, 2 gives null, 3 a schema over the default with
     * an empty params array, 4 a new DataRecord, 5 a new builder made with null, 6 the default;
     * other codes give null.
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
                Object[] params = new Object[]{};
                obj = BaseMessage.newSchema(DEFAULT_INSTANCE, "", params);
                break;
            case 3:
                obj = new DataRecord();
                break;
            case 4:
                obj = new DataRecordBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
