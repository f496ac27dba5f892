/*
 * Wraps one createEvent call in a suspend lambda, casting the controller's listener to EventAPI
 * and returning its result untyped.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI

class CreateEventLambda(
    private val holder: CameraEventController,
    private val name: String,
    private val description: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (this.holder.listener as EventAPI).createEvent(this.name, this.description)
    }
}
