/*
 * Branding action carrying the new on/off value of the profile switch; it is compared and hashed
 * by that value alone.
 */
package app.branding;

public final class ToggleProfileSwitchAction implements BrandingAction {
    public final boolean value;

    public ToggleProfileSwitchAction(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleProfileSwitchAction)) {
            return false;
        }
        if (this.value != ((ToggleProfileSwitchAction) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal actions always share a hash.
        int z = this.value ? 1 : 0;
        if (z != 0) {
            return 1;
        }
        return z;
    }

    @Override
    public final String toString() {
        // e.g. ToggleProfileSwitch(value=false).
        return "ToggleProfileSwitch(value=" + this.value + ")";
    }
}
