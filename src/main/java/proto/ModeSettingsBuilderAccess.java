/*
 * Declares no members; ModeSettingsBuilder's delegating constructor takes it, and
 * ModeSettings.dispatch passes null.
 */
package proto;

public final class ModeSettingsBuilderAccess {
}
