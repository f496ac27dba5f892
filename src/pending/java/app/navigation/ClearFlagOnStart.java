/*
 * A coroutine body that stores false in the global view model's flag holder whenever it runs.
 * invoke makes a copy through create, bound to the same view model and the given continuation,
 * then calls invokeSuspend on it with Unit; the body never suspends and returns Unit directly.
 */
package app.navigation;

import com.torneto.quickfire.GlobalViewModel;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Resets the global view model's flag to false each time it runs.
 */
public final class ClearFlagOnStart extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    /**
     * Each copy made by create shares this view model, so every run writes to the same flag
     * holder.
     */
    public final GlobalViewModel viewModel;

    public ClearFlagOnStart(GlobalViewModel globalViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity two matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = globalViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearFlagOnStart(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((ClearFlagOnStart) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Sets Boolean.FALSE rather than null, so readers see false afterward.
        this.viewModel.flagHolder.flag.set(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
