/*
 * Translates a fixed click index into one event object and passes it to the supplied action.
 * Several indices share an event, for example both 15 and 26 send UiAction.Dismiss.
 */
package app.sessiondetail

internal class ClickActionRunner(
  private val index: Int,
  private val action: (Any) -> Unit,
) : () -> Unit {

  override fun invoke() {
    // Any index not listed, such as -1 or 29, falls through to UiAction.ShowMore.
    when (index) {
      0 -> action(SimpleEventMarker.eventC)
      1 -> action(IdleSessionCallback)
      2 -> action(IdleSessionCallback)
      3,
      4,
        -> action(SimpleEventMarker.eventB)
      5,
      8,
        -> action(NoOpEvent)
      6,
      9,
        -> action(ShowPaywallAction)
      7,
      10,
        -> action(NoneSettingsEvent)
      11 -> action(ClearSearch)
      12 -> {
        // Only index 12 logs before dispatching, marking the load of older items.
        println("stateLazyGrid onBottomReached FetchImageOlder")
        action(UiAction.LoadMore)
      }
      13 -> action(UiAction.Retry)
      14 -> action(ClearSelection)
      15,
      20,
      26,
        -> action(UiAction.Dismiss)
      16 -> action(UiAction.PublishImages)
      17 -> action(UiAction.UnpublishImages)
      18 -> action(UiAction.Delete)
      19,
      27,
        -> action(UiAction.Refresh)
      21 -> action(SelectionMode(true))
      22 -> action(SelectionMode(false))
      23 -> action(UiAction.RequestShare)
      24 -> action(UiAction.SelectPrinter)
      25 -> action(UiAction.Save)
      28 -> action(UiAction.Reset)
      else -> {
        action(UiAction.ShowMore)
      }
    }
  }
}
