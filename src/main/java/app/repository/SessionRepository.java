package app.repository;

import app.mediator.UpdatableMediator;
import app.store.StoreOverride;

/**
 * The gallery's paging mediator (an {@link UpdatableMediator}) under the name the session detail's
 * router calls it by: loadNewImages is the mediator's runUpdate (the sync from the stored time,
 * then the newer pages), called as Kotlin calls a function with default arguments (mask bit 0, 1,
 * 2: the default of the first, second, third argument).
 */
public final class SessionRepository {
    private SessionRepository() {
    }

    public static void loadNewImages$default(UpdatableMediator mediator, boolean forceOverwrite, boolean isInitial,
                                             StoreOverride storeOverride, int mask) {
        mediator.runUpdate((mask & 1) == 0 && forceOverwrite, (mask & 2) == 0 && isInitial,
                (mask & 4) != 0 ? null : storeOverride);
    }
}
