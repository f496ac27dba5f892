/*
 * Stateless action with no fields, shared through the single INSTANCE.
 */
package connectcamera;

public final class EmptyAction implements ConnectCameraAction {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
