package app.sessiondetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a() on whatever source.a() returns, at most once per run, with no waiting or retry.
 */
public final class PendingAdDismisser extends op.h_2 implements Function2 {

    public final androidx.compose.material3.SnackbarHostState source;

    public PendingAdDismisser(androidx.compose.material3.SnackbarHostState source, mp.e_2 continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new PendingAdDismisser(this.source, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((PendingAdDismisser) create((ls.c0_2) coroutineScope, (mp.e_2) obj)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSuspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        androidx.compose.material3.SnackbarData pendingJob = this.source.getCurrentSnackbarData();
        // A null result means nothing is pending, and the coroutine completes without effect.
        if (pendingJob != null) {
            pendingJob.dismiss();
        }
        return Unit.INSTANCE;
    }
}
