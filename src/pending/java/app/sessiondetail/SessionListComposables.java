/*
 * Static holder for ten ComposableLambda constants, all created in one static block when the class
 * is first initialized. Each constant wraps a single ContentLambda2 or ToolbarActionContent value
 * with its own fixed integer key and a false flag. No instance of the abstract class is needed to
 * read them.
 */
package app.sessiondetail;

import app.ui.ContentLambda2;
import app.ui.ToolbarActionContent;
import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class SessionListComposables {

    public static final ComposableLambda itemRowContent;
    public static final ComposableLambda itemMenuContent;
    public static final ComposableLambda itemSelectContent;
    public static final ComposableLambda itemDetailContent;
    public static final ComposableLambda itemFooterContent;
    public static final ComposableLambda itemHeaderContent;
    public static final ComposableLambda itemBadgeContent;
    public static final ComposableLambda itemStatusContent;
    public static final ComposableLambda itemActionContent;
    public static final ComposableLambda itemEmptyContent;

    static {
        // scrollToTopIcon is read into a local first and the sentinel read follows, so both
        // classes are initialized before any constant is built.
        ToolbarActionContent scrollToTopIcon = ToolbarActionContent.scrollToTopIcon;
        // Reading this field makes sure its class is initialized first
        Object sentinel = ComposableLambdas.sentinel;
        // Field names and wrapped contents are paired only by these assignments. Swapping a
        // content object here changes what the matching field holds, and nothing else checks the
        // pairing.
        itemRowContent = new ComposableLambda(-971017058, scrollToTopIcon, false);
        itemMenuContent = new ComposableLambda(-1601280550, ToolbarActionContent.emptyContent, false);
        itemSelectContent = new ComposableLambda(-2045824365, ToolbarActionContent.galleryLabel, false);
        itemDetailContent = new ComposableLambda(-1657193028, ToolbarActionContent.reportLabel, false);
        itemFooterContent = new ComposableLambda(863175493, ToolbarActionContent.filterIcon, false);
        itemHeaderContent = new ComposableLambda(159139854, ToolbarActionContent.filterButton, false);
        itemBadgeContent = new ComposableLambda(946840802, ContentLambda2.CustomBalloonTopCenterBlueTooltipTwo, false);
        itemStatusContent = new ComposableLambda(975852901, ToolbarActionContent.placeholderContent, false);
        itemActionContent = new ComposableLambda(-2106679907, ContentLambda2.CancelButton, false);
        itemEmptyContent = new ComposableLambda(1414182914, ContentLambda2.CustomBalloonTopCenterBlueTooltip, false);
    }
}
