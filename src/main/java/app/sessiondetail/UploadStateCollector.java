/*
 * Coroutine body that maps one EventUI to the event media to show for it. When the event's id is
 * neither null nor empty, it returns what settingsStore.loadEventMedia gives for that id;
 * otherwise it returns Flows.orDefault(null). create stores the incoming EventUI in uploadState on
 * a new instance, and invokeSuspend reads it back from there. Each path writes a log line under
 * the uploadstate tag.
 */
package app.sessiondetail;

import android.util.Log;
import app.event.Event;
import app.event.EventUI;
import app.camera.CameraEventController;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import app.camera.connect.Flows;
import app.util2.ComposeHelpersKt;
import is.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UploadStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public UploadStateCollector(SessionDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object uploadState, Continuation continuation) {
        UploadStateCollector collector = new UploadStateCollector(this.viewModel, continuation);
        collector.uploadState = uploadState;
        return collector;
    }

    public Object uploadState;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadStateCollector) create((EventUI) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        EventUI uploadState = (EventUI) this.uploadState;
        Object returnValue;

        // Any Exception raised inside the try, including a NullPointerException from a null
        // EventUI or event, is logged as an error. It then produces the same Flows.orDefault(null)
        // result as the empty-id case.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("_currentHideEventStatus VM ");
            sb.append(uploadState);
            Log.d("uploadstate", sb.toString());

            Event event = uploadState.event;
            String eventId = event.id;

            if (!StringUtils.isNullOrEmpty(eventId)) {
                sb = new StringBuilder();
                sb.append("_currentDefaultAlbumState VM if ");
                sb.append(event.id);
                Log.d("uploadstate", sb.toString());

                CameraEventController settingsStore = viewModel.settingsStore;
                String id = event.id;
                returnValue = settingsStore.loadEventMedia(id);
            } else {
                Log.d("uploadstate", "_currentDefaultAlbumState VM else");
                returnValue = Flows.orDefault(null);
            }
        } catch (java.lang.Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error occurred: ");
            sb.append(e.getMessage());
            Log.e("uploadstate", sb.toString());
            returnValue = Flows.orDefault(null);
        }

        // Unlike the other bodies in this package, this one returns the loaded value rather than
        // Unit, so the caller gets it as this coroutine's result.
        return returnValue;
    }
}
