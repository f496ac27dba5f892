/*
 * Stateless singleton Destination value, used through its one shared INSTANCE.
 */
package app.settings;

public final class ClosedDestination implements Destination {
    public static final ClosedDestination INSTANCE = new ClosedDestination();
}
