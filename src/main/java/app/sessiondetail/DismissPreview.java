/*
 * Stateless ListAction; its shared INSTANCE is matched by identity.
 */
package app.sessiondetail;

public final class DismissPreview implements ListAction {
   public static final DismissPreview INSTANCE = new DismissPreview();
}
