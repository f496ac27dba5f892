package app.mediator;

import ns.UserSession;

/**
 * Pairs a session with a page id. Both are stored as given, and either may be null.
 */
public final class PageLoadParams {
   public final UserSession pageState;
   public final String pageId;

   public PageLoadParams(UserSession pageState, String pageId) {
      this.pageState = pageState;
      this.pageId = pageId;
   }
}
