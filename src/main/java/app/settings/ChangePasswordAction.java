/*
 * Seven stateless ChangePasswordStep markers that differ only by object identity, so callers tell
 * them apart by reference; with no equals override, two of them are equal only when they are the
 * same field's object.
 */
package app.settings;

public final class ChangePasswordAction implements ChangePasswordStep {
    /**
     * Each field gets its own instance once, at class load; the declaration order is alphabetical,
     * not the numeric order the names suggest.
     */
    public static final ChangePasswordAction fifth = new ChangePasswordAction();
    public static final ChangePasswordAction first = new ChangePasswordAction();
    public static final ChangePasswordAction fourth = new ChangePasswordAction();
    public static final ChangePasswordAction second = new ChangePasswordAction();
    public static final ChangePasswordAction seventh = new ChangePasswordAction();
    public static final ChangePasswordAction sixth = new ChangePasswordAction();
    public static final ChangePasswordAction third = new ChangePasswordAction();
}
