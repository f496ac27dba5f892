/*
 * A single shared marker object with no state, reached through INSTANCE.
 */
package app.viewmodel.coroutines;

public final class ServiceMarker {
    public static final ServiceMarker INSTANCE = new ServiceMarker();
}
