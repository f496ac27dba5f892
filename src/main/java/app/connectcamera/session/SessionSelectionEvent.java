/*
 * Five singleton selection events. Without an equals override, each is matched by identity, so a
 * newly built SessionSelectionEvent never equals any of them.
 */
package app.connectcamera.session;

public final class SessionSelectionEvent implements SessionSelection {

    public static final SessionSelectionEvent Toggle = new SessionSelectionEvent();

    public static final SessionSelectionEvent SelectAll = new SessionSelectionEvent();

    public static final SessionSelectionEvent Deselect = new SessionSelectionEvent();

    public static final SessionSelectionEvent Clear = new SessionSelectionEvent();

    public static final SessionSelectionEvent Reset = new SessionSelectionEvent();
}
