/*
 * Callback that takes a value and a Continuation and returns an Object result.
 */
package app.io;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object run(Object value, Continuation continuation);
}
