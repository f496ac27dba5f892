/*
 * Runs the settings source's initial-state resolution as a suspend job taking a coroutine scope.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.billing.ChecklistHelper
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

internal class ViewModelRefreshJob(private val viewModel: SessionDetailViewModel) : suspend (CoroutineScope) -> Unit {
  /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
  constructor(viewModel: SessionDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

  /**
   * The scope is ignored, so both invoke forms do the same work.
   */
  override suspend fun invoke(scope: CoroutineScope) = invoke()


  /**
   * The cast throws ClassCastException when settingsSource is not a ChecklistHelper.
   */
  suspend operator fun invoke() {
    (viewModel.settingsSource as ChecklistHelper).resolveInitialState()
  }
}
