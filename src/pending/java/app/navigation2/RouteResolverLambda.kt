/*
 * Chooses the transition for a navigation change by asking each destination in a route's hierarchy
 * for its own transition. The first non-null answer wins, and a fallback lambda supplies the
 * result when none answers. Kind 0 resolves the entering side from the target entry; any other
 * kind resolves the exiting side from the initial entry. The shared state's isPop flag switches
 * both sides between the pop and the ordinary transition properties.
 */
package app.navigation2

import animation.EnterTransition
import animation.ExitTransition
import animation.TransitionScope
import animation.TransitionScopeImpl
import destinations.DestinationHierarchy
import navigation.NavBackStackEntry

class RouteResolverLambda(val state: ComposeNavigator, val enterFallback: (TransitionScope) -> Any?, val exitFallback: (TransitionScope) -> Any?, val kind: Int) : (TransitionScope) -> Any? {
    override fun invoke(scope: TransitionScope): Any? {
        var resolved: Any? = null
        // This cast throws ClassCastException unless the scope is a TransitionScopeImpl. The later
        // casts likewise require a NavBackStackEntry whose destination is a ComposeDestination.
        val transitionScope = scope as TransitionScopeImpl
        val exitFallback = exitFallback
        val enterFallback = enterFallback
        val state = state
        when (kind) {
            0 -> {
                val dest = transitionScope
                val route = (dest.targetState() as NavBackStackEntry).destination as ComposeDestination
                // isPop.value must be a non-null Boolean. On a pop, popEnterTransition is read
                // instead of enterTransition.
                if (state.isPop.value as Boolean) {
                    val segments = DestinationHierarchy.hierarchy(route)
                    // Entries are tried in the order the hierarchy yields them. Entries that are
                    // not ComposeDestination, or that have no lambda or return null, are skipped,
                    // and the first hit ends the loop.
                    for (destination in segments) {
                        val enterTransition = if (destination is ComposeDestination) destination.popEnterTransition?.invoke(dest) as EnterTransition? else null
                        if (enterTransition != null) {
                            resolved = enterTransition
                            break
                        } else {
                            continue
                        }
                    }
                    val breakVal = resolved
                    return breakVal ?: enterFallback.invoke(dest) as EnterTransition?
                }
                for (enter in DestinationHierarchy.hierarchy(route)) {
                    val enterTransition = if (enter is ComposeDestination) enter.enterTransition?.invoke(dest) as EnterTransition? else null
                    if (enterTransition != null) {
                        resolved = enterTransition
                        break
                    }
                }
                val breakVal2 = resolved
                return breakVal2 ?: exitFallback.invoke(dest) as EnterTransition?
            }

            else -> {
                val entry = transitionScope
                val navState1 = (entry.initialState() as NavBackStackEntry).destination as ComposeDestination
                // For the outgoing screen, a pop reads popExitTransition and otherwise
                // exitTransition, using the same first-non-null walk over the hierarchy.
                if (state.isPop.value as Boolean) {
                    val items = DestinationHierarchy.hierarchy(navState1)
                    for (candidate in items) {
                        val candidateExit = if (candidate is ComposeDestination) candidate.popExitTransition?.invoke(entry) as ExitTransition? else null
                        if (candidateExit != null) {
                            resolved = candidateExit
                            break
                        }
                    }
                    val breakVal3 = resolved
                    return breakVal3 ?: enterFallback.invoke(entry) as ExitTransition?
                }
                for (itemCandidate in DestinationHierarchy.hierarchy(navState1)) {
                    val item = if (itemCandidate is ComposeDestination) itemCandidate.exitTransition?.invoke(entry) as ExitTransition? else null
                    if (item != null) {
                        resolved = item
                        break
                    }
                }
                val breakVal4 = resolved
                return breakVal4 ?: exitFallback.invoke(entry) as ExitTransition?
            }

        }
    }
}
