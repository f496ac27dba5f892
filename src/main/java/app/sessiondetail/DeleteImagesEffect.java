/*
 * Coroutine body that marks the session-detail view model as loading and records a Delete Images
 * action for the captured image ids. The id list is passed in at construction, and create copies
 * it to each new instance. The flow collector given to invoke is dropped, and the run completes
 * without suspending.
 */
package app.sessiondetail;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Effect for DeleteImages
public final class DeleteImagesEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reported as a single Image ID property that holds the whole list; its size also sets the
     * counter step below.
     */
    public final List<String> $imageIds;
    public final SessionDetailViewModel viewModel;

    public DeleteImagesEffect(SessionDetailViewModel sessionDetailViewModel, List<String> list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
        this.$imageIds = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeleteImagesEffect(this.viewModel, this.$imageIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteImagesEffect) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        this.viewModel.isLoading.setValue(Boolean.TRUE);
        List<String> list = this.$imageIds;
        Map m = jp.e0_2.a1(
                new kotlin.Pair("Name", "Delete Images"),
                new kotlin.Pair("Image ID", list)
        );
        ComposeHelpersKt.trackActionClick(this.viewModel.logger, m);
        MixPanelVM logger = this.viewModel.logger;
        // The counter grows by the number of ids: three ids add 3 and an empty list adds 0. On a
        // null list, size() would throw.
        ComposeHelpersKt.getPeople(logger).increment("Delete Images", list.size());
        return Unit.INSTANCE;
    }
}
