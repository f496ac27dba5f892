/*
 * Adds one row per session item to a lazy list, with one of two layouts chosen by mode.
 */
package app.sessiondetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ConverterFactory
import app.connectcamera.session.SessionSortKey
import handlers.DataStoreHandler
import app.ui.ListItemMapper

internal class LazyListBuilder(
  private val offset: Int,
  private val mode: Int,
  private val items: List<SessionItem>,
  private val onClick: (SessionItem) -> Unit,
) : (LazyListScope) -> Unit {

  override fun invoke(p: LazyListScope) {
    // Mode 0 gives each row 12 dp vertical padding. Any other mode makes rows fill the width. The
    // two modes use different key and content-type mappers and different CallbackInvoker codes, 2
    // versus 3.
    if (mode == 0) {
      // The second and third arguments are the key and content-type providers. Compose requires
      // distinct keys, so duplicates from the mapper would fail at runtime.
      p.items(
        items.size,
        ListItemMapper(EventHashKeySelector, items, 4),
        ListItemMapper(DataStoreHandler.NULL_18, items, 5),
      ) { index ->
        val item = items[index]
        ConverterFactory.SessionItemRow(
          modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
          sessionItem = item,
          onClick = CallbackInvoker(onClick, item, 2),
        )
      }
    } else {
      p.items(
        items.size,
        ListItemMapper(SessionSortKey, items, 6),
        ListItemMapper(DataStoreHandler.NULL_19, items, 7),
      ) { index ->
        val item = items[index]
        ConverterFactory.SessionItemRow(
          modifier = Modifier.fillMaxWidth(),
          sessionItem = item,
          onClick = CallbackInvoker(onClick, item, 3),
        )
      }
    }
  }
}
