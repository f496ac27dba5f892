/*
 * Loading contract with two suspending calls: load takes a page state and a LoadContinuation,
 * while loadInitial takes a plain continuation.
 */
package app.mediator;

public interface PagingLoader {
   Object load(Object pageState, LoadContinuation continuation);

   Object loadInitial(kotlin.coroutines.Continuation continuation);
}
