package hp;

/**
 * Machine name of the dependency-injection provider interface (javax.inject.Provider, which the
 * generated factories implement): {@link #get()} gives an instance.
 */
public interface a<T> extends javax.inject.Provider<T> {
}
