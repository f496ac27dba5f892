/*
 * Static holder for two ComposableLambda constants, built once during class initialization. Each
 * wraps one content object with a fixed integer key and a false flag.
 */
package app.sessiondetail;

import app.ui.ContentLambda2;
import app.ui.ToolbarActionContent;
import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class MainPageComposables {

    public static final ComposableLambda topBarContent;
    public static final ComposableLambda drawerContent;

    static {
        ToolbarActionContent searchField = ToolbarActionContent.searchField;
        // Reading this field makes sure its class is initialized first
        Object sentinel = ComposableLambdas.sentinel;
        topBarContent = new ComposableLambda(-1391533805, searchField, false);
        drawerContent = new ComposableLambda(-683902507, ContentLambda2.UpgradePlanButton, false);
    }
}
