package app.sessiondetail

import app.billing.ChecklistHelper
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

internal class ViewModelRefreshJob(private val viewModel: SessionDetailViewModel) {

  /**
   * Throws ClassCastException unless settingsSource is a ChecklistHelper.
   */
  suspend operator fun invoke() {
    (viewModel.settingsSource as ChecklistHelper).resolveInitialState()
  }
}
