/*
 * Runs one of nine reactions to a branding flow's end, chosen by the integer given at
 * construction, each updating the view model's state or event outlets. The completion branches
 * clear isLoading and send a ShowErrorEvent only when a cause is present. The remaining branches
 * dereference cause with !!, so they expect the non-null throwable a catch operator passes. Some
 * branches also log and report through Logger2, passing the view model's job when reporting.
 */
package app.branding2

import android.util.Log
import app.logging.Logger2
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Types 2, 5 and 7 run on flow completion; the other types handle caught errors.
class BrandingErrorHandler(
    private val viewModel: BrandingViewModel,
    private val type: Int
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    /**
     * The collector argument is never read; every branch works only from the cause and the view
     * model.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {

        when (type) {
            0 -> {
                val error = cause!!
                println("BrandingViewModel activeSubscriptionFlow error ${error.message}")
                // If the message is null, the let yields null, so selectedBrand is set to null
                // rather than to an ErrorLogger state.
                viewModel.selectedBrand.update {
                    error.message?.let { message ->
                        BrandingDisplayState.ErrorLogger(message = message)
                    }
                }
            }

            1 -> {
                val error = cause!!
                viewModel.navigationTarget.update {
                    BrandingNavigationTarget.MembershipError(error = error.message ?: "")
                }
            }

            2 -> {
                // The flag is reset whether the flow ended normally or with an error, so a loading
                // flag raised in onStart is cleared either way.
                viewModel.isLoading.value = false
                if (cause != null) {
                    viewModel.sendEvent(ShowErrorEvent(cause.message ?: ""))
                }
            }

            3 -> {
                val error = cause!!
                // The fallback text is used only for the emitted message; the logging calls below
                // still receive the raw, possibly null, message.
                val errorMessage  = error.message ?: "Unknown error"
                viewModel.eventChannel.emit(errorMessage)
                Logger2.logError("deleteBranding: ", error.message, "BrandingVM", error)
                Logger2.reportError(
                    "deleteBranding logger: ", error.message,
                    viewModel.job, "BrandingVM", error
                )
            }

            4 -> {
                val error = cause!!
                    // Type 4 only logs and reports; nothing is emitted or sent for display.
                    Log.e("BrandingVM", "failed to sync branding: ", error)
                Logger2.reportError("requestSync : ", error.message, viewModel.job, "BrandingVM", error)
            }

            5 -> {
                viewModel.isLoading.value = false
                if (cause != null) {
                    viewModel.sendEvent(ShowErrorEvent(cause.message ?: ""))
                }
            }

            6 -> {
                val error = cause!!
                val errorMessage = error.message ?: "Unknown error"
                viewModel.eventChannel.emit(errorMessage)
                Logger2.logError("setDefault: ", error.message, "BrandingVM", error)
                Logger2.reportError(
                    "setDefault logger: ", error.message,
                    viewModel.job, "BrandingVM", error
                )
            }

            7 -> {
                viewModel.isLoading.value = false
                if (cause != null) {
                    viewModel.sendEvent(ShowErrorEvent(cause.message ?: ""))
                }
            }

            else -> {
                // Any type outside 0 to 7 lands here, including the 8 that UnsetDefaultCollector
                // passes to catch.
                val error = cause!!
                val errorMessage = error.message ?: "Unknown error"
                viewModel.eventChannel.emit(errorMessage)
                Logger2.logError("unsetDefault: ", error.message, "BrandingVM", error)
                Logger2.reportError(
                    "unsetDefault logger: ", error.message,
                    viewModel.job, "BrandingVM", error
                )
            }
        }
    }
}
