/*
 * Wraps a call to AlbumLimitBanner.TetherDialogContent as a composable no-argument lambda, storing
 * every argument at construction.
 */
package app.sessiondetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billing.MainPageUiState
import app.checklist.AlbumLimitBanner
import app.event.EventUI
import app.sync2.ApprovalFilter

internal class ScreenContentLambda2(
  private val modifier: Modifier,
  private val colors: EventUI,
  private val selectedIndex: Int,
  private val items: ApprovalFilter,
  private val enabled: Boolean,
  private val state: MainPageUiState,
  private val onPrimaryClick: () -> Unit,
  private val onSecondaryClick: () -> Unit,
  private val onTertiaryClick: () -> Unit,
  private val onDismiss: () -> Unit,
  private val onRetry: () -> Unit,
  private val onClose: () -> Unit,
  private val title: String,
  private val onRefresh: () -> Unit,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // All fourteen values pass by position in declaration order. Reordering the fields here or the
    // callee's parameters would silently swap the same-typed click callbacks.
    AlbumLimitBanner.TetherDialogContent(
      modifier,
      colors,
      selectedIndex,
      items,
      enabled,
      state,
      onPrimaryClick,
      onSecondaryClick,
      onTertiaryClick,
      onDismiss,
      onRetry,
      onClose,
      title,
      onRefresh,
    )
  }
}
