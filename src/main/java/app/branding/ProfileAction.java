/*
 * Three data-less action singletons with no equals override, so each matches only itself.
 */
package app.branding;

public final class ProfileAction implements OpenSearchAction {
    public static final ProfileAction first = new ProfileAction();
    public static final ProfileAction second = new ProfileAction();
    public static final ProfileAction third = new ProfileAction();
}
