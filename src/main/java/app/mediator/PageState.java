package app.mediator;

/**
 * Base type of the paging mediator's states: SuccessState, ErrorState.
 */
public abstract class PageState {
}
