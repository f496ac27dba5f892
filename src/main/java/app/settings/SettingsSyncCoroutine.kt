/*
 * Fetches the customer from the settings view model's subscription repository, logging failures
 * instead of rethrowing them.
 */
package app.settings

import app.billing.fetchCustomer
import app.util.LogHelper
import com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel
import java.io.IOException

internal class SettingsSyncCoroutine(
    private val context: SettingsViewModel
) { suspend fun run() {
        try {
            context.subscriptionRepository.fetchCustomer()
        } catch (e: IOException) {
            // Network failures get their own log prefix because IOException is caught before the
            // general Exception clause.
            LogHelper.logWithPrefix("syncRC: Network error - ", e.message, "SettingsViewModel")
        } catch (e: Exception) {
            LogHelper.logWithPrefix("syncRC: Unexpected error - ", e.message, "SettingsViewModel")
        }
    }
}
