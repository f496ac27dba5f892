/*
 * Polls the view model until its suggestions value becomes non-null, requesting an event refresh
 * between checks.
 */
package app.sessiondetail

import app.mediator.UpdatableMediator
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.delay

internal class PollSessionState(
  private val viewModel: SessionDetailViewModel
) {

  suspend operator fun invoke() {

    // The check comes before the refresh, so an already-set value returns at once; otherwise each
    // round waits 250 ms.
    while (true) {
      if (viewModel.suggestions.value != null) {
        break
      }

      viewModel.eventRepository.refreshAsync()
      delay(250)
    }
  }
}
