/*
 * Coroutine lambda that routes one NavigationEvent2 to a callback. Cancel, Retry and Dismiss run
 * their no-argument callbacks. The four navigate events pass their id to onSelectItem, onOpen,
 * onError or onMessage. Idle and any event not listed do nothing. create builds a fresh instance
 * that holds the event and shares the same callbacks, and invoke runs it at once and returns Unit.
 */
package app.branding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenEventDispatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event for this run. Only create assigns it, and invokeSuspend casts it back to
     * NavigationEvent2.
     */
    public Object action;
    public final Function0 onCancel;
    public final Function1 onSelectItem;
    public final Function0 onRetry;
    public final Function1 onOpen;
    public final Function0 onDismiss;
    public final Function1 onError;
    public final Function1 onMessage;

    /**
     * The parameter order decides which callback each event reaches. create passes the fields back
     * in the same order, so changing one requires changing the other.
     */
    public ScreenEventDispatcher(Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, Function1 function13, Function1 function14, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onCancel = function0;
        this.onSelectItem = function1;
        this.onRetry = function02;
        this.onOpen = function12;
        this.onDismiss = function03;
        this.onError = function13;
        this.onMessage = function14;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScreenEventDispatcher screenEventDispatcher = new ScreenEventDispatcher(this.onCancel, this.onSelectItem, this.onRetry, this.onOpen, this.onDismiss, this.onError, this.onMessage, continuation);
        screenEventDispatcher.action = obj;
        return screenEventDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenEventDispatcher) create((NavigationEvent2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        NavigationEvent2 navigationEvent2 = (NavigationEvent2) this.action;
        // Idle is tested first, so it skips every later check.
        if (!ne.g_2.u(navigationEvent2, BrandingActionSet.Idle)) {
            if (ne.g_2.u(navigationEvent2, BrandingActionSet.Cancel)) {
                this.onCancel.invoke();
            } else if (navigationEvent2 instanceof NavigateBasicInformation) {
                this.onSelectItem.invoke(((NavigateBasicInformation) navigationEvent2).id);
            } else if (ne.g_2.u(navigationEvent2, BrandingActionSet.Retry)) {
                this.onRetry.invoke();
            } else if (navigationEvent2 instanceof NavigatePresetWatermark) {
                this.onOpen.invoke(((NavigatePresetWatermark) navigationEvent2).id);
            } else if (ne.g_2.u(navigationEvent2, BrandingActionSet.Dismiss)) {
                this.onDismiss.invoke();
            } else if (navigationEvent2 instanceof NavigateDefaultPhotoAlbum) {
                // A NavigateDefaultPhotoAlbum id goes to the callback stored as onError, and a
                // NavigateBranding id goes to onMessage. The routing follows field positions, not
                // what the names suggest.
                this.onError.invoke(((NavigateDefaultPhotoAlbum) navigationEvent2).id);
            } else if (navigationEvent2 instanceof NavigateBranding) {
                this.onMessage.invoke(((NavigateBranding) navigationEvent2).id);
            }
        }
        return Unit.INSTANCE;
    }
}
