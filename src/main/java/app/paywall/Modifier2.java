package app.paywall;

/**
 * Base type of the paywall screen's states: IdleState, LoadedState, MessageErrorState.
 */
public abstract class Modifier2 {
}
