/*
 * Coroutine lambda that writes a fixed string into the view model's nameQuery state flow. Each run
 * performs the write once and returns Unit.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlbumTargetSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultPhotoAlbumViewModel viewModel;
    /**
     * Value written into nameQuery on every run.
     */
    public final String targetValue;

    public AlbumTargetSync(DefaultPhotoAlbumViewModel defaultPhotoAlbumViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = defaultPhotoAlbumViewModel;
        this.targetValue = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped. Only the view model and the target value carry over to
        // the new instance.
        return new AlbumTargetSync(this.viewModel, this.targetValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumTargetSync) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        DefaultPhotoAlbumViewModel defaultPhotoAlbumViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = defaultPhotoAlbumViewModel.nameQuery;
        Object value;
        // Retry until the current value is atomically replaced by the target value
        do {
            // compareAndSet fails when the flow changed after getValue, and the loop then reads
            // again. The old value is only compared and never used, so the loop ends with
            // targetValue stored.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, this.targetValue));
        return Unit.INSTANCE;
    }
}
