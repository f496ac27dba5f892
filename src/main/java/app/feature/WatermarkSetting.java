/*
 * Immutable SettingValue holding one watermark string. Equality, hashing and the text form all
 * depend on that field alone, the same pattern as PresetSetting with a different label.
 */
package app.feature;

import util.HashUtils;

public final class WatermarkSetting extends SettingValue {
	public final String watermark;

	public WatermarkSetting(String watermark) {
		this.watermark = watermark;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof WatermarkSetting)) return false;
		WatermarkSetting that = (WatermarkSetting) other;
		return ne.g_2.u(this.watermark, that.watermark);
	}

	@Override
	public final int hashCode() {
		// Needs a non-null watermark, since its hashCode is called with no null check.
		return this.watermark.hashCode();
	}

	@Override
	public final String toString() {
		return HashUtils.wrapText(new StringBuilder("WatermarkClass(watermark="), this.watermark, ")");
	}
}
