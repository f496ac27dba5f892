/*
 * Receives Boolean emissions and, for each one, writes it to the user repository and mirrors it
 * into isExporting.
 */
package app.sessiondetail

import app.camera.connect.Flows
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SessionFlowCollector(private val viewModel: SessionDetailViewModel) :
  FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    updateState(value)
  }

  suspend fun updateState(value: Boolean) {
    // The repository update finishes before isExporting changes; a null first session state falls
    // back to an empty UID.
    viewModel.userRepository.updateFirstTimeKeyMap(
      Flows.first(viewModel.sessionState)?.firebaseUID ?: "",
      value,
      1,
    )

    viewModel.isExporting.value = value
  }
}
