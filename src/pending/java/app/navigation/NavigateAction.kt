/*
 * Runs a navigation callback in which variant 0 opens the paywall and any other variant opens the
 * plan URL. Each goes through a coroutine on the main dispatcher in the given scope, using the
 * main view model, nav controller and context. After launching, it reports NAVIGATION_LAUNCHED to
 * the global view model.
 */
package app.navigation

import android.content.Context
import androidx.navigation.NavController
import app.global.GlobalEvent
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NavigateAction(
    private val scope: CoroutineScope,
    private val globalViewModel: GlobalViewModel,
    private val mainViewModel: MainViewModel,
    private val navController: NavController,
    private val context: Context,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                scope.launch(Dispatchers.Main) {
                    navigateToPaywall(
                        mainViewModel,
                        navController,
                        context
                    )
                }
                // Sent as soon as launch returns, without waiting for the navigation coroutine to
                // run or finish.
                globalViewModel.onEvent(GlobalEvent.NAVIGATION_LAUNCHED)
            }
            else -> {
                scope.launch(Dispatchers.Main) {
                    navigateToPlanUrl(
                        mainViewModel,
                        navController,
                        context
                    )
                }
                globalViewModel.onEvent(GlobalEvent.NAVIGATION_LAUNCHED)
            }
        }
    }
}
