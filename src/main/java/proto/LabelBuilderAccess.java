/*
 * Declares no members; LabelBuilder's constructor takes it, and Label.dispatch passes null for it.
 */
package proto;

public final class LabelBuilderAccess {
}
