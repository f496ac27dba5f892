package app.ui4

// Calls clearPending for index 0, otherwise onCancel.
class CancelAction(val owner: SearchViewModel, val index: Int) : () -> Unit {
    /**
     * Any index other than 0, including negatives, calls onCancel.
     */
    override fun invoke() { when (this.index) { 0 -> owner.clearPending(); else -> owner.onCancel() } }
}
