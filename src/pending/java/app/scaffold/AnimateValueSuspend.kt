/*
 * Suspending callback that animates the held ActionOwner toward target with
 * AnimationSpecs.defaultSpec and ignores its argument.
 */
package app.scaffold

import motion.ActionOwner

class AnimateValueSuspend(
    private val animatable: ActionOwner,
    private val target: Float,
) : suspend (ls.c0_2) -> Unit {
    override suspend fun invoke(p1: ls.c0_2) {
        animatable.animateTowards(
            target,
            AnimationSpecs.defaultSpec
        )
    }
}
