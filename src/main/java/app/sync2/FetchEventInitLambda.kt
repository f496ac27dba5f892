/*
 * Defers fetchEventInit on the controller's listener, cast to EventAPI, to a suspend lambda
 * returning an untyped result.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI

class FetchEventInitLambda(private val holder: CameraEventController) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (this.holder.listener as EventAPI).fetchEventInit()
    }
}
