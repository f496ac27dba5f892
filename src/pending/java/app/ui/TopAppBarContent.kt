/*
 * Supplies a three-argument composable body that provides false through
 * MutableStateProvider.local. Inside that scope it runs a CameraScreenLambda built from the stored
 * callbacks, state and ints, keyed -2030741132.
 */
package app.ui

import app.camera.ui.CameraScreenLambda
import app.constants.UploadState
import app.scaffold.MutableStateProvider
import app.util2.provideValue
import h2.*

class TopAppBarContent(
    private val onItemClick: (String) -> Unit,
    private val state: UploadState,
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val contentKey: Int,
) : (q1.y0_2, h2.l_2, Int) -> Unit {

    override fun invoke(scope: q1.y0_2, composer: h2.l_2, changed: Int) {
        val lambda = composer
        val bits = changed
        // The cast to h2.p_2 happens only when the mask gives 16, because && short-circuits;
        // otherwise the body runs without asking E().
        if ((bits and 0x51) == 16 && (lambda as h2.p_2).E()) {
            lambda.T()
        } else {
            val stateRow = MutableStateProvider.local.provides(false)
            // These locals just rename the fields; CameraScreenLambda takes flags and contentKey
            // first, then 9, onItemClick, state and onDismiss.
            val modifier = onItemClick
            val text = state
            val onClick = flags
            val onStart = onDismiss
            val onClose = contentKey
            provideValue(
                stateRow,
                p2.p_2.b(lambda, -2030741132, CameraScreenLambda(onClick, onClose, 9, modifier, text, onStart)),
                lambda,
                56,
            )
        }
    }
}
