/*
 * Builder for FramedRecord whose working state begins from FramedRecord's shared default instance;
 * it declares no setters.
 */
package proto;

public final class FramedRecordBuilder extends BaseBuilder<FramedRecord, FramedRecordBuilder> implements MessageLike {
    public FramedRecordBuilder(FramedRecordBuilderAccess access) {
        super(FramedRecord.getDefaultInstance());
    }
}
