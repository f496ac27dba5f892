/*
 * Stateless UiState shared through the INSTANCE singleton.
 */
package ui.state;

public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
