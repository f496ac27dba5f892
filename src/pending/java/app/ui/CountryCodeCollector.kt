/*
 * A coroutine body that, when launched, only calls a() on its held o3_2.
 */
package app.ui

import app.scaffold.o3_2
import kotlinx.coroutines.CoroutineScope

class CountryCodeCollector(
    private val countryCodeState: o3_2,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        countryCodeState.a()
    }
}
