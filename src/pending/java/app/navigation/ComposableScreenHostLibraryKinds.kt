package app.navigation

/*
 * Pieces of ComposableScreenHost.kt that stay out of the build: its last kind, navigation-compose's own
 * rendering of a back-stack entry (R8 merged the NavHost's content lambda into the route bodies'
 * class), library code that the app never builds. They are kept here unchanged, each under the line
 * number it had in the first commit.
 */
// first commit, from line 5:
import androidx.compose.runtime.currentComposer
// first commit, from line 9:
import app.compose.EntryOwners
import app.compose.Locals
import app.compose.SaveableHolder
// first commit, from line 14:
import app.navigation2.NavigationHost
import app.preview.SetEventIdCoroutine
// first commit, from line 19:
import app.ui.navigation.StateHolder
import app.ui3.ComposeLambda
// first commit, from line 101:
            else -> {
                // The entry is looked up in the root host's stack or in the nested holder's list,
                // depending on whether this is root navigation.
                val isRoot = Locals.isRootNavigation.current
                val current = if (isRoot) {
                    val navigationHost = primary as NavigationHost
                    // The lookup matches only while the entry is still on the stack; once it is
                    // popped, current is null and nothing is drawn.
                    navigationHost.backStackState().stack.value.lastOrNull { it == entry }
                } else {
                    val controllerHost = navController as StateHolder
                    controllerHost.value.lastOrNull { it == entry }
                }
                current?.let { backStackEntry ->
                    EntryOwners.provideViewModelOwner(backStackEntry, secondary as SaveableHolder) {
                        ComposeLambda(13, backStackEntry, composableScope)(currentComposer, 0)
                    }
                }
            }
