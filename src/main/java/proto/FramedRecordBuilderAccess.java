/*
 * Empty final type that declares no fields or methods at all.
 */
package proto;

public final class FramedRecordBuilderAccess {
}
