/*
 * Dismisses whatever snackbar the given SnackbarHostState is currently showing, as a one-shot
 * coroutine body; create rebinds the same host state to each new continuation.
 */
package app.sessiondetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PendingAdDismisser extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final androidx.compose.material3.SnackbarHostState source;

    public PendingAdDismisser(androidx.compose.material3.SnackbarHostState source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PendingAdDismisser(this.source, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((PendingAdDismisser) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        androidx.compose.material3.SnackbarData pendingJob = this.source.getCurrentSnackbarData();
        // getCurrentSnackbarData is null when nothing is shown, and then nothing happens;
        // dismissing resumes the showSnackbar call that displayed it with a dismissed result.
        if (pendingJob != null) {
            pendingJob.dismiss();
        }
        // Returns at once and never waits for the snackbar to leave the screen.
        return Unit.INSTANCE;
    }
}
