package hn

import io.ktor.client.plugins.logging.Logging

/** Machine name of Ktor's Logging plugin class; [d] is its plugin key (the companion). */
object l_2 {
    /** Logging.Companion, as `install(l_2.d, configure)` takes it. */
    @JvmField
    val d = Logging
}
