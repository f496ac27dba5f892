package app.mediator;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Wraps one session value in a final field, stored as given.
 */
public final class PageStateHolder {
   public final ProducerScope pageState;

   public PageStateHolder(ProducerScope pageState) {
      this.pageState = pageState;
   }
}
