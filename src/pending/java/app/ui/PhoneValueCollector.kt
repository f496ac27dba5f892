/*
 * A coroutine body that, when launched, only calls a() on its held o3_2.
 */
package app.ui

import app.scaffold.o3_2
import kotlinx.coroutines.CoroutineScope

class PhoneValueCollector(
    private val phoneNumberState: o3_2,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        phoneNumberState.a()
    }
}
