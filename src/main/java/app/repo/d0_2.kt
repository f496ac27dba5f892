package app.repo

import io.ktor.client.plugins.logging.Logging

/** The machine-named holder of the API client's Logging setup. */
object d0_2 {
    /**
     * The Logging configuration `provideKtorAPI` installs. Its body is not in the copy, so it keeps
     * the plugin's defaults.
     */
    @JvmField
    val q0: Logging.Config.() -> Unit = {}
}
