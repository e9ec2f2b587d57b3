/*
 * Builder for DataRecord whose BaseBuilder state starts from DataRecord's shared default instance.
 */
package proto;

public final class DataRecordBuilder extends BaseBuilder<DataRecord, DataRecordBuilder> implements MessageLike {
    public DataRecordBuilder(DataRecordBuilderAccess access) {
        super(DataRecord.getDefaultInstance());
    }
}
