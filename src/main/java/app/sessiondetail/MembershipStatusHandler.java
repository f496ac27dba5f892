/*
 * Coroutine body that turns each MembershipInfoEntity it receives into a PaywallConfig and
 * publishes it on the view model's userState flow. The entity goes through
 * NavHostRunner.toAccountState, and the account's status string picks the membership type. An
 * absent entity or account gives NoMembership. create stores the incoming entity in
 * membershipInfo, invoke casts it first, and invokeSuspend runs once without suspending.
 */
package app.sessiondetail;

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
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import com.torneto.service.local.entity.MembershipInfoEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipStatusHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, which invokeSuspend treats as having no membership.
     */
    public Object membershipInfo;
    public final SessionDetailViewModel viewModel;

    public MembershipStatusHandler(SessionDetailViewModel sessionDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MembershipStatusHandler membershipStatusHandler = new MembershipStatusHandler(this.viewModel, continuation);
        membershipStatusHandler.membershipInfo = obj;
        return membershipStatusHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MembershipStatusHandler) create((MembershipInfoEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        MembershipInfoEntity membershipInfoEntity = (MembershipInfoEntity) this.membershipInfo;
        AccountState accountState = null;
        if (membershipInfoEntity != null) {
            // A null result here is handled the same way as a null entity.
            accountState = NavHostRunner.toAccountState(membershipInfoEntity);
        }
        SessionDetailViewModel sessionDetailViewModel = this.viewModel;
        PaywallConfig paywallConfig = NoMembership.INSTANCE;
        if (accountState == null) {
            paywallConfig = NoMembership.INSTANCE;
        } else {
            String str = accountState.status;
            // The status match is exact and case-sensitive. For example, premium-expired gives
            // PremiumExpiredMembership, while Premium or any unlisted text gives a MembershipError
            // with a fixed message. Each known type receives the whole AccountState, and a null
            // status throws NullPointerException at the first equals.
            paywallConfig = str.equals("trial") ? new TrialMembership(accountState) :
                    str.equals("trial-expired") ? new TrialExpiredMembership(accountState) :
                            str.equals("free") ? new FreeMembership(accountState) :
                                    str.equals("premium") ? new PremiumMembership(accountState) :
                                            str.equals("premium-expired") ? new PremiumExpiredMembership(accountState) :
                                                    new MembershipError("No membership info status");
        }
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = sessionDetailViewModel.userState;
        Object value;
        // Retrying compareAndSet loop, so userState ends up holding the new config even if another
        // writer changes it between the read and the swap.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, paywallConfig));
        return Unit.INSTANCE;
    }
}
