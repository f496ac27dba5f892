/*
 * An empty marker interface implemented by LoadingState, SuccessState and ErrorState, so one value
 * can hold any of them.
 */
package app.billing;

public interface UiState {
}
