/*
 * Three shared actions, retry, reset and close, are told apart only by identity, since equals is
 * not overridden.
 */
package preview;

public final class PreviewAction implements PreviewAction2 {
    public static final PreviewAction retry = new PreviewAction();
    public static final PreviewAction reset = new PreviewAction();
    public static final PreviewAction close = new PreviewAction();
}
