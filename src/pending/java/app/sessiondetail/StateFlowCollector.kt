/*
 * Turns the photo getter (SessionStateGetter mode 0) into a flow, wraps it in AlbumNameSource, and
 * collects it into MultiCaseCollector with ts, nm and sc.
 */
package app.sessiondetail

import app.compose.MultiCaseCollector
import app.state.AlbumNameSource
import app.ui.navigation.StateHolder
import chips.ChipStyle
import flows.collectable

internal suspend fun ChipStyle.collectStates(
    ts: StateHolder<Any?>,
    nm: (Any?) -> Unit,
    sc: StateHolder<Any?>,
) {
    val flow = collectable(SessionStateGetter(this, 0))
    AlbumNameSource(flow, 9).collect(MultiCaseCollector(ts, nm, sc, 1))
}
