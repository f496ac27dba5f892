package inject;

/**
 * A binding of the app's component: {@code get} gives its value. It is a Dagger provider, so
 * HiltWorkerFactory can take the worker factories' providers.
 */
public interface ValueProvider extends dagger.internal.Provider<Object> {
}
