/*
 * Adapts a ServiceViewModel into a plain function type by passing every event straight to its
 * onEvent.
 */
package app.viewmodel.coroutines

import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel

class ServiceEventHandler(
    private val model: ServiceViewModel
) : (Any) -> Unit {

    override fun invoke(event: Any) {
        model.onEvent(event)
    }
}
