/*
 * Calls the session repository's refreshAsync and only then signals uploadEvents by emitting Unit.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

class SessionRefreshJob(

    private val viewModel: SessionDetailViewModel

) {

    suspend fun run() {

        viewModel
            .sessionRepository
            .refreshAsync()

        viewModel
            .uploadEvents
            .emit(Unit)

    }

}
