/*
 * Writes one object into the given context, possibly failing with IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, Object objectEncoderContext) throws IOException;
}
