/*
 * Holds a context and three callbacks, and when invoked wraps the callbacks in a LoadSessionsBlock
 * as setup, action and cleanup and passes it with the context to q_2.k.
 */
package app.connectcamera.session

import app.camera.connect.q_2
import kotlinx.coroutines.CoroutineScope
import os.h_2

class SessionLoadTask(
    private val context: h_2,
    private val setupAction: () -> Unit,
    private val loadAction: () -> Unit,
    private val finishAction: () -> Unit,
) {

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        q_2.k(
            context,
            LoadSessionsBlock(
                setup = setupAction,
                action = loadAction,
                cleanup = finishAction,
            ),
        )
    }
}
