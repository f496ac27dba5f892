/*
 * A zero-argument lambda that picks its result by caller: 0 passes functionFlow and true to
 * NavHostRunner.createCaller, while any other value returns the property descriptor's getter or,
 * when that is null, a default getter built with empty annotations.
 */
package app.reflect

import app.core.AppBridge
import app.util2.ActionCardComponents
import app.util2.NavHostRunner
import kotlin.jvm.internal.Lambda

class LazyComputation(val functionFlow: FunctionFlow, val caller: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return if (caller == 0) {
            NavHostRunner.createCaller(functionFlow, true)
        }  else {
            functionFlow.property().descriptor().getter() ?: ActionCardComponents.defaultGetter(functionFlow.property().descriptor(), AppBridge.emptyAnnotations)
        }
    }
}
