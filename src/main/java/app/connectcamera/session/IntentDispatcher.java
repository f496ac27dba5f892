/*
 * Coroutine body that routes one ConnectCameraIntent to one of three callbacks captured at
 * construction. invoke casts the intent, and create copies the callbacks into a new instance and
 * stores the intent in action. invokeSuspend then compares action against the NavigationIntent
 * singletons in turn and invokes at most one callback, all without suspending. NavigationIntent
 * does not override equals, so each comparison is by reference to those static instances.
 */
package app.connectcamera.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ComposeHelpersKt;

/**
 * Runs the callback that matches a {@link ConnectCameraIntent}.
 * {@code Start} and {@link ShowError} trigger no callback here.
 */
public final class IntentDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onClose;

    /**
     * This is the intent being handled. It is set only by create on the copy, so it stays null on
     * an instance made directly by the constructor.
     */
    public Object action;

    public final Function0 onOpen;

    public final Function0 onRetry;

    /**
     * The callbacks come in the order open, close, retry, and create passes them back in that
     * order. Swapping arguments here would swap which intent fires which callback.
     */
    public IntentDispatcher(Function0 function0, Function0 function02, Function0 function03, Continuation continuation) {
        super(2, continuation);
        this.onOpen = function0;
        this.onClose = function02;
        this.onRetry = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntentDispatcher) create((ConnectCameraIntent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.onClose;
        Function0 function02 = this.onRetry;
        IntentDispatcher intentDispatcher = new IntentDispatcher(this.onOpen, function0, function02, continuation);
        intentDispatcher.action = obj;
        return intentDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ConnectCameraIntent connectCameraIntent = (ConnectCameraIntent) this.action;
        // Start is checked first and goes straight to the return, as any unmatched intent does.
        // The else-if chain means a matching intent runs exactly one callback.
        if (!Intrinsics.areEqual(connectCameraIntent, NavigationIntent.Start)) {
            if (Intrinsics.areEqual(connectCameraIntent, NavigationIntent.Open)) {
                this.onOpen.invoke();
            } else if (Intrinsics.areEqual(connectCameraIntent, NavigationIntent.Close)) {
                this.onClose.invoke();
            } else if (Intrinsics.areEqual(connectCameraIntent, NavigationIntent.Retry)) {
                this.onRetry.invoke();
            } else {
                boolean z = connectCameraIntent instanceof ShowError;
            }
        }
        return Unit.INSTANCE;
    }
}
