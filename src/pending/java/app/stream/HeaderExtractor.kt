/*
 * With kind 0, parses the Content-Disposition header's first value and parameters into a
 * DispositionHeader. Any other kind parses Content-Type as a media type. A missing header yields
 * null.
 */
package app.stream

import collection.CollectionFirst
import header.DispositionHeader
import media.MediaTypes
import parsing.parseHeaderParameters

class HeaderExtractor(
    private val part: HttpMessage,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> part.headers["Content-Disposition"]?.let { header ->
            val parts = CollectionFirst.first(header.parseHeaderParameters()).let { keyValue ->
                DispositionHeader(keyValue.value, keyValue.params)
            }
            parts
        }
        else -> part.headers["Content-Type"]?.let { MediaTypes.parse(it) }
    }
}
