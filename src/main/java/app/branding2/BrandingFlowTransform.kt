/*
 * Turns an incoming id into a flow and re-emits every value of that flow into the given collector.
 * The source is chosen by the mode fixed at construction. Mode 0 observes events only for a
 * non-blank id. Any other mode observes by id on the IO dispatcher and wraps the result in a flow
 * that logs errors.
 */
package app.branding2

import app.flow.ops.CollectFlow
import app.viewmodel.coroutines.ViewModelErrorLogger
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class BrandingFlowTransform(
    private val mode: Int,
    private val viewModel: BrandingProfileViewModel
) {
    suspend fun collectFlow(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a non-null String, or this cast throws.
                val id = value as String
                // A blank id such as "" or "  " skips the repository and emits a single null, so
                // the collector still gets one value.
                val targetFlow = if (!id.isBlank()) {
                    viewModel.brandingRepository.observeEvent(id)
                } else {
                    flowOf(null)
                }
                collector.emitAll(targetFlow)
            }
            else -> {
                val id = value as String
                val sourceFlow = viewModel.brandingRepository
                    .observeEventById(id)
                    .flowOn(Dispatchers.IO)
                collector.emitAll(
                    CollectFlow(sourceFlow, ViewModelErrorLogger(15, null))
                )
            }
        }
    }
}
