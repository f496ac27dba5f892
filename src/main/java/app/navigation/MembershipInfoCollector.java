/*
 * Converts each emitted MembershipInfoEntity into a PaywallConfig and publishes it to the view
 * model's mutable membership state flow. create stores the emitted entity in membershipInfo on a
 * fresh instance, and invoke runs invokeSuspend on that instance. Missing input maps to
 * NoMembership, known status strings map to their membership classes, and anything else maps to a
 * MembershipError. The result always replaces the flow's current value.
 */
package app.navigation;

import com.torneto.quickfire.MainViewModel;
import com.torneto.service.local.entity.MembershipInfoEntity;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipInfoCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<MembershipInfoEntity, kotlin.coroutines.Continuation, Object> {
    /**
     * Set only by create; it holds the entity for this one emission and may be null.
     */
    public Object membershipInfo;
    public final MainViewModel viewModel;

    public MembershipInfoCollector(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MembershipInfoCollector membershipInfoCollector = new MembershipInfoCollector(viewModel, continuation);
        membershipInfoCollector.membershipInfo = obj;
        return membershipInfoCollector;
    }

    @Override
    public final Object invoke(MembershipInfoEntity membershipInfoEntity, kotlin.coroutines.Continuation continuation) {
        return ((MembershipInfoCollector) create(membershipInfoEntity, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MembershipInfoEntity membershipInfoEntity = (MembershipInfoEntity) this.membershipInfo;
        // NoMembership is reached in two ways: the entity is null, or toAccountState returns null.
        AccountState accountState = membershipInfoEntity != null ? NavHostRunner.toAccountState(membershipInfoEntity) : null;
        PaywallConfig membership;
        if (accountState != null) {
            viewModel.getClass();
            // For example, the status "premium-expired" yields a PremiumExpiredMembership wrapping
            // the same AccountState. Matching is exact and case-sensitive, so "Premium" falls to
            // the default branch.
            switch (accountState.status) {
                case "trial-expired":
                    membership = new TrialExpiredMembership(accountState);
                    break;
                case "premium":
                    membership = new PremiumMembership(accountState);
                    break;
                case "free":
                    membership = new FreeMembership(accountState);
                    break;
                case "trial":
                    membership = new TrialMembership(accountState);
                    break;
                case "premium-expired":
                    membership = new PremiumExpiredMembership(accountState);
                    break;
                default:
                    // An unrecognised status still produces a state value, so the flow is updated
                    // even for unknown data.
                    membership = new MembershipError("No membership info status");
                    break;
            }
        } else {
            membership = NoMembership.INSTANCE;
        }

        kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.getMutableMembershipState();

        // Retry the compare-and-set until the new membership state is stored
        Object createdMembership = membership;
        Object expected;
        do {
            expected = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(expected, createdMembership));
        return Unit.INSTANCE;
    }
}
