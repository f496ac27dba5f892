/*
 * Pairs a Mixpanel client with a screen name as one value object. Equality needs both the client
 * and the screen to match. The constructor rejects a null client, but the screen may be null.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class MixPanelUI {
    public final com.mixpanel.android.mpmetrics.MixpanelAPI mixpanelAPI;
    public final String screen;

    public MixPanelUI(com.mixpanel.android.mpmetrics.MixpanelAPI mixpanelInstance, String str) {
        Intrinsics.checkNotNullParameter(mixpanelInstance, "mixpanelAPI");
        this.mixpanelAPI = mixpanelInstance;
        this.screen = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MixPanelUI)) {
            return false;
        }
        MixPanelUI mixPanelUI = (MixPanelUI) obj;
        return Intrinsics.areEqual(this.mixpanelAPI, mixPanelUI.mixpanelAPI) && Intrinsics.areEqual(this.screen, mixPanelUI.screen);
    }

    @Override
    public final int hashCode() {
        // This is the screen's hash plus 31 times the client's hash. It dereferences screen, so a
        // null screen makes hashCode throw NullPointerException.
        return this.screen.hashCode() + (this.mixpanelAPI.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MixPanelUI(mixpanelAPI=" + this.mixpanelAPI + ", screen=" + this.screen + ")";
    }
}
