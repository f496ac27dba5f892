/*
 * Singleton no-argument function object; calling invoke does nothing and returns Unit.
 */
package app.sessiondetail

import kotlin.jvm.internal.Lambda

object EmptyLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = Unit
}
