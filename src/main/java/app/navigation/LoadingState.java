/*
 * Authorization state with no data, used through the shared INSTANCE constant.
 */
package app.navigation;

public final class LoadingState implements AuthState {
    public static final LoadingState INSTANCE = new LoadingState();
}
