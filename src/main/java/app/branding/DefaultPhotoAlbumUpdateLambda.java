/*
 * Sets the default-photo-album view model's busy flag to true as a suspend lambda whose receiver
 * is a FlowCollector. create makes a fresh instance over the same view model, and invoke runs it
 * once without suspending. Nothing here sets busy back to false.
 */
package app.branding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultPhotoAlbumUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured state; busy is read and written through it.
     */
    public final DefaultPhotoAlbumViewModel viewModel;

    public DefaultPhotoAlbumUpdateLambda(DefaultPhotoAlbumViewModel defaultPhotoAlbumViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = defaultPhotoAlbumViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DefaultPhotoAlbumUpdateLambda( this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // The compare-and-set loop keeps retrying when another writer changes busy between the
        // read and the set.
        MutableStateFlow mutableStateFlow = this.viewModel.busy;
        // Retry until the busy flag is set atomically
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), Boolean.TRUE));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is cast to satisfy create's signature but is not used by the
        // body.
        return ((DefaultPhotoAlbumUpdateLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
