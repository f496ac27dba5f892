/*
 * Passes the repository's user flow and a RetryErrorLogger mapper to os.g0_2, then hands the
 * resulting flow to d9.q_2.j. Any Exception thrown along the way is swallowed.
 */
package app.sync2

import kotlinx.coroutines.flow.FlowCollector

class SyncRetryTask(private val userRepository: UserRepositoryImpl) : suspend (FlowCollector<Any?>) -> Any {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>): Any {
        try {
            val userFlow = userRepository.userFlow()
            val mapper = RetryErrorLogger(2)
            val flow = os.g0_2(userFlow, mapper)
            d9.q_2.j(flow)
        } catch (e: Exception) {
            // failures are ignored
        }
        // Unit is returned whether or not the steps above threw.
        return Unit
    }
}
