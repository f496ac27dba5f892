package deps;

import dagger.internal.DoubleCheck;
import inject.ValueProvider;

/** A scoped binding: the delegate's value, built once on first use (Dagger's DoubleCheck). */
public final class InstanceProvider implements ValueProvider {
    private final dagger.internal.Provider<Object> scoped;

    private InstanceProvider(ValueProvider delegate) {
        this.scoped = DoubleCheck.provider(delegate);
    }

    public static ValueProvider create(ValueProvider delegate) {
        return delegate instanceof InstanceProvider ? delegate : new InstanceProvider(delegate);
    }

    @Override
    public Object get() {
        return scoped.get();
    }
}
