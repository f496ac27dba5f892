/*
 * Draws a session's settings hub and its sub-screens. Each screen copies its view model's state
 * into local editable values, sends the user's choices back as view-model events, and collects the
 * view model's effect flow in a LaunchedEffect keyed on the view model to go back or show a
 * message. The hub and the photo-sizes screen pass each effect through dispatch to a collector
 * that holds the callbacks; the other view-model screens match their effects inline. Editable
 * fields are remembered with the stored value as key, so a changed stored value replaces whatever
 * the user typed.
 */
package sessionsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.branding.BrandingPageEvent
import app.branding.ConfirmActionSet
import app.branding.EditSession
import app.branding.ExitEdit
import app.branding.NavigateHome
import app.branding.NavigationEventLambda
import app.branding.PrivacyEnabled
import app.branding.SaveAvailable
import app.branding.SaveDefaultAlbum
import app.branding.SavePassword
import app.branding.ScreenEventDispatcher
import app.branding.SessionSettingsState
import app.branding.SettingsActionSet
import app.branding.ShowError
import app.branding.SimpleUiEvent
import app.branding.StatusAvailable
import app.branding.ToggleActionSet
import app.feature.PresetSetting
import app.feature.SettingValue
import app.feature.WatermarkSetting
import app.settings.BackTopBar
import app.util2.toDownloadRequest
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import photos.DefaultPhotoScreens.sizeLabel

/** Runs each effect through a first-commit effect collector (a suspend lambda taking the effect). */
@Suppress("UNCHECKED_CAST")
internal suspend fun dispatch(collector: Any, effect: Any) = (collector as suspend (Any?) -> Any?).invoke(effect)

/** The session settings hub (route session_detail/{sessionId}/session_settings). */
internal object SessionSettingsScreen {
    /**
     * The session's name and client, then its settings, each opening its screen with the session's
     * id through the hub's events ([ScreenEventDispatcher] maps the effects to the callbacks). The
     * session is synced from the server when the hub opens.
     */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        viewModel: SessionSettingsViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onBasicInformation: (String) -> Unit,
        onDefaultStatus: () -> Unit,
        onPresetWatermark: (String) -> Unit,
        onPrivacy: () -> Unit,
        sharedViewModel: SharedViewModel,
        onPhotoSizes: (String) -> Unit,
        onBranding: (String) -> Unit,
    ) {
        val session by viewModel.uiState.collectAsState()
        // The effect is keyed only on the view model, so it starts once per view model instance;
        // submit is sent before collecting because collect suspends until the effect flow ends or
        // the effect is cancelled, and anything placed after it would wait until then.
        LaunchedEffect(viewModel) {
            viewModel.onEvent(BrandingPageEvent.submit)
            // Built inside the effect, the dispatcher keeps the callbacks from the first
            // composition; new lambdas passed in later recompositions do not reach it, because the
            // effect is not restarted for them.
            val dispatcher = ScreenEventDispatcher(
                onBack, onBasicInformation, onDefaultStatus, onPresetWatermark, onPrivacy, onPhotoSizes, onBranding, null
            )
            // Effects are handled one at a time in arrival order: the next one waits until
            // dispatch has returned for the previous one.
            viewModel.uiEffect.collect { dispatch(dispatcher, it) }
        }
        // Until the state holds an event, the title is empty text and the client line below is
        // left out; the back arrow sends an event instead of calling onBack, so leaving waits for
        // the view model's effect.
        Scaffold(modifier, topBar = { BackTopBar(session?.event?.name ?: "") { viewModel.onEvent(BrandingPageEvent.navigateBack) } }) { padding ->
            Column(Modifier.padding(padding)) {
                session?.event?.clientName?.let { Text(it) }
                // Rows only send events; a screen opens when the view model answers with an effect
                // that the dispatcher maps to one of the callbacks.
                Item(stringResource(R.string.basic_information)) { viewModel.onEvent(BrandingPageEvent.basicInformation) }
                Item(stringResource(R.string.default_status)) { viewModel.onEvent(BrandingPageEvent.defaultStatus) }
                Item(stringResource(R.string.privacy)) { viewModel.onEvent(BrandingPageEvent.privacy) }
                Item(stringResource(R.string.photo_sizes)) { viewModel.onEvent(BrandingPageEvent.defaultPhotoAlbumSizes) }
                Item(stringResource(R.string.branding)) { viewModel.onEvent(BrandingPageEvent.brandingAlbum) }
                Item(stringResource(R.string.preset_watermark)) { viewModel.onEvent(BrandingPageEvent.presetWatermark) }
            }
        }
    }

    @Composable
    private fun Item(label: String, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(label) }
    }

    /** [Content] as the route body calls it, in its compiled form; a null view model is the screen's own. */
    @JvmName("ContentCompiled")
    @Suppress("UNCHECKED_CAST")
    fun Content(
        modifier: Modifier?, viewModel: SessionSettingsViewModel?, onBack: Function0<*>, onBasicInformation: Function1<*, *>,
        onDefaultStatus: Function0<*>, onPresetWatermark: Function1<*, *>, onPrivacy: Function0<*>, sharedViewModel: SharedViewModel,
        onPhotoSizes: Function1<*, *>, onBranding: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.util2.composeIn(composer) {
        // A null modifier or view model falls back to the defaults; Function0 callbacks are
        // wrapped in lambdas, while Function1 callbacks are cast unchecked, so their argument type
        // is not checked here.
        Content(
            modifier ?: Modifier, viewModel ?: hiltViewModel(), { onBack() }, onBasicInformation as (String) -> Unit, { onDefaultStatus() },
            onPresetWatermark as (String) -> Unit, { onPrivacy() }, sharedViewModel, onPhotoSizes as (String) -> Unit, onBranding as (String) -> Unit,
        )
    }
}

/**
 * A session's basic information (route …/session_setting/basic_information): its name and client,
 * saved with EditSession; a refused save shows the server's message until the next save.
 */
@Composable
internal fun BasicInformationContent(modifier: Modifier, viewModel: BasicInformationViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // The state is a SessionSettingsState only once one has been loaded; until then stored is
    // null, both fields start empty and Save is enabled, because null != true.
    val stored = state as? SessionSettingsState
    // Typing does not change the key; when the stored name changes, for example after a save
    // updates the state, the typed text is replaced by it.
    var name by remember(stored?.sessionName) { mutableStateOf(stored?.sessionName ?: "") }
    var client by remember(stored?.clientName) { mutableStateOf(stored?.clientName ?: "") }
    // Not keyed, so a message survives state changes; only a Save tap clears it.
    var message by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.uiEffect.collect {
            when (it) {
                // A successful save leaves the screen just as back does, with no confirmation
                // shown.
                SimpleUiEvent.navigateBack, SimpleUiEvent.saved -> onBack()
                is ShowError -> message = it.message
            }
        }
    }
    // Back sends ExitEdit; the screen is left only when the view model replies with navigateBack.
    Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.basic_information)) { viewModel.onEvent(ExitEdit.INSTANCE) } }) { padding ->
        Column(Modifier.padding(padding)) {
            Text(stringResource(R.string.basic_information_detail))
            OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.album_name)) })
            OutlinedTextField(client, { client = it }, label = { Text(stringResource(R.string.client_name)) })
            message?.let { Text(it) }
            // The old message is cleared before the event is sent, so after a refusal only the new
            // message shows; the button is disabled only while the stored state reports loading.
            Button(onClick = { message = null; viewModel.onEvent(EditSession(name, client)) }, enabled = stored?.isLoading != true) {
                Text(stringResource(R.string.save))
            }
        }
    }
}

/**
 * A session's default photo status (route …/session_setting/default_status): whether new photos are
 * published, saved with SaveAvailable. The session is synced when the screen opens.
 */
@Composable
internal fun DefaultStatusContent(modifier: Modifier, viewModel: DefaultStatusViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val stored = state as? StatusAvailable
    // Starts as off until a StatusAvailable state arrives, and is reset whenever the stored value
    // changes; a save before then sends false.
    var publish by remember(stored?.available) { mutableStateOf(stored?.available ?: false) }
    LaunchedEffect(viewModel) {
        // Cancel is sent as the screen opens and Confirm is sent by the top bar's back; only a
        // Tertiary effect leaves the screen, and every other effect is ignored here.
        viewModel.onEvent(ConfirmActionSet.Cancel)
        viewModel.uiEffect.collect { if (it == SettingsActionSet.Tertiary) onBack() }
    }
    Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.default_status)) { viewModel.onEvent(ConfirmActionSet.Confirm) } }) { padding ->
        Column(Modifier.padding(padding)) {
            Text(stringResource(R.string.default_status_detail))
            Row {
                Text(stringResource(R.string.publish_photo))
                Switch(publish, { publish = it })
            }
            Button(onClick = { viewModel.onEvent(SaveAvailable(publish)) }, enabled = stored?.isLoading != true) {
                Text(stringResource(R.string.save))
            }
        }
    }
}

/**
 * A session's privacy (route …/session_setting/privacy): whether its gallery is hidden and its
 * gallery password (a password only while protection is on), saved with SavePassword.
 */
@Composable
internal fun PrivacyContent(modifier: Modifier, viewModel: PrivacyViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val stored = state as? PrivacyEnabled
    var hidden by remember(stored?.hiddenGallery) { mutableStateOf(stored?.hiddenGallery ?: false) }
    // Protection is on exactly when a non-empty password is stored: null or "" turns it off, while
    // "abc" turns it on and fills the field with "abc".
    var protect by remember(stored?.password) { mutableStateOf(!stored?.password.isNullOrEmpty()) }
    var password by remember(stored?.password) { mutableStateOf(stored?.password ?: "") }
    var message by remember { mutableStateOf<String?>(null) }
    // Navigation and error messages are collected in two separate effects, so one never waits on
    // the other; each value errorMessage emits replaces the shown message.
    LaunchedEffect(viewModel) { viewModel.uiEffect.collect { if (it == NavigateHome.Instance) onBack() } }
    LaunchedEffect(viewModel) { viewModel.errorMessage.collect { message = it } }
    // Back sends ToggleActionSet.Enable; leaving happens only on a NavigateHome effect.
    Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.privacy)) { viewModel.onEvent(ToggleActionSet.Enable) } }) { padding ->
        // The switches show once they hold the session's stored settings: a tap before would be undone as these arrive.
        if (stored == null) return@Scaffold
        Column(Modifier.padding(padding)) {
            Text(stringResource(R.string.privacy_detail))
            Row {
                Text(stringResource(R.string.hide_gallery))
                Switch(hidden, { hidden = it })
            }
            Row {
                Text(stringResource(R.string.password))
                Switch(protect, { protect = it })
            }
            // The typed password stays in state while protection is off, and it shows again when
            // protection is turned back on.
            if (protect) OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.password)) })
            message?.let { Text(it) }
            // With protection off the saved password is "", whatever was typed: protect off and
            // "abc" typed sends SavePassword("", hidden).
            Button(onClick = { viewModel.onEvent(SavePassword(if (protect) password else "", hidden)) }, enabled = stored?.isLoading != true) {
                Text(stringResource(R.string.save))
            }
        }
    }
}

/**
 * These names are in the same order as the resolution fields read below, so a selected field's
 * index is also its name's index here.
 */
private val uploadSizes = listOf("original", "large", "medium", "small", "mini")
/**
 * "none" stands for no web size; the save's last argument is false only for this entry.
 */
private val webSizes = listOf("none", "medium", "small", "mini")

/**
 * A session's photo sizes (route …/session_setting/default_photo_album_sizes): its upload size and
 * web size, starting from the session's, saved with SaveDefaultAlbum with the session's high
 * resolution; the save's effects go through [NavigationEventLambda] (back once saved).
 */
@Composable
internal fun DefaultPhotoAlbumContent(modifier: Modifier, viewModel: DefaultPhotoAlbumViewModel, onBack: () -> Unit, onSave: () -> Unit) {
    val state by viewModel.albumState.collectAsState()
    val busy by viewModel.busy.collectAsState()
    // This is the index of the first selected upload resolution: large selected gives 1, which is
    // "large"; no selection, or no state or resolution, gives -1.
    val stored = state?.uploadResolution?.let {
        listOf(it.original, it.large, it.medium, it.small, it.mini).indexOfFirst { size -> size?.selected == true }
    } ?: -1
    // getOrElse turns -1 into "original".
    var upload by remember(stored) { mutableStateOf(uploadSizes.getOrElse(stored) { "original" }) }
    val download = state?.downloadResolution.toDownloadRequest()
    // The stored web size is used only while its flag is set: webSize false with webSizeType
    // "small" starts the chips at "none".
    var web by remember(download) { mutableStateOf(download.webSizeType?.takeIf { download.webSize } ?: "none") }
    var message by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        // Created once per view model, so it keeps the callbacks from the first composition.
        val collector = NavigationEventLambda(onBack, onSave, null)
        viewModel.uiEffect.collect { dispatch(collector, it) }
    }
    LaunchedEffect(viewModel) { viewModel.sizeState.collect { message = it } }
    // Unlike the other screens, back here calls onBack directly, without an event.
    Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.photo_sizes), onBack) }) { padding ->
        // The sizes show once the session's are read: a Save before would send no web size in place of the stored one.
        if (state == null) return@Scaffold
        Column(Modifier.padding(padding)) {
            Text(stringResource(R.string.set_upload_download_sizes))
            Text(stringResource(R.string.upload_sizes))
            Row { uploadSizes.forEach { FilterChip(upload == it, { upload = it }, { Text(sizeLabel(it)) }) } }
            Text(stringResource(R.string.download_sizes))
            Row { webSizes.forEach { FilterChip(web == it, { web = it }, { Text(sizeLabel(it)) }) } }
            message?.let { Text(it) }
            // The hi-res type is taken unchanged from the stored download settings ("none" if
            // missing); the flag follows the chip, so web "medium" sends true and "none" sends
            // false.
            Button(onClick = { viewModel.onEvent(SaveDefaultAlbum(upload, download.hiResType ?: "none", web, null, web != "none")) }, enabled = !busy) {
                Text(stringResource(R.string.save))
            }
        }
    }
}

/**
 * A session's preset watermark: a watermark text or a preset for the session's photos
 * ([WatermarkSetting], [PresetSetting]), chosen on the phone.
 */
@Composable
internal fun PresetWatermarkSettings(onNavigateBack: () -> Unit) {
    // With no view model, the choice lives only in this remembered state and starts as an empty
    // watermark each time the screen enters composition.
    var setting by remember { mutableStateOf<SettingValue>(WatermarkSetting("")) }
    Scaffold(topBar = { BackTopBar(stringResource(R.string.preset_watermark), onNavigateBack) }) { padding ->
        Column(Modifier.padding(padding)) {
            Row {
                // Tapping a chip, even the one already selected, starts a new empty setting of
                // that kind: "Logo" typed, then a tap on Watermark, leaves "".
                FilterChip(setting is WatermarkSetting, { setting = WatermarkSetting("") }, { Text(stringResource(R.string.watermark)) })
                FilterChip(setting is PresetSetting, { setting = PresetSetting("") }, { Text(stringResource(R.string.preset)) })
            }
            // The value is copied into current so that each branch can read its kind's text; every
            // edit builds a new setting of the same kind.
            when (val current = setting) {
                is WatermarkSetting -> OutlinedTextField(current.watermark, { setting = WatermarkSetting(it) }, label = { Text(stringResource(R.string.watermark)) })
                is PresetSetting -> OutlinedTextField(current.preset, { setting = PresetSetting(it) }, label = { Text(stringResource(R.string.preset)) })
            }
        }
    }
}
