package mail.headers

/** Machine name of Ktor's request headers builder. */
typealias HeadersBuilder = io.ktor.http.HeadersBuilder
