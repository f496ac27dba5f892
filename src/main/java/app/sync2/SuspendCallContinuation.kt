/*
 * On invoke, deletes the entry stored under key from the repository's database and returns
 * d9.q_2.y(Unit).
 */
package app.sync2

class SuspendCallContinuation(private val userRepository: BrandingHolder, private val key: String) {
    suspend operator fun invoke(value: String): Any {
        userRepository.database.delete(key)
        return d9.q_2.y(Unit)
    }
}
