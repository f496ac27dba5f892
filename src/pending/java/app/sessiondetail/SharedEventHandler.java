/*
 * A coroutine body that routes one SharedAction to its handler. A message is shown through the
 * shared view model, an error is handed to a StringSaveJob launched on the dialog scope, one
 * toggle runs the back callback, and a navigation passes a session id to the event callback.
 * create copies all captured collaborators into a new instance and stores the action in L$0, which
 * invokeSuspend reads.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel;

import app.core.CoreUtils;
import app.coroutines.ScopesKt;
import app.ui.NavigationHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SharedEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the SharedAction argument and cast back by invokeSuspend.
     */
    public Object L$0;
    public final SharedViewModel $sharedViewModel;
    public final String $sessionId;
    public final CoroutineScope $dialogScope;
    public final Function0 $onBack;
    public final Function1 $onEvent;
    public final NavigationHandler $navigationHandler;

    public SharedEventHandler(SharedViewModel sharedViewModel, String str, CoroutineScope coroutineScope, Function0 function0, Function1 function1, NavigationHandler navigationHandler, Continuation continuation) {
        super(2, continuation);
        this.$sharedViewModel = sharedViewModel;
        this.$sessionId = str;
        this.$dialogScope = coroutineScope;
        this.$onBack = function0;
        this.$onEvent = function1;
        this.$navigationHandler = navigationHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SharedEventHandler sharedEventHandler = new SharedEventHandler(this.$sharedViewModel, this.$sessionId, this.$dialogScope, this.$onBack, this.$onEvent, this.$navigationHandler, continuation);
        sharedEventHandler.L$0 = obj;
        return sharedEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharedEventHandler) create((SharedAction) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        SharedAction sharedAction = (SharedAction) this.L$0;
        if (sharedAction instanceof ShowMessage) {
            // Nothing is read from the ShowMessage itself; the session id captured at construction
            // is what reaches showMessage.
            this.$sharedViewModel.showMessage(this.$sessionId);
        } else if (sharedAction instanceof ShowError) {
            // The save job runs in its own coroutine on the dialog scope, so this handler returns
            // without waiting for it to finish.
            ScopesKt.launch$default(this.$dialogScope, null, 0, new StringSaveJob(this.$navigationHandler, sharedAction, null), 3);
        } else if (Intrinsics.areEqual(sharedAction, ToggleOption.FIRST)) {
            // This option needs no handling here.
        } else {
            // FIRST and SECOND are matched by equality and the other cases by type. An action that
            // fits none of them falls through with nothing done.
            if (Intrinsics.areEqual(sharedAction, ToggleOption.SECOND)) {
                this.$onBack.invoke();
            } else if (sharedAction instanceof NavigateSession) {
                // NavigateSession supplies its own session id, unlike the ShowMessage branch,
                // which uses the captured one.
                this.$onEvent.invoke(((NavigateSession) sharedAction).sessionId);
            }
        }
        // Every branch, including an unmatched action, ends here with Unit and never suspends.
        return Unit.INSTANCE;
    }
}
