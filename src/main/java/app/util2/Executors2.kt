package app.util2

/**
 * The state of a purchase on the paywall: loading, started, succeeded or failed. Each case is one
 * subclass in `app.paywall`.
 */
abstract class Executors2 {
    companion object {
        /** A new scope job for CentrifugeManager. */
        @JvmStatic
        fun createState(): app.util4.MutableState = app.util4.MutableState()
    }
}
