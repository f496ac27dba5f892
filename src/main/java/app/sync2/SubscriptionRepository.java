/*
 * Builds subscription flows from the stream that the EventDatabaseProvider returns from updates().
 * Each method wraps that stream in os.m0_2. It then passes the wrapped stream to Flows.switchMap
 * together with a function object that holds this repository.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import app.camera.connect.Flows;
import app.repo.EventDatabaseProvider;
import app.shared.LazyHolder;
import com.torneto.service.api.ISubscriptionAPI;
import com.torneto.service.api.SubscriptionAPI;

public final class SubscriptionRepository implements SubscriptionSource {
    public final LazyHolder localStore;
    public final EventDatabaseProvider coroutineScope;
    public final SubscriptionAPI subscriptionApi;

    public SubscriptionRepository(LazyHolder localStore, ISubscriptionAPI subscriptionApi, EventDatabaseProvider coroutineScope) {
        this.localStore = localStore;
        this.subscriptionApi = subscriptionApi;
        // All three collaborators are set once here and, being final, never reassigned. Both flow
        // methods read coroutineScope again on every call.
        this.coroutineScope = coroutineScope;
    }

    /**
     * Each call builds its own chain from updates(), so callers never share one upstream. Every
     * switch runs UserSubscriptionQuery against this repository.
     */
    public final Flow observeSubscription() {
        Flow updates = this.coroutineScope.updates();
        os.m0_2 wrapped = new os.m0_2(updates);
        return Flows.switchMap(new UserSubscriptionQuery(this), wrapped);
    }

    /**
     * Uses the same updates() chain as observeSubscription but switches into CurrentPlanAction,
     * whose second constructor argument is passed as null.
     */
    public final Flow observeSubscriptionStatus() {
        Flow updates = this.coroutineScope.updates();
        os.m0_2 wrapped = new os.m0_2(updates);
        return Flows.switchMap(new CurrentPlanAction(this, null), wrapped);
    }
}
