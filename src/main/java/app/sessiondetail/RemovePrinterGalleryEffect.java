/*
 * Coroutine body that replaces the session-detail view model's sortOrder with jp.x_2.a and records
 * a Remove Printer Gallery action. It captures only the view model, and the coroutine scope passed
 * to invoke is not kept. The work finishes in one run without suspending.
 */
package app.sessiondetail;

import app.checklist.ScrollMath;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Effect for RemovePrinterGallery
public final class RemovePrinterGalleryEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public RemovePrinterGalleryEffect(SessionDetailViewModel sessionDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemovePrinterGalleryEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovePrinterGalleryEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.sortOrder;
        // Retrying compareAndSet loop: the new value is written whatever sortOrder held, with a
        // retry if another writer changes it between getValue and compareAndSet.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, jp.x_2.a));

        // Track analytics
        Map m = ScrollMath.toSingletonMap(new kotlin.Pair("Name", "Remove Printer Gallery"));
        // The action properties hold only a Name pair; the sort change comes first, so it stands
        // even if tracking throws.
        ComposeHelpersKt.trackActionClick(this.viewModel.logger, m);

        return Unit.INSTANCE;
    }
}
