package app.sessiondetail;

import app.billing.SessionEventSender;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Effect for DeleteImages
public final class DeleteImagesEffect extends op.h_2 implements Function2 {
    public final List<String> $imageIds;
    public final SessionDetailViewModel viewModel;

    public DeleteImagesEffect(SessionDetailViewModel sessionDetailViewModel, List<String> list, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
        this.$imageIds = list;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new DeleteImagesEffect(this.viewModel, this.$imageIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteImagesEffect) create((os.i_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutine_suspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        // Loading is raised before the click is tracked.
        this.viewModel.isLoading.k(Boolean.TRUE);
        // The id list goes into the event map as is, and its size is the amount reported. Three
        // ids report 3 and an empty list reports 0. A null list fails at size() after the click
        // has been tracked.
        List<String> list = this.$imageIds;
        Map m = jp.e0_2.a1(
                new ip.i_2("Name", "Delete Images"),
                new ip.i_2("Image ID", list)
        );
        ComposeHelpersKt.trackActionClick(this.viewModel.logger, m);
        SessionEventSender logger = this.viewModel.logger;
        ComposeHelpersKt.getPeople(logger).increment("Delete Images", list.size());
        return Unit.INSTANCE;
    }
}
