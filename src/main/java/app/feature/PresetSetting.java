/*
 * Immutable SettingValue holding one preset string. equals, hashCode and toString all read only
 * that field, so two instances with the same preset act as the same key.
 */
package app.feature;

import util.HashUtils;

public final class PresetSetting extends SettingValue {
	public final String preset;

	public PresetSetting(String preset) {
		this.preset = preset;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PresetSetting)) return false;
		PresetSetting that = (PresetSetting) other;
		return ne.g_2.u(this.preset, that.preset);
	}

	@Override
	public final int hashCode() {
		// Needs a non-null preset, since the field's own hashCode is called directly.
		return this.preset.hashCode();
	}

	@Override
	public final String toString() {
		return HashUtils.wrapText(new StringBuilder("PresetClass(preset="), this.preset, ")");
	}
}
