/*
 * Reacts to a navigation event from a screen. On any NavigateBack it runs onSuccess, then asks the
 * shared view model to show a message with the session name. On NavigateHome it runs only
 * onSuccess, and any other event is ignored. The event arrives as invoke's first argument; create
 * stores it in action on a fresh instance before invokeSuspend reads it.
 */
package app.branding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance made directly with the constructor has it null, and no
     * branch below matches.
     */
    public Object action;
    public final Function0 onSuccess;
    public final SharedViewModel sharedViewModel;
    public final String sessionName;

    public SharedEventLambda(Function0 function0, SharedViewModel sharedViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.onSuccess = function0;
        this.sharedViewModel = sharedViewModel;
        this.sessionName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SharedEventLambda bVar = new SharedEventLambda(this.onSuccess, this.sharedViewModel, this.sessionName, continuation2);
        bVar.action = obj;
        return bVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        NavigationEvent navigationEvent = (NavigationEvent) this.action;
        // NavigateBack is matched by type, so any instance counts, while NavigateHome is matched
        // by equality with its single Instance.
        if (navigationEvent instanceof NavigateBack) {
            this.onSuccess.invoke();
            // Runs after onSuccess, so if that callback throws, no message is shown.
            this.sharedViewModel.showMessage(this.sessionName);
        } else if (Intrinsics.areEqual(navigationEvent, NavigateHome.Instance)) {
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a NavigationEvent, or the cast throws before create runs.
        return ((SharedEventLambda) create((NavigationEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
