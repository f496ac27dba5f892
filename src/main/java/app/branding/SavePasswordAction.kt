/*
 * Saves a password for the session named by the view model's email text. It builds a flow from a
 * status-log lambda, a password lambda and the data source's changes, adds start, completion and
 * error hooks, collects it, then logs completion.
 */
package app.branding

import android.util.Log
import app.sync2.HideStatusLogLambda
import app.sync2.PasswordGalleryLambda
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SavePasswordAction(
    private val viewModel: PrivacyViewModel,
    private val password: String
) {

    suspend operator fun invoke() {
        val session = viewModel.emailText.value
        // Blank email text means nothing is saved or logged.
        if (session.isBlank()) {
            return
        }

        d9.q_2.w(
            HideStatusLogLambda(null),
            d9.q_2.w(
                PasswordGalleryLambda(viewModel.repository, session, password, null),
                os.m0_2(viewModel.repository.dataSource.changes())
            )
        ).onStart(PrivacyOnStart(viewModel, session))
            .onCompletion(PrivacyErrorHandler(viewModel))
            .catch(PrivacySaveErrorHandler(viewModel, session))
            .collect()

        Log.d("PrivacyViewModel", "savePassword completed")
    }

}
