/*
 * A coroutine body that waits for a back-stack transition to reach its target, then marks every
 * entry in the list held by the state object as having finished its transition and prunes a shared
 * map of pending removals. create builds a fresh copy bound to a new continuation, and invoke runs
 * that copy's body straight away with Unit. The body never suspends, so invoke always returns
 * Unit.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavBackStackEntry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import transition.TransitionState;

public final class BackStackCleanupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransitionState backStackState;
    public final State entryFlow;
    public final NavigationHost navigation;
    public final Map pendingRemovals;

    public BackStackCleanupAction(TransitionState backStackState, Map map, State stateHolder, NavigationHost navigation, Continuation c) {
        super(2, c);
        this.backStackState = backStackState;
        this.pendingRemovals = map;
        this.entryFlow = stateHolder;
        this.navigation = navigation;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        return new BackStackCleanupAction(this.backStackState, this.pendingRemovals, this.entryFlow, this.navigation, c);
    }

    // Once the transition has settled, completes the pending entries and drops every key but the current entry's id
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        // While the transition is still moving, the current state differs from the target and the
        // body does nothing, so entries are only completed and keys only dropped after it settles.
        if (Intrinsics.areEqual(this.backStackState.getCurrentState(), this.backStackState.getTargetState())) {
            Iterator it = ((List) this.entryFlow.getValue()).iterator();
            while (it.hasNext()) {
                this.navigation.getState().markTransitionComplete((NavBackStackEntry) it.next());
            }
            // Keys to drop are first copied into a separate map and removed afterwards, because
            // removing from a map while iterating its own entry set can throw
            // ConcurrentModificationException. Example: keys {a, b} with target id b leaves only
            // b.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) this.pendingRemovals.entrySet()) {
                if (!Intrinsics.areEqual(entry.getKey(), ((NavBackStackEntry) this.backStackState.getTargetState()).id)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator it2 = linkedHashMap.entrySet().iterator();
            while (it2.hasNext()) {
                Object key = ((Map.Entry) it2.next()).getKey();
                this.pendingRemovals.remove(key);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope or the cast throws; beyond that cast it is not used.
        BackStackCleanupAction backStackCleanupAction = (BackStackCleanupAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        backStackCleanupAction.invokeSuspend(unit);
        return unit;
    }
}
