/*
 * Turns each membership entity into a PaywallConfig state and publishes it into the view model's
 * trialState flow. invoke makes a fresh instance through create, which stores the entity in
 * membershipInfo, and then runs invokeSuspend without suspending. The entity becomes an
 * AccountState through NavHostRunner.toAccountState, and its status string picks the membership
 * variant. PlanErrorHandler with kind 0 also writes trialState, so both classes share that flow.
 */
package app.subscription;

import app.constants.AccountState;
import app.subscription2.FreeMembership;
import app.subscription2.MembershipError;
import app.subscription2.NoMembership;
import app.subscription2.PaywallConfig;
import app.subscription2.PremiumExpiredMembership;
import app.subscription2.PremiumMembership;
import app.subscription2.TrialExpiredMembership;
import app.subscription2.TrialMembership;
import app.util2.ComposeHelpersKt;
import app.util2.NavHostRunner;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;
import com.torneto.service.local.entity.MembershipInfoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MembershipStateUpdater extends SuspendLambda implements Function2<MembershipInfoEntity, Continuation<? super Unit>, Object> {

    /**
     * The entity for this run, stored by create and cast back in invokeSuspend.
     */
    public Object membershipInfo;

    public final SubscriptionPlanViewModel viewModel;

    public MembershipStateUpdater(SubscriptionPlanViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MembershipStateUpdater updater = new MembershipStateUpdater(viewModel, continuation);
        updater.membershipInfo = obj;
        return updater;
    }

    @Override
    public final Object invoke(MembershipInfoEntity membershipInfo, Continuation continuation) {
        return ((MembershipStateUpdater) this.create(membershipInfo, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaywallConfig membershipState;
        AccountState accountState;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any mapping happens.
        ComposeHelpersKt.throwIfFailure(result);
        MembershipInfoEntity membershipInfo = (MembershipInfoEntity) this.membershipInfo;
        if (membershipInfo != null) {
            accountState = NavHostRunner.toAccountState(membershipInfo);
        } else {
            accountState = null;
        }

        SubscriptionPlanViewModel viewModel = this.viewModel;

        // A null entity gives NoMembership. A status outside the five cases gives MembershipError;
        // for example, "cancelled" gives MembershipError("No membership info status").
        if (accountState != null) {
            String status = accountState.status;
            // Matching is exact and case-sensitive, including the hyphens, so "trial_expired"
            // falls to default. A null status throws NullPointerException.
            switch (status) {
                case "free":
                    membershipState = new FreeMembership(accountState);
                    break;
                case "trial":
                    membershipState = new TrialMembership(accountState);
                    break;
                case "trial-expired":
                    membershipState = new TrialExpiredMembership(accountState);
                    break;
                case "premium":
                    membershipState = new PremiumMembership(accountState);
                    break;
                case "premium-expired":
                    membershipState = new PremiumExpiredMembership(accountState);
                    break;
                default:
                    membershipState = new MembershipError("No membership info status");
            }
        } else {
            membershipState = NoMembership.INSTANCE;
        }

        MutableStateFlow flow = viewModel.trialState;
        PaywallConfig current;
        // Retries the compare-and-set until it succeeds, so the new membership state always
        // replaces the current one, even when another writer got in between.
        do {
            current = (PaywallConfig) flow.getValue();
        } while (!flow.compareAndSet(current, membershipState));

        return Unit.INSTANCE;
    }

}
