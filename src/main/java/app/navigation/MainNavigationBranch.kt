/*
 * Callback that first calls onNavigateAway on the view model and then routes the controller by
 * branch. Branch 0 goes to "home" through r_2.l, and 1 to 4 open fixed routes through r_2.j. Any
 * other value also lands on print_instruction.
 */
package app.navigation

import com.torneto.quickfire.MainViewModel
import androidx.navigation.NavHostController
import o6.r_2

internal class MainNavigationBranch(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.onNavigateAway()
        // Example: a branch of 7 takes the else arm and opens print_instruction, the same as
        // branch 4.
        when (branch) {
            0 -> r_2.l(navController, "home")
            1 -> r_2.j(navController, "connect_camera", null, 6)
            2 -> r_2.j(navController, "connect_camera/session", null, 6)
            3 -> r_2.j(navController, "paywall", null, 6)
            4 -> r_2.j(navController, "print_instruction", null, 6)
            else -> r_2.j(navController, "print_instruction", null, 6)
        }
    }
}
