package protocol;

import io.github.centrifugal.centrifuge.Options;

/** The centrifuge-java client {@link Options} under the name ConnectClientJob uses: the defaults. */
public final class JsonProtocol extends Options {
}
