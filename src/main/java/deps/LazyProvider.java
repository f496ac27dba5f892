package deps;

import dagger.internal.SingleCheck;
import inject.ValueProvider;

/**
 * A reusable binding: the delegate's value, built on first use and then kept (Dagger's SingleCheck).
 * {@link #UNINITIALIZED} marks a value not built yet.
 */
public final class LazyProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    private final dagger.internal.Provider<Object> single;

    public LazyProvider(ValueProvider delegate) {
        this.single = SingleCheck.provider(delegate);
    }

    @Override
    public Object get() {
        return single.get();
    }
}
