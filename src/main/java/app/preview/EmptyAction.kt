package app.preview

/**
 * Empty action with no-op.
 */
object EmptyAction : () -> Unit {
    /**
     * A single shared instance that can be passed wherever a () -> Unit is required but nothing
     * should happen.
     */
    override fun invoke() {}
}
