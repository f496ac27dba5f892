package app.actions

import androidx.compose.runtime.MutableState
import app.compose2.ScreenState
import app.sessiondetail.CreateEvent

/**
 * The create-album form's submit, kind 6 of the first commit's merged click actions (no other kind
 * is in the tree): it hides [keyboard] and sends the two fields' names ([CreateEvent]) to
 * [onEvent].
 */
class SubmitFormAction(
    private val onEvent: kotlin.jvm.functions.Function1<Any?, Unit>,
    private val keyboard: ScreenState,
    private val album: MutableState<String>,
    private val client: MutableState<String>,
    private val kind: Int,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        keyboard?.hide()
        onEvent.invoke(CreateEvent(album.value, client.value))
    }
}
