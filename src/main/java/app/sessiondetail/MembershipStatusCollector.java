/*
 * Coroutine body run per emitted membership record: it turns a MembershipInfoEntity into an
 * AccountState via NavHostRunner.toAccountState, picks a PaywallConfig subtype from that state's
 * status string, and publishes it into the main page view model's membership state flow. create
 * stores the incoming value in membershipInfo on a fresh instance, which invokeSuspend then reads,
 * so invoke must go through create.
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
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import com.torneto.service.local.entity.MembershipInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value passed to create, cast to MembershipInfoEntity in invokeSuspend; it may be
    * null.
    */
   public Object membershipInfo;
   public final MainPageViewModel $viewModel;

   public MembershipStatusCollector(MainPageViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MembershipStatusCollector collector = new MembershipStatusCollector(this.$viewModel, completion);
      collector.membershipInfo = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((MembershipStatusCollector)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      MembershipInfoEntity info = (MembershipInfoEntity)this.membershipInfo;
      AccountState accountState;
      // A null record and a null result from the conversion both end in NoMembership below.
      if(info != null) {
         accountState = NavHostRunner.toAccountState(info);
      } else {
         accountState = null;
      }

      MainPageViewModel viewModel = this.$viewModel;
      PaywallConfig membership;
      if(accountState != null) {
         // Exact, case-sensitive match on the status text, e.g. "premium" gives PremiumMembership;
         // any string not listed, such as "Premium", becomes a MembershipError.
         switch(accountState.status) {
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
            membership = new MembershipError("No membership info status");
            break;
         }
      } else {
         membership = NoMembership.INSTANCE;
      }

      MutableStateFlow state = viewModel.getMembershipState();
      Object current;
      // Compare-and-set retried until it succeeds; the chosen membership replaces whatever was
      // current, so the last record processed wins.
      do {
         current = state.getValue();
      } while(!state.compareAndSet(current, membership));

      return Unit.INSTANCE;
   }
}
