/*
 * Pairs a Mixpanel client with a view-model name as one value object. Equality needs both to
 * match. The constructor rejects a null client, but the name may be null.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class MixPanelVM {
    public final com.mixpanel.android.mpmetrics.MixpanelAPI mixpanelAPI;
    public final String viewModelName;

    public MixPanelVM(com.mixpanel.android.mpmetrics.MixpanelAPI mixpanelInstance, String str) {
        Intrinsics.checkNotNullParameter(mixpanelInstance, "mixpanelAPI");
        this.mixpanelAPI = mixpanelInstance;
        this.viewModelName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MixPanelVM)) {
            return false;
        }
        MixPanelVM mixPanelVM = (MixPanelVM) obj;
        return Intrinsics.areEqual(this.mixpanelAPI, mixPanelVM.mixpanelAPI) && Intrinsics.areEqual(this.viewModelName, mixPanelVM.viewModelName);
    }

    @Override
    public final int hashCode() {
        // This is the name's hash plus 31 times the client's hash. It dereferences viewModelName,
        // so that field must be non-null for hashCode to succeed.
        return this.viewModelName.hashCode() + (this.mixpanelAPI.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MixPanelVM(mixpanelAPI=" + this.mixpanelAPI + ", viewModelName=" + this.viewModelName + ")";
    }
}
