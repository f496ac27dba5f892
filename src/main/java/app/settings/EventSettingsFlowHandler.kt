@file:Suppress("FunctionName")

package app.settings

import app.branding.DefaultStatusSideEffect
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel

/**
 * The default-status sync's completion step under the name and kind (6) that the sync
 * (DefaultStatusSaveCoroutine) gives it: DefaultStatusSideEffect's completion mode.
 */
fun EventSettingsFlowHandler(viewModel: DefaultStatusViewModel, kind: Int) = DefaultStatusSideEffect(viewModel)
