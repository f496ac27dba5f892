/*
 * For kind 0, returns a log line describing the handshake. For any other kind, returns its local
 * certificates cast to X509Certificate.
 */
package app.internal

import app.http.TlsHandshake
import java.security.cert.X509Certificate

class TlsLogFunction(@JvmField val handshake: TlsHandshake, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (kind) {
            0 -> "TLS connect end: handshake=$handshake"
            else -> handshake.localCertificates().map { it as X509Certificate }
        }
    }
}
