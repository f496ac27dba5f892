/*
 * Coroutine body that routes one header event to caller callbacks: a HeaderTextEvent passes its
 * text to onTextResult, DISMISS calls onDismiss, and every other event, FIRST and SECOND included,
 * does nothing. create stores the event on a fresh copy so each invoke works on its own event.
 */
package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final Function1 $onTextResult;
   public final Function0 $onDismiss;

   /**
    * The completion comes first and the callbacks in the order onDismiss then onTextResult; create
    * must keep that order or the two callbacks swap.
    */
   public ActionDispatcher2(Continuation completion, Function0 onDismiss, Function1 onTextResult) {
      super(2, completion);
      this.$onTextResult = onTextResult;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ActionDispatcher2 dispatcher = new ActionDispatcher2(completion, this.$onDismiss, this.$onTextResult);
      dispatcher.event = value;
      return dispatcher;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ActionDispatcher2)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      HeaderEvent headerEvent = (HeaderEvent)this.event;
      // the first two basic events need no handling here
      if(!Intrinsics.areEqual(headerEvent, BasicHeaderEvent.FIRST) && !Intrinsics.areEqual(headerEvent, BasicHeaderEvent.SECOND)) {
         // The text is handed over as read, with no check for null or empty.
         if(headerEvent instanceof HeaderTextEvent) {
            String text = ((HeaderTextEvent)headerEvent).text;
            this.$onTextResult.invoke(text);
         } else if(Intrinsics.areEqual(headerEvent, BasicHeaderEvent.DISMISS)) {
            this.$onDismiss.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
