package app.mediator;

import com.google.firebase.auth.FirebaseAuth;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Wraps one session value in a final field, stored as given.
 */
public final class PageStateHolder implements FirebaseAuth.AuthStateListener {
   public final ProducerScope pageState;

   public PageStateHolder(ProducerScope pageState) {
      this.pageState = pageState;
   }

   /** Sends the signed-in user (null when signed out) to the session after each change. */
   @Override
   public void onAuthStateChanged(FirebaseAuth auth) {
      ChannelsKt.trySendBlocking(pageState, auth.getCurrentUser());
   }
}
