package app.mediator;

import ns.UserSession;

/**
 * Wraps one session value in a final field, stored as given.
 */
public final class PageStateHolder {
   public final UserSession pageState;

   public PageStateHolder(UserSession pageState) {
      this.pageState = pageState;
   }
}
