/*
 * Message type pairing a Header with a Footer, with one shared default instance created and
 * registered with BaseMessage during class initialization. The class declares no setters.
 * parseFrom hands the default instance, the bytes and the extension lookup to BaseMessage.parse.
 * Both getters return the nested type's default instance instead of null while a field is unset.
 */
package proto;

public final class FramedRecord extends BaseMessage<FramedRecord, FramedRecordBuilder> implements MessageLike {
    private static final FramedRecord DEFAULT_INSTANCE;
    private Header header;
    private Footer footer;

    static {
        FramedRecord record = new FramedRecord();
        DEFAULT_INSTANCE = record;
        BaseMessage.registerDefault(FramedRecord.class, record);
    }

    public FramedRecord() {
    }

    public static FramedRecord parseFrom(ByteData data, ExtensionLookup extensions) {
        return BaseMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static FramedRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Header getHeader() {
        // An unset header yields Header's default instance, so getHeader().getSize() reads 0.
        return this.header == null ? Header.getDefaultInstance() : this.header;
    }

    public final Footer getFooter() {
        return this.footer == null ? Footer.getDefaultInstance() : this.footer;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        Object obj = null;
        // Request numbers start at 1: method 3 builds the schema with two field entries, one per
        // field, and method 2 or any unlisted number returns null.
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
                obj = new FramedRecord();
                break;
            case 4:
                obj = new FramedRecordBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }
        return obj;
    }
}
