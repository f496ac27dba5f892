package app.util2

import app.json.JsonNamePolicy
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.gson.gson

/** The machine-named holder of the API client's ContentNegotiation setup. */
object d_2 {
    /** Registers Gson for JSON bodies; its Gson names members by [app.json.JsonName]. */
    @JvmStatic
    fun R0(config: ContentNegotiation.Config) {
        config.gson { setFieldNamingStrategy(JsonNamePolicy) }
    }
}
