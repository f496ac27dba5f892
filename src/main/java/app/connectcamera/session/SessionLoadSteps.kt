package app.connectcamera.session

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of the camera session picker's two page loads (ViewModelEventDispatcher), under the
 * names the dispatcher gives them; each is the first commit's step class, typed as the flow
 * operator takes it.
 */

/** The latest-sessions load's onStart step: [AwaitLoadingFinished] (the picker shows it loading). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> LatestSessionsSetup(
    viewModel: ConnectCameraSessionViewModel,
    completion: Continuation<*>?,
): suspend FlowCollector<T>.() -> Unit =
    (AwaitLoadingFinished(viewModel, completion as Continuation<Any?>?) as Any) as suspend FlowCollector<T>.() -> Unit

/** The more-sessions load's onStart step: [AwaitSessionsReady] (the picker shows it loading). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> MoreSessionsSetup(
    viewModel: ConnectCameraSessionViewModel,
    completion: Continuation<*>?,
): suspend FlowCollector<T>.() -> Unit =
    (AwaitSessionsReady(viewModel, completion as Continuation<Any?>?) as Any) as suspend FlowCollector<T>.() -> Unit

/**
 * The completion (kinds 0 and 2: loading ends, a failure is shown) and failure (kinds 1 and 3:
 * logged) steps of the two loads: [ErrorHandler] of that kind.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> SessionLoadStep(
    viewModel: ConnectCameraSessionViewModel,
    completion: Continuation<*>?,
    kind: Int,
): suspend FlowCollector<T>.(Throwable?) -> Unit =
    (ErrorHandler(viewModel, completion as Continuation<Any?>?, kind) as Any) as suspend FlowCollector<T>.(Throwable?) -> Unit

/** The latest-sessions load's onEach step: logs each result of the first page's load. */
class LatestSessionsHandler(
    private val viewModel: ConnectCameraSessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        Log.d("CCSViewModel", "loadLatestSession: $result")
    }
}
