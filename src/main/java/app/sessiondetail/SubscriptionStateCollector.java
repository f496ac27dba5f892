/*
 * Turns each subscription record, possibly null, into a PlanState and stores it in the main page
 * view model's subscriptionPlanState flow. create binds the incoming value to subscription on a
 * fresh instance, and invoke casts it to SubscriptionEntity. invokeSuspend picks the plan and
 * writes it with a compare-and-set loop, all in one call without suspension.
 */
package app.sessiondetail;

import app.constants.SubscriptionPlan;
import app.mapping.ConverterFactory;
import app.subscription2.NoPlan;
import app.subscription2.PaidPlan;
import app.subscription2.PlanState;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import com.torneto.service.local.entity.SubscriptionEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create and read once in invokeSuspend; null is allowed.
    */
   public Object subscription;
   public final MainPageViewModel viewModel;

   public SubscriptionStateCollector(MainPageViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      SubscriptionStateCollector collector = new SubscriptionStateCollector(this.viewModel, completion);
      collector.subscription = value;
      return collector;
   }

   public final Object invoke(Object value, Object completion) {
      return ((SubscriptionStateCollector)this.create((SubscriptionEntity)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      SubscriptionEntity subscription = (SubscriptionEntity)this.subscription;
      PlanState plan;
      // A record becomes a PaidPlan wrapping ConverterFactory.toSubscriptionPlan's result, and no
      // record becomes the shared NoPlan.INSTANCE.
      if (subscription != null) {
         int defaultIndex = SubscriptionPlan.DEFAULT_INDEX;
         plan = new PaidPlan(ConverterFactory.toSubscriptionPlan(subscription));
      } else {
         plan = NoPlan.INSTANCE;
      }

      kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.subscriptionPlanState;

      // retry until the new plan is stored atomically
      Object current;
      PlanState previous;
      // The new plan does not depend on the value read, so the loop ends at the first
      // compareAndSet that finds the value unchanged since getValue.
      do {
         current = state.getValue();
         previous = (PlanState)current;
      } while(!state.compareAndSet(current, plan));

      return Unit.INSTANCE;
   }
}
