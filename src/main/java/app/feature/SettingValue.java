package app.feature;

/**
 * Base type of the album feature settings: PresetSetting, WatermarkSetting.
 */
public abstract class SettingValue {
}
