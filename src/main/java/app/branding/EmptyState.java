/*
 * Stateless NavigationTarget2 variant, shared through the single INSTANCE.
 */
package app.branding;

public final class EmptyState implements NavigationTarget2 {
    public static final EmptyState INSTANCE = new EmptyState();
}
