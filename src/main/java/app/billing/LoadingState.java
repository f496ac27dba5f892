/*
 * A stateless loading marker with no data; the shared INSTANCE is used in place of new objects.
 */
package app.billing;

public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
