/*
 * Loads session details by emitting Unit on uploadEvents, then passing the values from
 * chunkedDistinct(20, 10000L) over printEvents to handleSuccess.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

class LoadSessionDetails(private val viewModel: SessionDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.uploadEvents.emit(Unit)

        d9.q_2.W(
            d9.q_2.e(viewModel.printEvents, 5).chunkedDistinct(20, 10000L)
        ) { viewModel.handleSuccess(it) }
    }
}
