/*
 * A no-argument function object whose every call returns Boolean.TRUE, shared through instance.
 */
package app.compose

class TrueLambda : () -> Any? {
    override fun invoke(): Any? = java.lang.Boolean.TRUE

    companion object {
        @JvmField val instance = TrueLambda()
    }
}
