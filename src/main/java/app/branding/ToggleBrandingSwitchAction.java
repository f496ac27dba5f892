/*
 * Branding action carrying the new on/off value of the branding switch; it is compared and hashed
 * by that value alone.
 */
package app.branding;

public final class ToggleBrandingSwitchAction implements BrandingAction {
    public final boolean value;

    public ToggleBrandingSwitchAction(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleBrandingSwitchAction)) {
            return false;
        }
        if (this.value != ((ToggleBrandingSwitchAction) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, matching equals, which compares only value.
        int z = this.value ? 1 : 0;
        if (z != 0) {
            return 1;
        }
        return z;
    }

    @Override
    public final String toString() {
        // e.g. ToggleBrandingSwitch(value=true).
        return "ToggleBrandingSwitch(value=" + this.value + ")";
    }
}
