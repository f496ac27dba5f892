package app.navigation;

import com.torneto.quickfire.GlobalViewModel;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Resets the global view model's flag to false each time it runs.
 */
public final class ClearFlagOnStart extends op.h_2 implements Function2<ls.c0_2, mp.e_2, Object> {
    public final GlobalViewModel viewModel;

    public ClearFlagOnStart(GlobalViewModel globalViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = globalViewModel;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new ClearFlagOnStart(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(ls.c0_2 coroutineScope, mp.e_2 continuation) {
        return ((ClearFlagOnStart) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Sets Boolean.FALSE rather than null, so readers see false afterward.
        this.viewModel.flagHolder.flag.set(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
