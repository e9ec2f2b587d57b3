/*
 * Declares no members; it is the parameter type of LabelEntryBuilder's delegating constructor.
 */
package proto;

public final class LabelEntryBuilderAccess {
}
