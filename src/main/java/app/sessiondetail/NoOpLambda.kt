/*
 * Shared zero-argument function instance that performs no work and returns Unit.
 */
package app.sessiondetail

import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = Unit
}
