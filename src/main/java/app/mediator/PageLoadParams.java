package app.mediator;

import io.github.centrifugal.centrifuge.PublicationEvent;
import io.github.centrifugal.centrifuge.SubscribedEvent;
import io.github.centrifugal.centrifuge.Subscription;
import io.github.centrifugal.centrifuge.SubscriptionEventListener;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Pairs a session with a page id. Both are stored as given, and either may be null.
 */
public final class PageLoadParams extends SubscriptionEventListener {
   public final ProducerScope pageState;
   public final String pageId;

   public PageLoadParams(ProducerScope pageState, String pageId) {
      this.pageState = pageState;
      this.pageId = pageId;
   }

   /** Sends a null on each subscribe, so the collector can act once the channel is live. */
   @Override
   public void onSubscribed(Subscription sub, SubscribedEvent event) {
      ChannelsKt.trySendBlocking(pageState, null);
   }

   /** Sends each publication of the channel. */
   @Override
   public void onPublication(Subscription sub, PublicationEvent event) {
      ChannelsKt.trySendBlocking(pageState, event);
   }
}
