/*
 * Declares no members; LimitConfigBuilder's constructor takes it, and LimitConfig.dispatch passes
 * null.
 */
package proto;

public final class LimitConfigBuilderAccess {
}
