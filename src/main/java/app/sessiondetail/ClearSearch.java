/*
 * Stateless SearchAction singleton; it has no equals override, so refer to INSTANCE.
 */
package app.sessiondetail;

public final class ClearSearch implements SearchAction {
    public static final ClearSearch INSTANCE = new ClearSearch();
}
