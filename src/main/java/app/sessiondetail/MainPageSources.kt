package app.sessiondetail

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.billing.MixPanelVM
import app.billing.PreferenceStore
import app.camera.CameraEventController
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.time.Instant
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import app.util2.trackViewModelEvent as trackEvent

// The repositories and the tracker under the names the main page's router steps call them by;
// each hands on to the call or store that does the work.

/** Tracks [properties] as the view model's event, as the main page's delete step names it. */
fun MixPanelVM.trackViewModelEvent(properties: Map<String, Any?>) = trackEvent(properties)

/** The Mixpanel user profile of the tracker, whose counters the main page's delete step raises. */
fun MixPanelVM.people(): MixpanelAPI.People = mixpanelAPI.people

/**
 * Deletes session [eventId] (DELETE event, then the stored session: [CameraEventController.deleteSession]);
 * its first value is the deletion done, so the flow then ends.
 */
fun CameraEventController.refreshEvent(eventId: String): Flow<Any?> = deleteSession(eventId).take(1)

/** The app's DataStore, which the main page's storage-warning steps edit. */
val PreferenceStore.dataStore: Provider<DataStore<Preferences>> get() = Provider { app.dataStore }

/** The storage-warning level the user last dismissed, null until one is. */
@Suppress("UNCHECKED_CAST")
val PreferenceStore.dismissedThreshold: Flow<Int?> get() = galleryStore as Flow<Int?>

/** When the user last dismissed the full-storage warning, null until they do. */
@Suppress("UNCHECKED_CAST")
val PreferenceStore.lastShownTime: Flow<Instant?> get() = eventStore as Flow<Instant?>

/** The collector that copies the stored storage-warning values into the main page's state. */
typealias MainPageCollector = MainPageStateCollector2

/** The loading marker the main page's delete step shows its progress by (MainPageViewModel.updateUiState). */
val LOADING: StateMarker get() = StateMarker.LOADING
