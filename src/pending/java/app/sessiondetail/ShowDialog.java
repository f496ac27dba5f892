package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDialog extends op.h_2 implements Function2 {
    public final MainPageViewModel viewModel;

    public ShowDialog(MainPageViewModel mainPageViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = mainPageViewModel;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new ShowDialog(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialog) create((os.i_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The emission is ignored, and every invocation sets dialogVisible to true. Repeated emissions
     * leave it true rather than toggling it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutine_suspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        this.viewModel.dialogVisible.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
