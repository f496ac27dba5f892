/*
 * Two fieldless instances, Primary and Secondary, told apart by identity.
 */
package app.navigation;

public final class SingletonRoute implements Identifiable {
    public static final SingletonRoute Primary = new SingletonRoute();
    public static final SingletonRoute Secondary = new SingletonRoute();
}
