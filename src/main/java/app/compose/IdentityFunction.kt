/*
 * Returns its one argument unchanged, as a single shared function object.
 */
package app.compose

import kotlin.jvm.internal.Lambda

object IdentityFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
