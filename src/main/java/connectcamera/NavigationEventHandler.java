/*
 * Collector body that reacts to each NavigationEvent. invoke hands the event to create, which
 * copies all six callbacks and the state into a new handler and stores the event in currentEvent;
 * invokeSuspend then matches it. Four simple constants run their Function0 callbacks,
 * NavPreviewImage passes its id to onPreviewImage, and showProgress sets progressState to true.
 */
package connectcamera;

import app.util2.ComposeHelpersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 onBack;
   public final Function0 onDeviceStorage;
   public final Function0 onGuideCamera;
   public final Function0 onListSession;
   public final Function1 onPreviewImage;
   public final MutableState progressState;
   public Object currentEvent;

   /**
    * Parameter order, from guide camera first to progress state last, differs from field order,
    * and create must pass arguments in this constructor order.
    */
   public NavigationEventHandler(Function0 onGuideCamera, Function0 onBack, Function0 onListSession, Function1 onPreviewImage, Function0 onDeviceStorage, MutableState progressState, Continuation continuation) {
      super(2, continuation);
      this.onGuideCamera = onGuideCamera;
      this.onBack = onBack;
      this.onListSession = onListSession;
      this.onPreviewImage = onPreviewImage;
      this.onDeviceStorage = onDeviceStorage;
      this.progressState = progressState;
   }

   @Override
   public final Continuation create(Object currentEvent, Continuation continuation) {
      NavigationEventHandler handler = new NavigationEventHandler(this.onGuideCamera, this.onBack, this.onListSession, this.onPreviewImage, this.onDeviceStorage, this.progressState, continuation);
      // The event is stored only on the copy, so the handler handed to the collector keeps
      // currentEvent unset.
      handler.currentEvent = currentEvent;
      return handler;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      return ((NavigationEventHandler)this.create((NavigationEvent)event, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      NavigationEvent event = (NavigationEvent)this.currentEvent;
      // NavigationEventSimple has no equals override, so these checks hold only for the shared
      // constants themselves and not for new instances.
      if (Intrinsics.areEqual(event, NavigationEventSimple.guideCamera)) {
         this.onGuideCamera.invoke();
      } else if (Intrinsics.areEqual(event, NavigationEventSimple.dismiss)) {
         // dismiss and ShowError match but trigger nothing here. An event of any other type also
         // falls through and returns Unit.
         ;
      } else if (Intrinsics.areEqual(event, NavigationEventSimple.back)) {
         this.onBack.invoke();
      } else if (event instanceof ShowError) {
         ;
      } else if (Intrinsics.areEqual(event, NavigationEventSimple.listSession)) {
         this.onListSession.invoke();
      } else if (event instanceof NavPreviewImage) {
         String imageId = ((NavPreviewImage)event).imageId;
         this.onPreviewImage.invoke(imageId);
      } else if (Intrinsics.areEqual(event, NavigationEventSimple.deviceStorage)) {
         this.onDeviceStorage.invoke();
      } else if (Intrinsics.areEqual(event, NavigationEventSimple.showProgress)) {
         // This handler only ever sets true; no branch here resets progressState to false.
         this.progressState.setValue(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}
