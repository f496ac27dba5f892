/*
 * Stateless ProfileScreenAction with one shared INSTANCE.
 */
package app.profile;

public final class NoAction implements ProfileScreenAction {
    public static final NoAction INSTANCE = new NoAction();
}
