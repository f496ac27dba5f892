/*
 * Pop-up-to configuration that sets the builder's a property to false.
 */
package app.navigation

import o6.PopUpToBuilder
import o6.*

internal object PopUpToInclusiveOff : (PopUpToBuilder) -> Unit {
    override fun invoke(p1: PopUpToBuilder) {
        p1.a = false
    }
}
