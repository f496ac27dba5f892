/*
 * Static holder for eight ComposableLambda constants, all built in one static block when the class
 * is first initialized. Each wraps a single ContentLambda2 or ToolbarActionContent value with its
 * own fixed integer key and a false flag.
 */
package app.sessiondetail;

import app.ui.ContentLambda2;
import app.ui.ToolbarActionContent;
import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class SessionDetailComposables {

    public static final ComposableLambda bottomBarContent;
    public static final ComposableLambda fabContent;
    public static final ComposableLambda dialogContent;
    public static final ComposableLambda listContent;
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda headerContent;
    public static final ComposableLambda sheetContent;
    public static final ComposableLambda footerContent;

    static {
        // The first content object is read into a local before the sentinel read, and every
        // constant is assigned after both. All of them are therefore set by the time any field of
        // this class can be read.
        ContentLambda2 createAlbumButton = ContentLambda2.CreateAlbumButton;
        // Reading this field makes sure its class is initialized first
        Object sentinel = ComposableLambdas.sentinel;
        bottomBarContent = new ComposableLambda(457353754, createAlbumButton, false);
        fabContent = new ComposableLambda(986565470, ToolbarActionContent.addSessionIcon, false);
        dialogContent = new ComposableLambda(754401922, ToolbarActionContent.addSessionButtonIcon, false);
        listContent = new ComposableLambda(264584790, ToolbarActionContent.moreIcon, false);
        emptyContent = new ComposableLambda(-888231031, ContentLambda2.SnackbarFive, false);
        headerContent = new ComposableLambda(-884204232, ContentLambda2.CreateAlbumOutlinedButton, false);
        sheetContent = new ComposableLambda(1535116069, ContentLambda2.ItemPreview, false);
        footerContent = new ComposableLambda(752965084, ContentLambda2.RemindMeButton, false);
    }
}
