/*
 * Holds a MultiStateHolder and the event subscription API for the EventSubscription interface; the
 * constructor only stores them.
 */
package app.sync2;

import app.capture.MultiStateHolder;
import com.torneto.service.api.EventSubscriptionAPI;
import com.torneto.service.api.IEventSubscriptionAPI;

public final class EventSubscriptionRepository implements EventSubscription {
   public final EventSubscriptionAPI api;
   public final MultiStateHolder database;

   public EventSubscriptionRepository(MultiStateHolder database, IEventSubscriptionAPI api) {
      this.database = database;
      // This cast throws ClassCastException if any other IEventSubscriptionAPI implementation is
      // passed in.
      this.api = (EventSubscriptionAPI) api;
   }
}
