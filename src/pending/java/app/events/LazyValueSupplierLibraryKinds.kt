package app.events

/*
 * Pieces of LazyValueSupplier.kt that stay out of the build: the kinds that R8 merged into the class
 * from libraries the app never reaches (15, a Datadog channel; 16, a scope on a listener holder; 19,
 * a Datadog attributes map; 20, an OkHttp client; 29, the reflective look-up of Ktor's
 * isParkingAllowed), with their imports and companion values. Their names (app.http.WebClient,
 * app.util2.newAttributes, app.util4.ListenerHolder, io.ktor.utils.io.jvm.javaio.m_2, ...) are missing.
 * They are kept here unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 6:
import app.http.WebClient
import app.http.WebClientBuilder
import app.util2.createChannel
import app.util2.newAttributes
import app.util4.ListenerHolder
import app.utils.AppUtils
import io.ktor.utils.io.jvm.javaio.m_2
// first commit, from line 68:
            15 -> createChannel()
            16 -> AppUtils.newCoroutineScope(ListenerHolder.instance)
// first commit, from line 72:
            19 -> newAttributes()
            20 -> WebClient(WebClientBuilder())
// first commit, from line 87:
                try {
                    // Any kind not listed above, including 29 and negative values, does this
                    // reflective lookup and returns null if it throws.
                    m_2::class.java
                        .getMethod("isParkingAllowed")
                } catch (_: Throwable) {
                    null
                }
// first commit, from line 124:
        val channelFactory = LazyValueSupplier(15)
        val mainScopeFactory = LazyValueSupplier(16)
// first commit, from line 128:
        val attributesFactory = LazyValueSupplier(19)
        val webClientFactory = LazyValueSupplier(20)
// first commit, from line 137:
        val isParkingAllowedMethod =
            LazyValueSupplier(
                29
            )
