/*
 * Authorization state with no data, reached through the shared INSTANCE constant.
 */
package app.navigation;

public final class PendingState implements AuthState {
    public static final PendingState INSTANCE = new PendingState();
}
