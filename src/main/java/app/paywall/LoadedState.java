/*
 * Immutable Modifier2 state that bundles six values: the active subscription, an offering list, a
 * cloud storage state, a session list, the remaining active days and a PaywallConfig. equals
 * compares all six fields in declaration order. hashCode folds the same fields together with
 * multiplier 31, so equal states hash alike. toString labels the state Success.
 */
package app.paywall;

import java.util.ArrayList;
import java.util.List;

import app.billing.CustomerSubscription;
import app.subscription2.CloudStorageState;
import app.subscription2.PaywallConfig;

import hashing.ListHashing;

import logging.Logger2;

import ne.g_2;

public final class LoadedState extends Modifier2 {

    public final CustomerSubscription activeSubs;

    public final List offering;

    /**
     * May be null; hashCode uses 0 in its place.
     */
    public final CloudStorageState cloudStorage;

    public final List session;

    /**
     * Compared with != in equals and folded into the hash through Logger2.combineLong.
     */
    public final long dayActiveLeft;

    public final PaywallConfig membershipInfoUI;

    /**
     * Only activeSubs and offering are checked by name here; cloudStorage, session and
     * membershipInfoUI are stored as given.
     */
    public LoadedState(CustomerSubscription activeSubs, List offering, CloudStorageState cloudStorage, ArrayList session, long dayActiveLeft, PaywallConfig membershipInfoUI) {
        g_2.E(activeSubs, "activeSubs");
        g_2.E(offering, "offering");
        this.activeSubs = activeSubs;
        this.offering = offering;
        this.cloudStorage = cloudStorage;
        this.session = session;
        this.dayActiveLeft = dayActiveLeft;
        this.membershipInfoUI = membershipInfoUI;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) obj;
        if (!g_2.u(this.activeSubs, other.activeSubs)) {
            return false;
        }
        if (!g_2.u(this.offering, other.offering)) {
            return false;
        }
        if (!g_2.u(this.cloudStorage, other.cloudStorage)) {
            return false;
        }
        if (!g_2.u(this.session, other.session)) {
            return false;
        }
        if (this.dayActiveLeft != other.dayActiveLeft) {
            return false;
        }
        if (!g_2.u(this.membershipInfoUI, other.membershipInfoUI)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built left to right. It starts from activeSubs.hashCode() * 31 and folds in
        // offering. It then adds the cloudStorage hash, or 0, multiplies by 31 and folds in
        // session. Next it folds in dayActiveLeft, and membershipInfoUI.hashCode() is added last
        // with no further multiply.
        int hash = ListHashing.combine(this.offering, this.activeSubs.hashCode() * 31, 31);
        CloudStorageState cloudStorageState = this.cloudStorage;
        return this.membershipInfoUI.hashCode() + Logger2.combineLong(this.dayActiveLeft, ListHashing.combine(this.session, (hash + (cloudStorageState == null ? 0 : cloudStorageState.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        return "Success(activeSubs=" + this.activeSubs + ", offering=" + this.offering + ", cloudStorage=" + this.cloudStorage + ", session=" + this.session + ", dayActiveLeft=" + this.dayActiveLeft + ", membershipInfoUI=" + this.membershipInfoUI + ")";
    }
}
