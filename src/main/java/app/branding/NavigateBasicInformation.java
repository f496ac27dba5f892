/*
 * Navigation event carrying one String id. Two instances are equal when ne.g_2.u accepts their
 * ids, and the hash is the id's String hash.
 */
package app.branding;

import app.util.HashUtils;

public final class NavigateBasicInformation implements NavigationEvent2 {
    public final String id;

    public NavigateBasicInformation(String id) {
        // ne.g_2.E runs on id before it is stored, so the field is assigned only after that call
        // returns.
        ne.g_2.E(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBasicInformation)) {
            return false;
        }
        NavigateBasicInformation navigateBasicInformation = (NavigateBasicInformation) obj;
        // Only id takes part, so two separately built events with the same id compare equal,
        // unlike this package's identity-compared constants.
        if (!ne.g_2.u(this.id, navigateBasicInformation.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("NavigateBasicInformation(id="), this.id, ")");
    }
}
