/*
 * Preference storage backed by the app's DataStore. It declares the typed keys, exposes reads as
 * flows and performs writes by handing edit blocks to d_2.k. Every write method pairs the
 * DataStore with one SuspendLambda (InitializeEdit, EventIdSaver or FirstTimeKeyUpdater), returns
 * COROUTINE_SUSPENDED when that call suspends, and returns Unit otherwise. The eventStore and
 * galleryStore fields are built once, while the create methods build a new AlbumNameSource on each
 * call.
 */
package app.billing;

import com.torneto.quickfire.App;

import app.state.AlbumNameSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PreferenceStore implements AlbumRepository {
    public static final androidx.datastore.preferences.core.Preferences.Key EVENT_ID = new androidx.datastore.preferences.core.Preferences.Key("event_id");
    /**
     * A Long timestamp, written by EventUpdatedSaver.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key EVENT_UPDATED = new androidx.datastore.preferences.core.Preferences.Key("event_updated");
    public static final androidx.datastore.preferences.core.Preferences.Key GALLERY_UPDATED = new androidx.datastore.preferences.core.Preferences.Key("gallery_updated");
    /**
     * Holds the whole first-time flag map as one JSON string; FirstTimeKeyUpdater reads and
     * rewrites it as a unit.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key FIRST_TIME_KEY_MAP = new androidx.datastore.preferences.core.Preferences.Key("first_time_key_map_v1");
    /**
     * A boolean, written by BooleanPreferenceWriter.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key FIRST_TIME_CREATION = new androidx.datastore.preferences.core.Preferences.Key("first_time_creation_v1");
    public static final androidx.datastore.preferences.core.Preferences.Key LAST_SHOWN_TIME = new androidx.datastore.preferences.core.Preferences.Key("last_shown_time");
    public static final androidx.datastore.preferences.core.Preferences.Key LAST_DISMISSED_THRESHOLD = new androidx.datastore.preferences.core.Preferences.Key("last_dismissed_threshold");
    public static final androidx.datastore.preferences.core.Preferences.Key DEFAULT_BRANDING_ID = new androidx.datastore.preferences.core.Preferences.Key("default_branding_id");
    /** The keys under the names the preference reads of app.state.CaseStep use. */
    public static final androidx.datastore.preferences.core.Preferences.Key stringKey = DEFAULT_BRANDING_ID;
    /**
     * Each alias points to the same Key object as its named constant, so reads and writes through
     * either name reach the same entry.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key firstTimeKey = FIRST_TIME_CREATION;
    public static final androidx.datastore.preferences.core.Preferences.Key eventIdKey = EVENT_ID;
    public static final androidx.datastore.preferences.core.Preferences.Key longKey = EVENT_UPDATED;
    public static final androidx.datastore.preferences.core.Preferences.Key lastShownTimeKey = LAST_SHOWN_TIME;
    public static final androidx.datastore.preferences.core.Preferences.Key dismissedThresholdKey = LAST_DISMISSED_THRESHOLD;
    public final App app;
    public final AlbumNameSource eventStore;
    public final AlbumNameSource galleryStore;

    public PreferenceStore(App application) {
        this.app = application;
        // Both fields read the same DataStore data flow and differ only in the int passed to
        // AlbumNameSource: 24 and 25 here, and 20 and 22 in the create methods.
        AlbumNameSource eventSource = new AlbumNameSource(application.getDataStore().getData(), 24);
        this.eventStore = eventSource;
        AlbumNameSource gallerySource = new AlbumNameSource(application.getDataStore().getData(), 25);
        this.galleryStore = gallerySource;
    }

    /** The selected session's id, stored under EVENT_ID by {@link #setEventId}. */
    @Override
    public final kotlinx.coroutines.flow.Flow<String> getCurrentGalleryId() {
        return PreferenceValues.valueOf(this.app.getDataStore().getData(), EVENT_ID);
    }

    public final AlbumNameSource createEventStore() {
        // A new instance on every call, with 20, separate from the eventStore field.
        AlbumNameSource eventSource = new AlbumNameSource(this.app.getDataStore().getData(), 20);
        return eventSource;
    }

    public final AlbumNameSource createGalleryStore() {
        // A new instance on every call, with 22, separate from the galleryStore field.
        AlbumNameSource gallerySource = new AlbumNameSource(this.app.getDataStore().getData(), 22);
        return gallerySource;
    }

    public final Object initialize(Continuation<? super Unit> continuation) {
        Object result = androidx.camera.extensions.internal.sessionprocessor.d_2.k(this.app.getDataStore(), new InitializeEdit(null), continuation);
        // This follows the suspend convention: COROUTINE_SUSPENDED is passed up so the caller
        // suspends too; any other result means the write has finished.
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

    public final Object updateFirstTimeKeyMap(String str, boolean value, int i, Continuation<? super Unit> continuation) {
        // The argument order differs here. This method takes key, value, index, but the updater's
        // constructor takes store, key, index, value.
        Object result = androidx.camera.extensions.internal.sessionprocessor.d_2.k(this.app.getDataStore(), new FirstTimeKeyUpdater(this, str, i, value, (Continuation) null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The stored preferences as a flow, read afresh by each collector. The checklist view model
     * calls this as it starts.
     */
    public final kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences> load() {
        return this.app.getDataStore().getData();
    }
}
