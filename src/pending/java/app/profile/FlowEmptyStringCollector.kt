/*
 * Hands one empty string to the given collector, then returns.
 */
package app.profile

class FlowEmptyStringCollector {

    suspend fun collect(collector: os.i_2<String>) {
        collector.h("")
    }
}
