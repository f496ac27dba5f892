/*
 * Holds the single shared Dismiss action, which is compared by identity.
 */
package preview;

public final class Dismiss implements PreviewAction2 {
    public static final Dismiss dismiss = new Dismiss();
}
