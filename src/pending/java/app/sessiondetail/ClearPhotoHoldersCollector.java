/*
 * Coroutine body that clears the snackbars held by two navigation handlers. invoke builds a new
 * instance through create and runs invokeSuspend with Unit as the start value. invokeSuspend
 * passes that value to throwIfFailure, then dismisses the first handler's pending snackbar and
 * then the second's, each only if non-null, and returns Unit with no suspension point.
 */
package app.sessiondetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.scaffold.NavigationHandler;
import app.scaffold.SnackbarData;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Dismisses any pending snackbar on both handlers, then completes without suspending.
 */
public final class ClearPhotoHoldersCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationHandler first;

    public final NavigationHandler second;

    public ClearPhotoHoldersCollector(
            NavigationHandler first,
            NavigationHandler second,
            Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke accepts.
        super(2, completion);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped; only the two handlers carry over, paired with the new
        // completion.
        return new ClearPhotoHoldersCollector(first, second, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearPhotoHoldersCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);

        // Each handler is checked on its own, so a missing snackbar on one still lets the other be
        // dismissed.
        SnackbarData snackbarData = this.first.getPendingSnackbar();

        if (snackbarData != null) {
            snackbarData.dismiss();
        }

        if ((snackbarData = this.second.getPendingSnackbar()) != null) {
            snackbarData.dismiss();
        }

        // Returning Unit rather than COROUTINE_SUSPENDED tells the caller the body finished at
        // once.
        return Unit.INSTANCE;
    }
}
