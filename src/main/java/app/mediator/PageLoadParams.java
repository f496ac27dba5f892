package app.mediator;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Pairs a session with a page id. Both are stored as given, and either may be null.
 */
public final class PageLoadParams {
   public final ProducerScope pageState;
   public final String pageId;

   public PageLoadParams(ProducerScope pageState, String pageId) {
      this.pageState = pageState;
      this.pageId = pageId;
   }
}
