/*
 * Coroutine lambda that takes one ProfileEvent and turns it into a UI callback: close and finish
 * both run onClose, retry runs onRetry, an edit-profile event passes its id to onItemSelected,
 * showDialog sets dialogVisible to true, and dismiss runs onDismiss. ShowUpdateFailed and any
 * event not listed do nothing. create copies the captured callbacks and state into a fresh
 * instance that holds the event. invoke then runs that instance at once and returns Unit.
 */
package app.branding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event for this run. Only create sets it, and invokeSuspend casts it back to ProfileEvent.
     */
    public Object action;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function1 onItemSelected;
    public final Function0 onDismiss;
    /**
     * Compose state that invokeSuspend sets to true on showDialog. Nothing in this class sets it
     * back to false.
     */
    public final androidx.compose.runtime.MutableState dialogVisible;

    /**
     * The parameter order decides which field each callback lands in. create passes the fields
     * back in this same order, so the two must change together.
     */
    public ActionDispatcher(Function0 function0, Function0 function02, Function1 function1, Function0 function03, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onClose = function0;
        this.onRetry = function02;
        this.onItemSelected = function1;
        this.onDismiss = function03;
        this.dialogVisible = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each event gets its own instance, so runs keep separate actions while sharing the same
        // callbacks and state holder.
        ActionDispatcher actionDispatcher = new ActionDispatcher(this.onClose, this.onRetry, this.onItemSelected, this.onDismiss, this.dialogVisible, continuation);
        actionDispatcher.action = obj;
        return actionDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionDispatcher) create((ProfileEvent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        ProfileEvent profileEvent = (ProfileEvent) this.action;
        BrandingNavigationEvent brandingNavigationEvent = BrandingNavigationEvent.close;
        Function0 function0 = this.onClose;
        if (ne.g_2.u(profileEvent, brandingNavigationEvent)) {
            function0.invoke();
        } else if (ne.g_2.u(profileEvent, BrandingNavigationEvent.retry)) {
            this.onRetry.invoke();
        } else if (!(profileEvent instanceof ShowUpdateFailed)) {
            if (ne.g_2.u(profileEvent, BrandingNavigationEvent.finish)) {
                // finish runs the same onClose as close, so both events end the screen the same
                // way.
                function0.invoke();
            } else if (profileEvent instanceof NavigateEditBrandingProfile) {
                this.onItemSelected.invoke(((NavigateEditBrandingProfile) profileEvent).id);
            } else if (ne.g_2.u(profileEvent, BrandingNavigationEvent.showDialog)) {
                this.dialogVisible.setValue(Boolean.TRUE);
            } else if (ne.g_2.u(profileEvent, BrandingNavigationEvent.dismiss)) {
                this.onDismiss.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
