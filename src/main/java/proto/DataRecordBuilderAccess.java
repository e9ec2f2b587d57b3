/*
 * Declares no fields or methods; it serves only as the parameter type of the DataRecordBuilder
 * constructor.
 */
package proto;

public final class DataRecordBuilderAccess {
}
