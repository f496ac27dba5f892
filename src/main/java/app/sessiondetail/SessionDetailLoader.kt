/*
 * Reads the first session state and passes its firebaseUID, or an empty string when either is
 * null, to updateFirstTimeKeyMap.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.flow.first

class SessionDetailLoader(private val viewModel: SessionDetailViewModel) {

    suspend fun load() {
        val plainValue =
            viewModel.sessionState.first()?.firebaseUID ?: ""
        viewModel.userRepository.updateFirstTimeKeyMap(plainValue, false, 2)
    }
}
