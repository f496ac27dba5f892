package tracing

import checks.ArgumentChecks

/**
 * invoke never returns normally: it throws from the argument check or from validate.
 */
class ValidatingFunction protected constructor() : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        ArgumentChecks.checkArgument(value)
        validate()
        throw NullPointerException()
    }

    // The checked parameter is never set, so this always fails.
    fun validate() {
        throw NullPointerException()
    }
}
