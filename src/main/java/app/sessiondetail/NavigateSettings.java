package app.sessiondetail;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action that carries a settings id. The id must be non-null, and equality and hash depend on it
 * alone.
 */
public final class NavigateSettings implements ActionMarker {
    public final String settingsId;

    public NavigateSettings(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.settingsId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateSettings)) {
            return false;
        }
        NavigateSettings navigateSettings = (NavigateSettings) obj;
        return Intrinsics.areEqual(this.settingsId, navigateSettings.settingsId);
    }

    @Override
    public final int hashCode() {
        return this.settingsId.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads "id" even though the field is settingsId.
        return StringUtils.appendAll(new StringBuilder("NavigateSettings(id="), this.settingsId, ")");
    }
}
