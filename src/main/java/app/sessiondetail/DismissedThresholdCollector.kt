/*
 * Collects the threshold repository's dismissedThreshold flow into a MainPageCollector built from
 * this view model, printing any Exception it throws instead of rethrowing it.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel

class DismissedThresholdCollector(

    private val viewModel: MainPageViewModel

) {

    suspend fun run() {

        try {

            viewModel
                .thresholdRepository
                .dismissedThreshold
                .collect(MainPageCollector(viewModel, 1))

        } catch (e: Exception) {

            println(
                "Error collecting dismissedThreshold: ${e.message}"
            )

        }

    }

}
