/*
 * A singleton zero-argument function whose invoke always returns Unit.
 */
package app.sessiondetail

import kotlin.jvm.internal.Lambda

object DefaultUnitLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = Unit
}
