/*
 * Adapts a CoroutineContext to ResourceHandle, with kind recording which constructor built it.
 * Kind 0 comes from a ScopeWrapper, and close casts its delegate to CloseableCoroutineScope and
 * closes it. Kind 1 wraps any context, and close does nothing. getReader returns the delegate
 * object itself for both kinds.
 */
package app.session2;

import app.dispatch.CloseableCoroutineScope;
import kotlin.coroutines.CoroutineContext;
import app.dispatch.ScopeWrapper;

public final class ResourceWrapper implements ResourceHandle {
    public final CoroutineContext delegate;
    public final int kind;

    @Override
    public void close() {
        try {
            switch(this.kind) {
                case 0:
                    ((CloseableCoroutineScope)this.delegate).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; throw only ends this path under Java's flow rules,
            // and the caller receives the original throwable unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public CoroutineContext getReader() {
        CoroutineContext reader = this.delegate;
        switch(this.kind) {
            case 0:
                reader = (CloseableCoroutineScope)reader;
                break;
            default:
                break;
        }

        return reader;
    }

    public ResourceWrapper(ScopeWrapper delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    public ResourceWrapper (CoroutineContext delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    // Throws any throwable without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so even a checked throwable passes
        // through without being declared.
        throw (T) thrown;
    }

}
