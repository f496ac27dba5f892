/*
 * Turns an EventUI into the media source for its event. If is.q_2.Y0 rejects the event id, it
 * returns the repository's loadEventMedia result for that id. Otherwise, or if anything in the
 * body throws, it returns Flows.defaultResult(null). Each invoke builds a fresh instance that
 * holds its input in inputState.
 */
package app.branding;

import android.util.Log;

import app.camera.connect.Flows;
import app.event.Event;
import app.event.EventUI;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultAlbumLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The EventUI handed to create, read once by invokeSuspend.
     */
    public Object inputState;
    public final BrandingAlbumViewModel viewModel;

    public DefaultAlbumLoader(BrandingAlbumViewModel brandingAlbumViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DefaultAlbumLoader defaultAlbumLoader = new DefaultAlbumLoader(this.viewModel, continuation);
        defaultAlbumLoader.inputState = obj;
        return defaultAlbumLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This cast runs outside invokeSuspend's try block, so a non-EventUI argument throws
        // ClassCastException instead of falling back to the default result.
        return ((DefaultAlbumLoader) create((EventUI) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        EventUI eventUi = (EventUI) this.inputState;
        // A null eventUi still logs "null", then the read of its event field throws
        // NullPointerException, which the catch logs and turns into the default result.
        try {
            Log.d("BrandingAlbumDefault", "_currentHideEventStatus VM " + eventUi);
            Event event = eventUi.event;
            if (!is.q_2.Y0(event.id)) {
                Log.d("BrandingAlbumDefault", "_currentDefaultAlbumState VM if " + event.id);
                return viewModel.repository.loadEventMedia(event.id);
            }

            Log.d("BrandingAlbumDefault", "_currentDefaultAlbumState VM else");
            return Flows.defaultResult(null);
        } catch (Exception e) {
            Log.e("BrandingAlbumDefault", "Error occurred: " + e.getMessage());
            return Flows.defaultResult(null);
        }
    }
}
