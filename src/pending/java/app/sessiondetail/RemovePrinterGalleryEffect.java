package app.sessiondetail;

import app.checklist.ScrollMath;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Effect for RemovePrinterGallery
public final class RemovePrinterGalleryEffect extends op.h_2 implements Function2 {
    public final SessionDetailViewModel viewModel;

    public RemovePrinterGalleryEffect(SessionDetailViewModel sessionDetailViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new RemovePrinterGalleryEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovePrinterGalleryEffect) create((ls.c0_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        np.a coroutine_suspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        os.f2_2 stateFlow = this.viewModel.sortOrder;
        // The value read is discarded, and the loop repeats only while j rejects the write.
        // Tracking waits until the write succeeds.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, jp.x_2.a));

        // Track analytics
        Map m = ScrollMath.toSingletonMap(new ip.i_2("Name", "Remove Printer Gallery"));
        ComposeHelpersKt.trackActionClick(this.viewModel.logger, m);

        return Unit.INSTANCE;
    }
}
