/*
 * Reads the view model's current search query and hands it to a suspend action when the q_2.Y0
 * check is false.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import `is`.q_2

internal class SessionTitleWatcher(
  private val viewModel: SessionDetailViewModel,
  private val action: suspend (String) -> Unit,
) {

  suspend operator fun invoke() {
    // The cast throws if the value is not a String.
    val value = viewModel.searchQuery.value as String
    if (!q_2.Y0(value)) {
      action(value)
    }
  }
}
