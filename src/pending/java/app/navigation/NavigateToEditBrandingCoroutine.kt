package app.navigation

import com.torneto.quickfire.GlobalViewModel
import app.camera.connect.q_2
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

/**
 * EditBranding is sent only when the mapped value is non-null; the log line below is written
 * either way.
 */
fun navigateToEditBrandingCoroutine(globalViewModel: GlobalViewModel): suspend CoroutineScope.() -> Unit = {
    // Reads the current value from the settings flow; 21 selects the mapping applied to it
    val name = q_2.u(
        MappedFlow(globalViewModel.appContainer.settings.preferences().changes(), 21)
    ) as String?
    if (name != null) {
        globalViewModel.sendEvent(NavCommand.EditBranding(name))
    }
    Logger2.v("Name", "Navigate to Edit Branding Profile", globalViewModel.logger)
}
