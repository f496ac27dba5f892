/*
 * Two SideEffect instances with no fields, compared by reference; ConsumeDefaultEffect sends
 * start.
 */
package app.profile;

public final class SettingsSideEffect implements SideEffect {
    public static final SettingsSideEffect done = new SettingsSideEffect();
    public static final SettingsSideEffect start = new SettingsSideEffect();
}
