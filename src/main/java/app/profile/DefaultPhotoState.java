/*
 * Immutable ProfileScreenAction value holding one DefaultPhotoSize. Its equality, hash and text
 * all come from that single field.
 */
package app.profile;

import com.torneto.service.local.entity.DefaultPhotoSize;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultPhotoState implements ProfileScreenAction {
    public final DefaultPhotoSize defaultResolution;

    public DefaultPhotoState(DefaultPhotoSize defaultPhotoSize) {
        this.defaultResolution = defaultPhotoSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultPhotoState)) {
            return false;
        }
        DefaultPhotoState defaultPhotoState = (DefaultPhotoState) obj;
        return Intrinsics.areEqual(this.defaultResolution, defaultPhotoState.defaultResolution);
    }

    @Override
    public final int hashCode() {
        DefaultPhotoSize defaultPhotoSize = this.defaultResolution;
        // The hash is the size's own hash, or 0 when the size is null. The leading 0 adds nothing,
        // so two states with null sizes hash alike and compare equal.
        return 0 + (defaultPhotoSize == null ? 0 : defaultPhotoSize.hashCode());
    }

    @Override
    public final String toString() {
        // isLoading is printed as the fixed text false; only defaultResolution changes between
        // instances.
        return "DefaultPhotoState(isLoading=false, defaultResolution=" + this.defaultResolution + ')';
    }
}
