/*
 * Immutable value of ten fields: the idle flag, image list, device model, photo count, filter,
 * event name, selection mode and count, device readiness and plan state. equals compares all ten
 * fields. hashCode folds the same ten fields in the same order with multiplier 31, so equal states
 * hash alike. At construction only deviceModel is checked for null, so the other reference fields
 * may hold null.
 */
package connectcamera;

import java.util.List;

import hashing.ListHashing;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.subscription2.PlanState;

import util.HashUtils;

public final class UiState {
    public final boolean isIdle;
    public final List image;
    public final String deviceModel;
    public final int photoCount;
    public final int filter;
    public final String currentEventName;
    public final boolean isSelectedMode;
    public final int selectedCount;
    public final boolean isDeviceReady;
    public final PlanState subscriptionPlan;

    public UiState(boolean isIdle, List image, String deviceModel, int photoCount, int filter, String currentEventName, boolean isSelectedMode, int selectedCount, boolean isDeviceReady, PlanState subscriptionPlan) {
        // Only deviceModel fails fast on null; image, currentEventName and subscriptionPlan may be
        // null.
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        this.isIdle = isIdle;
        this.image = image;
        this.deviceModel = deviceModel;
        this.photoCount = photoCount;
        this.filter = filter;
        this.currentEventName = currentEventName;
        this.isSelectedMode = isSelectedMode;
        this.selectedCount = selectedCount;
        this.isDeviceReady = isDeviceReady;
        this.subscriptionPlan = subscriptionPlan;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;

        if (this.isIdle != uiState.isIdle) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so states that both have a null list
        // match on this field.
        if (!Intrinsics.areEqual(this.image, uiState.image)) {
            return false;
        }

        if (!Intrinsics.areEqual(deviceModel, uiState.deviceModel)) {
            return false;
        }

        if (photoCount != uiState.photoCount) {
            return false;
        }

        if (filter != uiState.filter) {
            return false;
        }

        if (!Intrinsics.areEqual(currentEventName, uiState.currentEventName)) {
            return false;
        }

        if (this.isSelectedMode != uiState.isSelectedMode) {
            return false;
        }

        if (this.selectedCount != uiState.selectedCount) {
            return false;
        }

        if (this.isDeviceReady != uiState.isDeviceReady) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subscriptionPlan, uiState.subscriptionPlan)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.isIdle;
        // The seed is the idle flag as 1 or 0, times 31: true gives 31 and false gives 0 before
        // the image list is folded in.
        int i1 = (z ? 1 : 0) * 31;
        int b = ListHashing.combineHash(this.image, i1, 31);
        int h = HashUtils.combineHash(this.deviceModel, b, 31);
        int f = Logger2.combineHash(this.photoCount, h, 31);
        int f1 = Logger2.combineHash(this.filter, f, 31);
        int h1 = HashUtils.combineHash(this.currentEventName, f1, 31);
        boolean z2 = this.isSelectedMode;
        // Boolean fields are added as 1 or 0 and the running total is multiplied by 31. For
        // example, a total of 10 with isSelectedMode true becomes (10 + 1) * 31 = 341. Int
        // overflow wraps silently.
        int i2 = (h1 + (z2 ? 1 : 0)) * 31;
        int f2 = Logger2.combineHash(this.selectedCount, i2, 31);
        boolean z3 = this.isDeviceReady;
        int i3 = (f2 + (z3 ? 1 : 0)) * 31;
        // The last field is added without a further multiply, and a null plan contributes 0.
        return i3 + (this.subscriptionPlan == null ? 0 : this.subscriptionPlan.hashCode());
    }

    @Override
    public String toString() {
        return "UiState(idle=" + this.isIdle + ", image=" + this.image + ", deviceModel=" + this.deviceModel + ", photoCount=" + this.photoCount + ", filter=" + this.filter + ", currentEventName=" + this.currentEventName + ", isSelectedMode=" + this.isSelectedMode + ", selectedCount=" + this.selectedCount + ", isDeviceReady=" + this.isDeviceReady + ", subscriptionPlan=" + this.subscriptionPlan + ")";
    }
}
