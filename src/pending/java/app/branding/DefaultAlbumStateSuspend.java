/*
 * Maps the current event UI state to a media source for the default-photo-album screen. A state
 * holding an event with a non-blank id returns the repository's loadEventMedia result for that id.
 * Otherwise the code returns Flows.defaultValue(null). The state arrives as invoke's first
 * argument, is stored by create in currentState, and is read by invokeSuspend, which returns the
 * chosen value rather than Unit. An exception while choosing or loading is logged under the
 * albumstate tag and answered with the same default.
 */
package app.branding;

import android.util.Log;

import app.camera.connect.Flows;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.data.EventRepositoryImpl;
import app.event.Event;
import app.event.EventUI;
import app.repository.EventRepository;
import app.text.StringUtils;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultAlbumStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultPhotoAlbumViewModel viewModel;
    /**
     * Set only by create; invokeSuspend casts it to EventUI, so it must hold one.
     */
    public Object currentState;

    public DefaultAlbumStateSuspend(DefaultPhotoAlbumViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DefaultAlbumStateSuspend aVar = new DefaultAlbumStateSuspend(this.viewModel, continuation2);
        aVar.currentState = obj;
        return aVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object currentState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        EventUI eventUI = (EventUI) this.currentState;

        try {
            // Logs the whole incoming state before any branching, so the error path still leaves a
            // record of the input.
            Log.d("albumstate", "_currentHideEventStatus VM " + eventUI);

            Event eventOrNull = eventUI.event;
            // z means "id missing or blank" and z2 means "has a loadable id"; with no event, z2
            // stays false.
            boolean z = true;
            boolean z2 = false;
            // Only events with a non-blank id have media to load
            if (eventOrNull != null) {
                String id = eventOrNull.id;
                // e.g. id "  " is blank, so z stays true and z2 becomes false, taking the default
                // branch; id "e1" sets z false and z2 true.
                if (id != null && !StringUtils.isBlank(id)) {
                    z = false;
                }
                z2 = !z;
            }

            if (z2) {
                Log.d("albumstate", "_currentDefaultAlbumState VM if " + eventOrNull.id);
                EventRepository repository = this.viewModel.repository;
                String str = eventOrNull.id;
                // The repository is cast to EventRepositoryImpl; any other EventRepository type
                // raises ClassCastException, which the catch turns into the default.
                currentState = ((EventRepositoryImpl) repository).loadEventMedia(str);

            } else {
                Log.d("albumstate", "_currentDefaultAlbumState VM else");
                currentState = Flows.defaultValue(null);
            }
            return currentState;

        } catch (Exception e) {
            // The default returned here is the same value the no-id branch gives, so callers
            // cannot tell a failure from an empty state.
            Log.e("albumstate", "Error occurred: " + e.getMessage());
            return Flows.defaultValue(null);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultAlbumStateSuspend) create((EventUI) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
