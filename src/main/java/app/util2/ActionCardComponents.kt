package app.util2

/** Exception and lazy-value helpers of the stream and module-data code. */
object ActionCardComponents {
    /** Records [suppressed] on [error], as `use` does when closing fails after a failure. */
    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) {
        if (error !== suppressed) error.addSuppressed(suppressed)
    }

    /** A value computed by [initializer] on first use and kept afterwards. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
