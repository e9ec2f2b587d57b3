/*
 * Declares no members; StatusMessageBuilder's delegating constructor takes it, and
 * StatusMessage.dispatch passes null.
 */
package proto;

public final class StatusMessageBuilderAccess {
}
