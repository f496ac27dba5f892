package app.branding;

/**
 * Stateless edit event; compare against INSTANCE by identity.
 */
public final class ExitEdit implements EditEvent {
    public static final ExitEdit INSTANCE = new ExitEdit();
}
