package app.navigation;

import android.util.Log;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Logs the current destination, then hands the checklist check to CheckChecklistTask; this body
 * itself always returns Unit.
 */
public final class ChecklistCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navController;
    public final MainViewModel viewModel;

    public ChecklistCheckCoroutine(androidx.navigation.NavController navController, MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Both navController and viewModel carry over to each new frame; value is ignored.
        return new ChecklistCheckCoroutine(navController, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChecklistCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);
        androidx.navigation.NavController navController = this.navController;
        // navController may be null; the log then prints null instead of throwing.
        Log.d("ChecklistHelperCheck", "Navcontroller destination " + (navController != null ? navController.getCurrentDestination() : null));
        Log.d("ChecklistHelperCheck", "Navcontroller checkChecklist");
        MainViewModel viewModel = this.viewModel;
        // CheckChecklistTask is built with a null completion and the same viewModel. It runs in the
        // effect that asked for it (this coroutine's context), so the effect's restart (a newer
        // check) cancels a check still running, whose older step would otherwise be shown last.
        zr.c_2.p(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(getContext()), ls.m0_2.c, 0, new CheckChecklistTask(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
