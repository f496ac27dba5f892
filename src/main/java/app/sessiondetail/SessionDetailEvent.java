package app.sessiondetail;

/**
 * Stateless dismiss action with no fields; use the INSTANCE singleton.
 */
public final class SessionDetailEvent implements DismissActionType {
   public static final SessionDetailEvent INSTANCE = new SessionDetailEvent();

   // The home page's content (CameraStatusContent) sends its actions by these names. Those the
   // main page's router answers are its own events; the others are told apart by identity.

   /** The full-storage warning dismissed at {@code time}: it shows again a day later (SaveLastShownTime). */
   public static RouteEvent DismissStorageFull(java.time.Instant time) {
      return new SaveLastShownTime(time);
   }

   /** The storage warning at {@code percent} dismissed: it shows again at another level (SaveDismissedThreshold). */
   public static RouteEvent DismissStorageWarning(int percent) {
      return new SaveDismissedThreshold(percent);
   }

   /** A session of the list tapped: its detail opens. */
   public static RouteEvent OpenItem(Object item) {
      return new OpenSessionDetail(((app.event.EventUI) item).event.id);
   }

   /** A session of the list held: it is picked (SelectedSession). */
   public static RouteEvent SelectItem(Object item) {
      return new SelectedSession(((app.event.EventUI) item).event.id);
   }

   /** The camera status card or its reconnect notice: the camera's connection. */
   public static final RouteEvent OpenCameraStatus = ConnectCameraAction.INSTANCE;
   public static final RouteEvent ReconnectCamera = ConnectCameraAction.INSTANCE;

   /** The notice to pick the camera's album: the sessions to pick from ("Navigate to List Session"). */
   public static final RouteEvent SelectAlbum = SimpleEventMarker.eventC;

   /** The storage warning's Upgrade: the plans. */
   public static final SessionDetailEvent UpgradeStorage = new SessionDetailEvent();

   /** The end of the list reached: the next older page of sessions. */
   public static final SessionDetailEvent LoadMoreItems = new SessionDetailEvent();

   /** The session header's actions. */
   public static final SessionDetailEvent ShareSession = new SessionDetailEvent();
   public static final SessionDetailEvent ShowQrCode = new SessionDetailEvent();
   public static final SessionDetailEvent EditSession = new SessionDetailEvent();
   public static final SessionDetailEvent NavigateBack = new SessionDetailEvent();
}
