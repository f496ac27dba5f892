package app.branding2;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sets BrandingViewModel.isLoading to true and does nothing else. The collected value is ignored.
 */
public final class ShowBrandingSavedJob extends op.h_2 implements Function2 {
    public final /* synthetic */ BrandingViewModel $viewModel;

    public ShowBrandingSavedJob(BrandingViewModel brandingViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = brandingViewModel;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new ShowBrandingSavedJob(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBrandingSavedJob) create((os.i_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // Unlike the other jobs here, the flag is written with one k call instead of a
        // read-and-retry loop.
        this.$viewModel.isLoading.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
