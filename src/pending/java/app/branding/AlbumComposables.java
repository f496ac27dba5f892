/*
 * Holds one static composable lambda, built once at class load from the snackbarSlot2 content
 * slot.
 */
package app.branding;

import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class AlbumComposables {


    /**
     * Created in the static block, so it exists before any caller can read it.
     */
    public static final ComposableLambda content;

    static {
        PaywallComposableSlot object = PaywallComposableSlot.snackbarSlot2;
        Object marker = ComposableLambdas.marker;
        content = new ComposableLambda(1630401388, object, false);
    }
}
