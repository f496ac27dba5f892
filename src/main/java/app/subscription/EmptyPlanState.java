/*
 * A UiState that carries no data, exposed through one shared static instance.
 */
package app.subscription;

public final class EmptyPlanState implements UiState {

    public static final EmptyPlanState instance = new EmptyPlanState();

}
