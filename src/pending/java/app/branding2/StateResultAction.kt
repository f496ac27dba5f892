/*
 * Sends the callback an event chosen by eventId when the state has a selected brand, then always
 * sends a SelectBrandingEvent.
 */
package app.branding2

internal class StateResultAction(
    private val state: BrandingScreenStateBase?,
    private val callback: (BrandingScreenEvent) -> Unit,
    private val eventId: Int
) : () -> Unit {
    override fun invoke() {
        val brandingId = (state as? BrandingScreenState)?.selectedBrand?.id
        // A null state, a state that is not a BrandingScreenState, or one with no selected brand
        // id skips straight to SelectBrandingEvent. For example, eventId 1 with id 7 sends
        // OpenEditDetailEvent(7) first.
        brandingId?.let {
            val nextEvent = when (eventId) {
                0 -> BrandingScreenEvent.firstOption
                1 -> OpenEditDetailEvent(brandingId)
                2 -> BrandingScreenEvent.thirdOption
                else -> BrandingScreenEvent.fourthOption
            }
            callback(nextEvent)
        }
        callback(SelectBrandingEvent(""))
    }
}
