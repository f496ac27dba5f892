package gn

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

/** Machine name of Ktor's ContentNegotiation plugin class; [c] is its plugin key (the companion). */
object f_2 {
    /** ContentNegotiation.Plugin, as `install(f_2.c) { ... }` takes it. */
    @JvmField
    val c = ContentNegotiation.Plugin
}
