/*
 * Resource that can be closed and supplies a CoroutineContext through getReader.
 */
package app.session2;

import kotlin.coroutines.CoroutineContext;

public interface ResourceHandle {
    void close();

    CoroutineContext getReader();
}
