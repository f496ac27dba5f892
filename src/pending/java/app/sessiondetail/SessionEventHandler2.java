/*
 * Coroutine body that handles one EventAction from the session screen, created fresh per event by
 * create, which copies every captured callback, flag and the scope and stores the event.
 * invokeSuspend turns each action into one effect: calling a navigation callback, passing an id to
 * a string callback, setting a Compose MutableState flag to true, opening a web address, or
 * launching a background job. Actions matching no branch are dropped silently. Each run returns
 * Unit at once without suspending.
 */
package app.sessiondetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util2.ComposeHelpersKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import z4.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionEventHandler2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final Function0 $onCancelAction;
   public final Context $context;
   public final Function0 $onFirstAction;
   public final Function0 $onFourthAction;
   public final Function0 $onRetryAction;
   public final Function1 $onTextAction;
   public final Function1 $onUrlAction;
   public final Function0 $onSecondAction;
   public final Function0 $onThirdAction;
   /**
    * The $delegate fields are Compose MutableState values; this handler only ever writes true to
    * them and never resets them.
    */
   public final MutableState $pendingFlag$delegate;
   public final CoroutineScope $scope;
   public final MutableState $uploadingFlag$delegate;
   public final MutableState $loadingState$delegate;
   public final MutableState $savingFlag$delegate;
   public final MutableState $deletingFlag$delegate;
   public final androidx.compose.material3.SnackbarHostState $settings;
   public final MutableState $refreshingFlag$delegate;
   public final String $sessionId;

   public SessionEventHandler2(MutableState loadingState, CoroutineScope scope, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function1 onTextAction, Function1 onUrlAction, MutableState pendingFlag, Function0 onRetryAction, Function0 onCancelAction, Context context, MutableState uploadingFlag, MutableState savingFlag, MutableState deletingFlag, androidx.compose.material3.SnackbarHostState settings, String sessionId, MutableState refreshingFlag, Continuation completion) {
      super(2, completion);
      this.$loadingState$delegate = loadingState;
      this.$scope = scope;
      this.$onFirstAction = onFirstAction;
      this.$onSecondAction = onSecondAction;
      this.$onThirdAction = onThirdAction;
      this.$onFourthAction = onFourthAction;
      this.$onTextAction = onTextAction;
      this.$onUrlAction = onUrlAction;
      this.$pendingFlag$delegate = pendingFlag;
      this.$onRetryAction = onRetryAction;
      this.$onCancelAction = onCancelAction;
      this.$context = context;
      this.$uploadingFlag$delegate = uploadingFlag;
      this.$savingFlag$delegate = savingFlag;
      this.$deletingFlag$delegate = deletingFlag;
      this.$settings = settings;
      this.$sessionId = sessionId;
      this.$refreshingFlag$delegate = refreshingFlag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Argument order mirrors the constructor exactly; swapping two fields of the same type, such
      // as two Function0 callbacks, would still compile and route actions to the wrong callback.
      SessionEventHandler2 handler = new SessionEventHandler2(this.$loadingState$delegate, this.$scope, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, this.$onTextAction, this.$onUrlAction, this.$pendingFlag$delegate, this.$onRetryAction, this.$onCancelAction, this.$context, this.$uploadingFlag$delegate, this.$savingFlag$delegate, this.$deletingFlag$delegate, this.$settings, this.$sessionId, this.$refreshingFlag$delegate, completion);
      handler.event = value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SessionEventHandler2)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      EventAction action = (EventAction)this.event;
      // Type checks for the navigation actions come first; the basic actions are singletons
      // compared with Intrinsics.areEqual afterwards.
      if(action instanceof NavigateProfile) {
         this.$onFirstAction.invoke();
      } else if(action instanceof NavigateHome) {
         this.$onSecondAction.invoke();
      } else if(action instanceof NavigateSettings) {
         this.$onThirdAction.invoke();
      } else if(action instanceof NavigateBack) {
         this.$onFourthAction.invoke();
      } else if(action instanceof NavigateSessionDetail) {
         // NavigateSessionDetail ids go to onTextAction, while NavigateSessionSettings ids go to
         // onUrlAction on the next branch.
         String id = ((NavigateSessionDetail)action).id;
         this.$onTextAction.invoke(id);
      } else if(action instanceof NavigateSessionSettings) {
         String id = ((NavigateSessionSettings)action).id;
         this.$onUrlAction.invoke(id);
      } else if(Intrinsics.areEqual(action, BasicEventAction.pendingStatus)) {
         // Only the pending flag is set; no callback runs for pendingStatus.
         this.$pendingFlag$delegate.setValue(Boolean.TRUE);
      } else if(!Intrinsics.areEqual(action, BasicEventAction.noAction)) {
         // noAction is ignored; every other basic action is handled below
         if(Intrinsics.areEqual(action, BasicEventAction.AcceptEvent)) {
            MutableState loadingState = this.$loadingState$delegate;
            // The flag is raised before launch, and the same MutableState object is handed to
            // ClearFlagOnSuccessJob together with the snackbar host state and session id.
            loadingState.setValue(Boolean.TRUE);
            ClearFlagOnSuccessJob job = new ClearFlagOnSuccessJob(this.$settings, this.$sessionId, loadingState, null);
            // launch the job in the captured scope
            zr.c_2.p(this.$scope, null, 0, job, 3);
         } else if(Intrinsics.areEqual(action, BasicEventAction.cancelStatus)) {
            // cancelStatus triggers onRetryAction and uploadingMedia triggers onCancelAction, so
            // the pairing follows the constructor arguments, not the names.
            this.$onRetryAction.invoke();
         } else if(Intrinsics.areEqual(action, BasicEventAction.uploadingMedia)) {
            this.$onCancelAction.invoke();
         } else if(action instanceof NavigateWebsite) {
            // Opens the action's url with a standard ACTION_VIEW intent through
            // ContextCompat.startActivity with no options Bundle; Uri.parse does not validate the
            // text, so it reaches the activity lookup as is.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(((NavigateWebsite)action).url));
            ContextCompat.startActivity(this.$context, intent, null);
         } else if(Intrinsics.areEqual(action, BasicEventAction.fetchingEvent)) {
            // Each of these four basic actions sets a different flag: fetchingEvent sets the
            // uploading flag, loadingDrafts the refreshing flag, draftsReady the saving flag, and
            // savingDrafts the deleting flag.
            this.$uploadingFlag$delegate.setValue(Boolean.TRUE);
         } else if(Intrinsics.areEqual(action, BasicEventAction.loadingDrafts)) {
            this.$refreshingFlag$delegate.setValue(Boolean.TRUE);
         } else if(Intrinsics.areEqual(action, BasicEventAction.draftsReady)) {
            this.$savingFlag$delegate.setValue(Boolean.TRUE);
         } else if(Intrinsics.areEqual(action, BasicEventAction.savingDrafts)) {
            this.$deletingFlag$delegate.setValue(Boolean.TRUE);
         }
      }

      return Unit.INSTANCE;
   }
}
