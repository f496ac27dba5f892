/*
 * A coroutine body that, when run, pushes a boolean captured at construction into the enabled
 * preference of the view model's checklist repository. invoke builds a fresh copy through create
 * and runs invokeSuspend on that copy with Unit, which finishes without suspending and returns
 * Unit.
 */
package app.navigation;

import app.billing.ChecklistHelper;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes the captured enabled flag to the checklist repository's enabledPreference when run.
 */
public final class ApplyBooleanSetting extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final boolean $enabled;
    public final MainViewModel viewModel;

    public ApplyBooleanSetting(MainViewModel mainViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        // Arity two matches the coroutine scope and continuation that invoke receives as a
        // Function2.
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.$enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The flag is copied into each new instance so every run writes the same value.
        return new ApplyBooleanSetting(this.viewModel, this.$enabled, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((ApplyBooleanSetting) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ((ChecklistHelper) this.viewModel.checklistRepository).enabledPreference.update(this.$enabled);
        // No suspension point comes before this, so the whole body completes within its first
        // call.
        return Unit.INSTANCE;
    }
}
