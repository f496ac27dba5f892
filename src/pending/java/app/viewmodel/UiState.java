/*
 * Wraps one q_2 in a final field, set once at construction.
 */
package app.viewmodel;

import app.tasks.q_2;

public final class UiState {
    public final q_2 state;

    public UiState(q_2 state) {
        this.state = state;
    }
}
