/*
 * Declares no members; IntRangeBuilder's constructor takes it, and IntRange.dispatch passes null
 * for it.
 */
package proto;

public final class IntRangeBuilderAccess {
}
