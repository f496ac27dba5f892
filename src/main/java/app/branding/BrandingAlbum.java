/*
 * Immutable UI state for the branding album screen. It holds an error text, a loading flag, the
 * branding list, the selected brand, the album, subscription and paywall data, and two visibility
 * flags. It is one NavigationTarget2 variant alongside EmptyState and ErrorState. equals checks
 * all eleven fields in declaration order, and hashCode folds the same fields with multiplier 31,
 * so two states built from equal inputs compare equal and hash alike.
 */
package app.branding;

import java.util.ArrayList;
import java.util.List;

import app.billing.CustomerSubscription;
import app.event.EventUI;
import hashing.ListHashing;
import app.subscription2.PaywallConfig;

public final class BrandingAlbum implements NavigationTarget2 {
    public final String error;
    public final boolean isLoading;
    /**
     * Declared as List, while the constructor accepts only an ArrayList.
     */
    public final List branding;
    public final AlbumSelection selectedBrand;
    public final EventUI album;
    public final CustomerSubscription activeSubs;
    public final String currentSelectedBranding;
    public final boolean isPremium;
    public final PaywallConfig membershipInfoUI;
    public final boolean isShowProfile;
    public final boolean isShowBranding;

    /**
     * activeSubs goes to ne.g_2.E with its field name before any field is assigned. The other
     * arguments are stored as given.
     */
    public BrandingAlbum(String str, boolean z, ArrayList arrayList, AlbumSelection albumSelection, EventUI eventUI, CustomerSubscription customerSubscription, String str2, boolean z2, PaywallConfig paywallConfig, boolean z3, boolean z4) {
        ne.g_2.E(customerSubscription, "activeSubs");
        this.error = str;
        this.isLoading = z;
        this.branding = arrayList;
        this.selectedBrand = albumSelection;
        this.album = eventUI;
        this.activeSubs = customerSubscription;
        this.currentSelectedBranding = str2;
        this.isPremium = z2;
        this.membershipInfoUI = paywallConfig;
        this.isShowProfile = z3;
        this.isShowBranding = z4;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. The booleans
     * are compared directly with !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandingAlbum)) {
            return false;
        }
        BrandingAlbum brandingAlbum = (BrandingAlbum) obj;
        if (!ne.g_2.u(this.error, brandingAlbum.error)) {
            return false;
        }
        if (this.isLoading != brandingAlbum.isLoading) {
            return false;
        }
        if (!ne.g_2.u(this.branding, brandingAlbum.branding)) {
            return false;
        }
        if (!ne.g_2.u(this.selectedBrand, brandingAlbum.selectedBrand)) {
            return false;
        }
        if (!ne.g_2.u(this.album, brandingAlbum.album)) {
            return false;
        }
        if (!ne.g_2.u(this.activeSubs, brandingAlbum.activeSubs)) {
            return false;
        }
        if (!ne.g_2.u(this.currentSelectedBranding, brandingAlbum.currentSelectedBranding)) {
            return false;
        }
        if (this.isPremium != brandingAlbum.isPremium) {
            return false;
        }
        if (!ne.g_2.u(this.membershipInfoUI, brandingAlbum.membershipInfoUI)) {
            return false;
        }
        if (this.isShowProfile != brandingAlbum.isShowProfile) {
            return false;
        }
        return this.isShowBranding == brandingAlbum.isShowBranding;
    }

    /**
     * Each step adds the next field's hash to the running total and multiplies by 31, and each
     * boolean adds 1 or 0. For example, error=null and isLoading=true give (0*31 + 1)*31 = 31
     * before the branding list is folded in.
     */
    public final int hashCode() {
        // selectedBrand, activeSubs and membershipInfoUI are dereferenced here, so hashing
        // requires them non-null. A null error contributes 0.
        int hashCode = (this.error == null ? 0 : this.error.hashCode()) * 31;
        int i2 = (hashCode + (this.isLoading ? 1 : 0)) * 31;
        // The list, the running total and 31 go to ListHashing.combine. Its return value is the
        // base that selectedBrand's hash is added to.
        int combine = ListHashing.combine(this.branding, i2, 31);
        int hashCode2 = (this.selectedBrand.hashCode() + combine) * 31;
        EventUI eventUI = this.album;
        int hashCode3 = (hashCode2 + (eventUI == null ? 0 : eventUI.hashCode())) * 31;
        int hashCode4 = (this.activeSubs.hashCode() + hashCode3) * 31;
        String str = this.currentSelectedBranding;
        int hashCode5 = (hashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        int i4 = (hashCode5 + (this.isPremium ? 1 : 0)) * 31;
        int hashCode6 = (this.membershipInfoUI.hashCode() + i4) * 31;
        int i6 = (hashCode6 + (this.isShowProfile ? 1 : 0)) * 31;
        return i6 + (this.isShowBranding ? 1 : 0);
    }

    /**
     * Prints every field as name=value in declaration order, using each nested value's own
     * toString.
     */
    public final String toString() {
        return "BrandingAlbum(error=" + this.error + ", isLoading=" + this.isLoading + ", branding=" + this.branding
                + ", selectedBrand=" + this.selectedBrand + ", album=" + this.album + ", activeSubs=" + this.activeSubs
                + ", currentSelectedBranding=" + this.currentSelectedBranding + ", isPremium=" + this.isPremium
                + ", membershipInfoUI=" + this.membershipInfoUI + ", isShowProfile=" + this.isShowProfile
                + ", isShowBranding=" + this.isShowBranding + ")";
    }
}
