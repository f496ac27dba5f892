package app.billing;

import com.torneto.quickfire.App;

import app.state.AlbumNameSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PreferenceStore {
    public static final x5.e_2 EVENT_ID = new x5.e_2("event_id");
    public static final x5.e_2 EVENT_UPDATED = new x5.e_2("event_updated");
    public static final x5.e_2 GALLERY_UPDATED = new x5.e_2("gallery_updated");
    /**
     * The key names carry a version suffix. Changing a suffix means values stored under the old
     * name are no longer read.
     */
    public static final x5.e_2 FIRST_TIME_KEY_MAP = new x5.e_2("first_time_key_map_v1");
    public static final x5.e_2 FIRST_TIME_CREATION = new x5.e_2("first_time_creation_v1");
    public static final x5.e_2 LAST_SHOWN_TIME = new x5.e_2("last_shown_time");
    public static final x5.e_2 LAST_DISMISSED_THRESHOLD = new x5.e_2("last_dismissed_threshold");
    public static final x5.e_2 DEFAULT_BRANDING_ID = new x5.e_2("default_branding_id");
    public final App app;
    public final AlbumNameSource eventStore;
    public final AlbumNameSource galleryStore;

    /**
     * Both stores are built from the same data flow and differ only in the int passed to
     * AlbumNameSource.
     */
    public PreferenceStore(App application) {
        this.app = application;
        AlbumNameSource eventSource = new AlbumNameSource(application.getDataStore().getData(), 24);
        this.eventStore = eventSource;
        AlbumNameSource gallerySource = new AlbumNameSource(application.getDataStore().getData(), 25);
        this.galleryStore = gallerySource;
    }

    /**
     * Returns a new AlbumNameSource on every call, unlike the stores built in the constructor. The
     * int passed here differs from those used there.
     */
    public final AlbumNameSource createEventStore() {
        AlbumNameSource eventSource = new AlbumNameSource(this.app.getDataStore().getData(), 20);
        return eventSource;
    }

    public final AlbumNameSource createGalleryStore() {
        AlbumNameSource gallerySource = new AlbumNameSource(this.app.getDataStore().getData(), 22);
        return gallerySource;
    }

    /**
     * Each update method passes its block and the data store to the same helper. It passes a
     * suspended marker straight through and otherwise returns Unit.
     */
    public final Object initialize(Continuation<? super Unit> continuation) {
        Object result = androidx.camera.extensions.internal.sessionprocessor.d_2.k(this.app.getDataStore(), new InitializeEdit(null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setEventId(String str, Continuation<? super Unit> continuation) {
        Object result = androidx.camera.extensions.internal.sessionprocessor.d_2.k(this.app.getDataStore(), new EventIdSaver(str, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order differs: value comes before index here, but FirstTimeKeyUpdater takes (key,
     * index, value).
     */
    public final Object updateFirstTimeKeyMap(String str, boolean value, int i, Continuation<? super Unit> continuation) {
        Object result = androidx.camera.extensions.internal.sessionprocessor.d_2.k(this.app.getDataStore(), new FirstTimeKeyUpdater(this, str, i, value, (Continuation) null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
