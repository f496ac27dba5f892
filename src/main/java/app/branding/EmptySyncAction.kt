/*
 * Emits a single empty string into the given collector.
 */
package app.branding

import kotlinx.coroutines.flow.FlowCollector

class EmptySyncAction() {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit("")
    }

}
