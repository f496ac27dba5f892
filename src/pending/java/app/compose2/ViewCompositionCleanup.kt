package app.compose2

import android.view.View
import app.camera.connect.Flows
import app.ui.navigation.CompositionHandle
import app.ui.navigation.StateMatcher
import com.torneto.quickfire.R

/**
 * Waits until the handle's state flow matches, then clears the view's composition context tag
 * if it still points to this handle. The tag is cleared on failure as well.
 */
internal suspend fun CompositionHandle.ViewCompositionCleanup(view: View): Unit =
    try {
        // Suspends until the state flow matches; on cancellation or failure the finally block
        // still runs.
        Flows.awaitMatch(stateFlow, StateMatcher(null))
        Unit
    } finally {
        // Compared by identity so that a context installed by another handle in the meantime is
        // left in place.
        if (ViewCompositionHelper.findCompositionContext(view) === this) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
