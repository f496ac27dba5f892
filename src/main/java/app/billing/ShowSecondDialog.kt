package app.billing

/** The main page's dialog after the first upload: share the first photo. */
class ShowSecondDialog : MainPageUiState {
    override fun equals(other: Any?) = other is ShowSecondDialog

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "ShowSecondDialog"
}
