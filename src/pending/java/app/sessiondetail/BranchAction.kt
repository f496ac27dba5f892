package app.sessiondetail

/**
 * Click handler; branch is never read, and the chosen callback's result is dropped.
 */
class BranchAction(
    private val enabled: Boolean,
    private val onEnabled: Function1<Long, Unit?>,
    private val model: GallerySelected,
    private val onDisabled: Function1<Long, Unit?>,
    private val branch: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every branch forwards the gallery id to the callback picked by the enabled flag
        if (enabled) {
            onEnabled.invoke(model.gallery.gallery.id)
        } else {
            onDisabled.invoke(model.gallery.gallery.id)
        }
    }
}
