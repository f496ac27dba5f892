package listener;

import io.github.centrifugal.centrifuge.EventListener;

/** The centrifuge-java client {@link EventListener} under the name the app's callbacks extend. */
public abstract class ClientListener extends EventListener {
}
