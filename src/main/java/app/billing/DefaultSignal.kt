package app.billing

/** No dialog over the main page: the dialog state when nothing is shown or kept. */
object DefaultSignal : MainPageUiState {
    override fun toString() = "None"
}
