package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The first argument is cast to String and then dropped, because create keeps only the view model.
 * Every call, whatever the string, sends the same NoOpAction.
 */
public final class MainPageActionCollector extends op.h_2 implements Function2 {
    public final MainPageViewModel viewModel;

    public MainPageActionCollector(MainPageViewModel mainPageViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = mainPageViewModel;
    }

    @Override
    public final Object invoke(Object str, Object obj) {
        return ((MainPageActionCollector) create((String) str, (mp.e_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new MainPageActionCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSuspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        NoOpAction action = NoOpAction.INSTANCE;
        this.viewModel.handleAction(action);
        return Unit.INSTANCE;
    }
}
