/*
 * Maps stored membership info to a PaywallConfig and publishes it on the BrandingViewModel's
 * navigationTarget. create saves the incoming MembershipInfoEntity for invokeSuspend.
 * invokeSuspend converts that entity to an AccountState through NavHostRunner.toAccountState and
 * then chooses a config class from the status text. Missing info yields the NoMembership
 * singleton. A status outside the five known values yields a MembershipError.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;
import com.torneto.service.local.entity.MembershipInfoEntity;

import app.constants.AccountState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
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

public final class MembershipStatusMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null when no membership info is stored. That case skips conversion and maps to NoMembership.
     */
    public Object info;
    public final BrandingViewModel viewModel;
    
    public MembershipStatusMapper(final BrandingViewModel viewModel, final Continuation c) {
        super(2, c);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object info, final Continuation continuation) {
        final MembershipStatusMapper membershipStatusMapper = new MembershipStatusMapper(this.viewModel, continuation);
        membershipStatusMapper.info = info;
        return membershipStatusMapper;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((MembershipStatusMapper)this.create((MembershipInfoEntity)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        final MembershipInfoEntity info = (MembershipInfoEntity)this.info;
        AccountState accountState;
        if (info != null) {
            accountState = NavHostRunner.toAccountState(info);
        }
        else {
            accountState = null;
        }
        final BrandingViewModel viewModel = this.viewModel;
        PaywallConfig paywallConfig;
        if (accountState != null) {
            // A String switch compares by equals, and case order does not matter, so free still
            // matches even though default is placed before it. For example, status premium-expired
            // gives PremiumExpiredMembership. Premium with a capital P falls to default and gives
            // a MembershipError with the text No membership info status.
            switch (accountState.status) {
            case "trial-expired": {
                paywallConfig = new TrialExpiredMembership(accountState);
                break;
            }
            case "trial": {
                paywallConfig = new TrialMembership(accountState);
                break;
            }
            case "premium-expired": {
                paywallConfig = new PremiumExpiredMembership(accountState);
                break;
            }
            case "premium": {
                paywallConfig = new PremiumMembership(accountState);
                break;
            }
            default: {
                paywallConfig = new MembershipError("No membership info status");
                break;
            }
            case "free": {
                paywallConfig = new FreeMembership(accountState);
                break;
            }
            }
        }
        else {
            paywallConfig = NoMembership.INSTANCE;
        }
        final MutableStateFlow mutableStateFlow = viewModel.navigationTarget;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, paywallConfig));
        return Unit.INSTANCE;
    }
}
