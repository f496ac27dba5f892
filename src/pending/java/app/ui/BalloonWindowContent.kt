/*
 * Wraps caller-supplied content in a Box sized to that content inside a BalloonScope, and starts a
 * launched effect keyed on `showing`. The `variant` integer picks which action object is
 * remembered and handed to LaunchedEffect as its block. Values 0 to 6 each pick a distinct action,
 * and anything else falls to the last one. `invoke` passes the scope, composer and change flags
 * straight to the stored `body`, so nothing renders until a host calls it.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import balloon.BalloonScope
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class BalloonWindowContent(
    val content: @Composable BoxScope.() -> Unit,
    val changed: Int,
    val showing: Boolean,
    val variant: Int,
) : Lambda<Unit>(3), Function3<BalloonScope, Composer ,Int, Unit> {
    /**
     * Composable body run by `invoke`, which holds the per-variant branching; `balloonWindow` is
     * the BalloonScope handed to `invoke`.
     */
    private val body: @Composable (BalloonScope) -> Unit = { balloonWindow ->
        val modifier = Modifier.wrapContentSize()

        when (variant) {
            // Every branch composes `content()` first and then the effect, and the branches differ
            // only in which action type is constructed.
            0 -> {
                Box(modifier = modifier) {
                    content()
                    // The action is rebuilt only when `showing` or `balloonWindow` changes. The
                    // effect restarts only when `showing` flips, so a true→false change cancels
                    // the running block and launches the action built for false.
                    LaunchedEffect(showing, remember(showing, balloonWindow) { SetEnabledAction(showing, balloonWindow) })
                }
            }
            1 -> {
                Box(modifier = modifier) {
                    content()
                    LaunchedEffect(showing, remember(showing, balloonWindow) { SetVisibleAction(showing, balloonWindow) })
                }
            }
            2 -> {
                Box(modifier = modifier) {
                    content()
                    LaunchedEffect(showing, remember(showing, balloonWindow) { SetSelectedAction(showing, balloonWindow) })
                }
            }
            3 -> {
                Box(modifier = modifier) {
                    content()
                    LaunchedEffect(showing, remember(showing, balloonWindow) { SetCheckedAction(showing, balloonWindow) })
                }
            }
            4 -> {
                Box(modifier = modifier) {
                    content()
                    LaunchedEffect(showing, remember(showing, balloonWindow) { ToggleStateActionA(showing, balloonWindow) })
                }
            }
            5 -> {
                Box(modifier = modifier) {
                    content()
                    LaunchedEffect(showing, remember(showing, balloonWindow) { ToggleStateActionB(showing, balloonWindow) })
                }
            }
            6 -> {
                Box(modifier = modifier) {
                    content()
                    LaunchedEffect(showing, remember(showing, balloonWindow) { ToggleStateActionC(showing, balloonWindow) })
                }
            }
            else -> {
                // Catch-all for any variant outside 0–6, such as 7 or -1.
                Box(modifier = modifier) {
                    content()
                    LaunchedEffect(showing, remember(showing, balloonWindow) { ToggleStateActionD(showing, balloonWindow) })
                }
            }
        }
    }

    /**
     * Entry point a host calls with a BalloonScope; `changedParam` is passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        balloonWindow: BalloonScope,
        c: Composer ,
        changedParam: Int,
    ) {
        // The composable body takes the caller's composer and change flags as trailing arguments.
        (body as Function3<BalloonScope, Composer, Int, Unit>).invoke(balloonWindow, c, changedParam)
    }
}
