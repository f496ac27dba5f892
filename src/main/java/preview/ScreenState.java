/*
 * Two shared LoadState values, idle and loading, are distinguished by identity alone.
 */
package preview;

public final class ScreenState implements LoadState {
    public static final ScreenState idle = new ScreenState();
    public static final ScreenState loading = new ScreenState();
}
