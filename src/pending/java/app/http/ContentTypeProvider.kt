package app.http

import br.h0_2
import ht.c0_2

/** Kind 0 parses the owner's headers as a whole; other kinds parse its Content-Type header. */
public class ContentTypeProvider(public val owner: CachedResponse, public val kind: Int) : () -> Any? {
    public override fun invoke(): Any? {
        when (kind) {
            0 -> return h0_2.m(owner.headers)
            else -> {
                val headerValue = owner.headers.c("Content-Type")
                var contentType: c0_2? = null
                // A missing Content-Type header skips parsing; it and a header the parser rejects
                // with IllegalArgumentException both return null.
                if (headerValue != null) {
                    try {
                        contentType = jt.c_2.a(headerValue)
                    } catch (e: IllegalArgumentException) {
                        // An unparsable header yields no content type
                    }
                }
                return contentType
            }
        }
    }
}
