/*
 * Exposes moduleData, computed lazily on first read by a SwitchedLambda built from the session
 * manager and the number 11.
 */
package app.reflect

import app.sync3.SwitchedLambda
import app.util2.ActionCardComponents

abstract class ModuleDataHolder(sessionManager: SessionManager) {
    val moduleData by ActionCardComponents.lazyValue(SwitchedLambda(sessionManager, 11))
}
