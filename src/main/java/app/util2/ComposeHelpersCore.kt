package app.util2

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.MixPanelVM
import com.mixpanel.android.mpmetrics.MixpanelAPI
import common.RuntimeHelpers
import kotlinx.coroutines.CoroutineScope

/**
 * The statics of the merged ComposeHelpers class that its callers use: view model scope, Dagger
 * provision check, Compose runtime and animation helpers, and the view models' analytics
 * shortcuts. The rest of the merged class stays in ComposeHelpersMerged until it compiles.
 */
object ComposeHelpers {
    /** The view model's coroutine scope (`viewModelScope`). */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The view model's coroutine scope (`viewModelScope`). */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun checkNonNullProvision(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun invalidApplier(): Nothing {
        throw IllegalStateException("Invalid applier")
    }

    @JvmStatic
    fun throwInvalidApplier(): Nothing = invalidApplier()

    @JvmStatic
    fun o0(): Nothing = invalidApplier()

    /** The `$changed` flags of a restarted composable: Compose's `updateChangedFlags`. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)

    /** The `$changed` flags of a restarted composable: Compose's `updateChangedFlags`. */
    @JvmStatic
    fun bitFlagToIndex(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)

    /** A tween of [durationMillis] with no delay and the standard easing. */
    @JvmStatic
    fun <T> createTweenSpec(durationMillis: Int): TweenSpec<T> = tween(durationMillis)

    /** A lazy value without synchronization, computed by [initializer] on first use. */
    @JvmStatic
    fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic
    fun trackActionClick(tracker: MixPanelVM, properties: Map<String, Any?>) =
        app.util2.trackActionClick(tracker, properties)

    @JvmStatic
    fun trackProcessComplete(tracker: MixPanelVM, properties: Map<String, Any?>) =
        app.util2.trackProcessComplete(tracker, properties)

    @JvmStatic
    fun trackProcessError(tracker: MixPanelVM, properties: Map<String, Any?>) =
        app.util2.trackProcessError(tracker, properties)

    /** The Mixpanel people (user profile) API of the view model's client. */
    @JvmStatic
    fun getPeople(tracker: MixPanelVM): MixpanelAPI.People = app.util2.getPeople(tracker)

    /** A progress wheel in the middle of the space [modifier] gives: the screen while its data loads. */
    @Composable
    @JvmName("LoadingIndicatorContent")
    fun LoadingIndicator(modifier: Modifier = Modifier) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** [LoadingIndicator] as compiled code calls it. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { LoadingIndicator(modifier ?: Modifier) }

    /** A session's basic information (route …/session_setting/basic_information): [sessionsettings.BasicInformationContent]. */
    @Composable
    internal fun BasicInformationScreen(
        modifier: Modifier = Modifier,
        model: com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
        onNavigateBack: () -> Unit,
        sharedViewModel: com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel,
    ) = sessionsettings.BasicInformationContent(modifier, model, onNavigateBack)

    /** [BasicInformationScreen] as the route body calls it, in its compiled form; a null view model is the screen's own. */
    @JvmName("BasicInformationScreenCompiled")
    internal fun BasicInformationScreen(
        modifier: Modifier?, model: com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel?, onNavigateBack: Function0<*>,
        sharedViewModel: com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        BasicInformationScreen(modifier ?: Modifier, model ?: androidx.hilt.navigation.compose.hiltViewModel(), { onNavigateBack() }, sharedViewModel)
    }
}
