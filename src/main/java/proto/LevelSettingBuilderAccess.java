/*
 * Declares no members; LevelSettingBuilder's delegating constructor takes it, and
 * LevelSetting.dispatch passes null.
 */
package proto;

public final class LevelSettingBuilderAccess {
}
