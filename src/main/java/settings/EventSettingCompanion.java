package settings;

/**
 * The companion of the session-settings model {@code app.event.EventSetting}; it holds nothing.
 */
public final class EventSettingCompanion {
}
