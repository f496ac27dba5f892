/*
 * Singleton TypeInfo value; StateMatchCallback runs its callback only when it receives this state.
 */
package app.settings;

public final class IdleDestination implements TypeInfo {
    public static final IdleDestination INSTANCE = new IdleDestination();
}
