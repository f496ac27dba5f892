/*
 * Converts the latest MembershipInfoEntity into a PaywallConfig and publishes it on
 * viewModel.membership. NavHostRunner.toAccountState first maps the entity to an AccountState.
 * That AccountState's status string then picks the membership subtype, and each subtype wraps the
 * same AccountState. A null entity, or a null AccountState, gives NoMembership.INSTANCE, and an
 * unrecognised status gives a MembershipError. BrandingErrorHandler's branch 1 writes the same
 * flow, so whichever swap succeeds last is what observers see.
 */
package app.branding;

import app.constants.AccountState;
import app.util2.NavHostRunner;
import app.subscription2.FreeMembership;
import app.subscription2.MembershipError;
import app.subscription2.NoMembership;
import app.subscription2.PaywallConfig;
import app.subscription2.PremiumExpiredMembership;
import app.subscription2.PremiumMembership;
import app.subscription2.TrialExpiredMembership;
import app.subscription2.TrialMembership;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import com.torneto.service.local.entity.MembershipInfoEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipStatusUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the incoming entity, which may be null.
     */
    public Object membershipInfo;
    public final BrandingAlbumViewModel viewModel;

    public MembershipStatusUpdater(BrandingAlbumViewModel brandingAlbumViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MembershipStatusUpdater membershipStatusUpdater = new MembershipStatusUpdater(this.viewModel, continuation);
        membershipStatusUpdater.membershipInfo = obj;
        return membershipStatusUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets its own instance, so the membershipInfo of one run is never seen by
        // another.
        return ((MembershipStatusUpdater) create((MembershipInfoEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        MembershipInfoEntity membershipInfoEntity = (MembershipInfoEntity) this.membershipInfo;
        AccountState accountState = membershipInfoEntity != null ? NavHostRunner.toAccountState(membershipInfoEntity) : null;
        BrandingAlbumViewModel brandingAlbumViewModel = this.viewModel;
        PaywallConfig paywallStatus = null;
        if (accountState != null) {
            brandingAlbumViewModel.getClass();
            // Matching is exact and case-sensitive: "trial" gives TrialMembership, while "Trial"
            // or "trial " falls to the default MembershipError. A null status makes this string
            // switch throw NullPointerException.
            switch (accountState.status) {
                case "free":
                    paywallStatus = new FreeMembership(accountState);
                    break;
                case "premium":
                    paywallStatus = new PremiumMembership(accountState);
                    break;
                case "premium-expired":
                    paywallStatus = new PremiumExpiredMembership(accountState);
                    break;
                case "trial":
                    paywallStatus = new TrialMembership(accountState);
                    break;
                case "trial-expired":
                    paywallStatus = new TrialExpiredMembership(accountState);
                    break;
                default:
                    paywallStatus = new MembershipError("No membership info status");
                    break;
            }
        } else {
            paywallStatus = NoMembership.INSTANCE;
        }
        // Retries the compare-and-set until the value just read is still current, then replaces it
        // whatever it held. Casting the old value requires membership to hold a PaywallConfig or
        // null.
        while (true) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = brandingAlbumViewModel.membership;
            Object value = mutableStateFlow.getValue();
            PaywallConfig paywallConfig = (PaywallConfig) value;
            if (mutableStateFlow.compareAndSet(value, paywallStatus)) {
                return Unit.INSTANCE;
            }
        }
    }
}
