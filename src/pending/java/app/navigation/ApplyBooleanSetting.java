package app.navigation;

import app.billing.ChecklistHelper;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes the captured enabled flag to the checklist repository's enabledPreference when run.
 */
public final class ApplyBooleanSetting extends op.h_2 implements Function2<ls.c0_2, mp.e_2, Object> {
    public final boolean $enabled;
    public final MainViewModel viewModel;

    public ApplyBooleanSetting(MainViewModel mainViewModel, boolean z, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.$enabled = z;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        // The flag is copied into each new instance so every run writes the same value.
        return new ApplyBooleanSetting(this.viewModel, this.$enabled, continuation);
    }

    @Override
    public final Object invoke(ls.c0_2 coroutineScope, mp.e_2 continuation) {
        return ((ApplyBooleanSetting) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ((ChecklistHelper) this.viewModel.checklistRepository).enabledPreference.update(this.$enabled);
        return Unit.INSTANCE;
    }
}
