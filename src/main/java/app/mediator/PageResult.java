package app.mediator;

/**
 * Base type of the paging mediator's load results: SuccessResult, ErrorResult.
 */
public abstract class PageResult {
}
