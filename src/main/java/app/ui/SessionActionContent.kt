/*
 * Maps a fixed integer index to one icon-button glyph and draws it with Jetpack Compose. Each
 * instance captures its index when it is built. Because the class implements a composable function
 * type, an instance can be passed wherever a composable content lambda is expected. Calling it
 * runs invoke, which runs Content, and the when in Content picks the drawable, the accessibility
 * label, the tint and an optional size. The companion holds prebuilt instances, created once with
 * the class and shared by every caller; renumbering a branch changes what every holder of that
 * index draws.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torneto.quickfire.R
import q0.*

/**
 * Composable icon content for the session screens' action buttons.
 * [index] selects which icon is drawn.
 */
class SessionActionContent(val index: Int) : @Composable () -> Unit {

    // Content reads nothing but index, so one instance draws the same branch on every
    // recomposition; only the tints taken from MaterialTheme.colorScheme depend on the surrounding
    // theme.
    @Composable
    fun Content() {
        // Indices 0 to 28 each have their own branch, but several draw exactly the same thing: 3
        // and 10, 6 and 20, 7, 21 and 24, 18 and 23, and 17 and 22. Editing one of these leaves
        // its twins unchanged.
        when (index) {
            0 -> {
                // Branches without a size modifier, like this one, leave the size to Icon's
                // defaults for the painter. Branches that add Modifier.size(24.dp) fix the icon at
                // 24 by 24 dp.
                Icon(
                    painter = painterResource(R.drawable.settings_edit_black_outline),
                    contentDescription = "Session Edit",
                    tint = Color.Black
                )
            }

            1 -> {
                Icon(
                    painter = painterResource(R.drawable.print_white_outline),
                    contentDescription = "Print Session",
                    tint = Color.White
                )
            }

            2 -> {
                Icon(
                    painter = painterResource(R.drawable.more_white_fill),
                    contentDescription = "More options",
                    tint = Color.White
                )
            }

            // Uses the same drawable, label and tint as index 8, with the fixed 24 dp size added.
            // The tint is whatever a() returns for the current MaterialTheme.colorScheme.
            3 -> {
                Icon(
                    painter = painterResource(R.drawable.close_white_outline),
                    contentDescription = "Close select",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.a()
                )
            }

            // Pairs the close drawable with the label "Back". Index 13 uses the same label and m()
            // tint but draws the left arrow instead.
            4 -> {
                Icon(
                    painter = painterResource(R.drawable.close_white_outline),
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.m()
                )
            }

            5 -> {
                Icon(
                    painter = painterResource(R.drawable.share_black_outline),
                    contentDescription = "Share Session",
                    tint = Color.Black
                )
            }

            6 -> {
                Icon(
                    painter = painterResource(R.drawable.print_white_outline),
                    contentDescription = "Print Session",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            7 -> {
                Icon(
                    painter = painterResource(R.drawable.more_white_fill),
                    contentDescription = "More options",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            8 -> {
                Icon(
                    painter = painterResource(R.drawable.close_white_outline),
                    contentDescription = "Close select",
                    tint = MaterialTheme.colorScheme.a()
                )
            }

            9 -> {
                Icon(
                    painter = painterResource(R.drawable.upload_white_outline),
                    contentDescription = "Upload Photos",
                    tint = Color.White
                )
            }

            10 -> {
                Icon(
                    painter = painterResource(R.drawable.close_white_outline),
                    contentDescription = "Close select",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.a()
                )
            }

            11 -> {
                Icon(
                    painter = painterResource(R.drawable.upload_white_outline),
                    contentDescription = "Upload Photos",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            12 -> {
                // Icon followed by a 4.dp trailing gap
                Icon(
                    painter = painterResource(R.drawable.more_white_fill),
                    contentDescription = "More Options",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
                // Emits a second child after the icon, so this branch adds two nodes to the
                // caller's layout. The 4 dp width only shows as a gap beside the icon when the
                // parent places children horizontally, as a Row does.
                Spacer(modifier = Modifier.width(4.dp))
            }

            13 -> {
                Icon(
                    painter = painterResource(R.drawable.arrow_left_black_outline),
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.m()
                )
            }

            14 -> {
                Icon(
                    painter = painterResource(R.drawable.plus_black_outline),
                    contentDescription = "Create Session",
                    tint = MaterialTheme.colorScheme.m()
                )
            }

            // Passes no tint, so Icon falls back to its default, the current LocalContentColor.
            // The glyph therefore takes whatever content colour the caller provides; index 27
            // behaves the same way with a different label.
            15 -> {
                Icon(
                    painter = painterResource(R.drawable.arrow_left_black_outline),
                    contentDescription = "Back"
                )
            }

            16 -> {
                Icon(
                    painter = painterResource(R.drawable.search_black_outline),
                    contentDescription = "Search Session",
                    tint = MaterialTheme.colorScheme.m()
                )
            }

            // Emits no node at all, so a button using this instance shows only its container;
            // index 22 is identical.
            17 -> {
                // Draws nothing
            }

            18 -> {
                Icon(
                    painter = painterResource(R.drawable.arrow_left_black_outline),
                    contentDescription = "Close select",
                    tint = MaterialTheme.colorScheme.a()
                )
            }

            19 -> {
                Icon(
                    painter = painterResource(R.drawable.share_black_outline),
                    contentDescription = "Share Session",
                    modifier = Modifier.size(24.dp),
                    tint = Color.Black
                )
            }

            20 -> {
                Icon(
                    painter = painterResource(R.drawable.print_white_outline),
                    contentDescription = "Print Session",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            21 -> {
                Icon(
                    painter = painterResource(R.drawable.more_white_fill),
                    contentDescription = "More options",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            22 -> {
                // Draws nothing
            }

            23 -> {
                Icon(
                    painter = painterResource(R.drawable.arrow_left_black_outline),
                    contentDescription = "Close select",
                    tint = MaterialTheme.colorScheme.a()
                )
            }

            24 -> {
                Icon(
                    painter = painterResource(R.drawable.more_white_fill),
                    contentDescription = "More options",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            // Combines the dropdown drawable with the label "Back" and a constant black tint, so
            // this glyph does not change with the theme.
            25 -> {
                Icon(
                    painter = painterResource(R.drawable.dropdown_grey_outline),
                    contentDescription = "Back",
                    tint = Color.Black
                )
            }

            // Index 26 is the only branch whose tint comes from f() on the color scheme.
            26 -> {
                Icon(
                    painter = painterResource(R.drawable.select_white_outline),
                    contentDescription = "Select",
                    tint = MaterialTheme.colorScheme.f()
                )
            }

            27 -> {
                Icon(
                    painter = painterResource(R.drawable.arrow_left_black_outline),
                    contentDescription = "Back to Main Page"
                )
            }

            28 -> {
                Icon(
                    painter = painterResource(R.drawable.share_black_outline),
                    contentDescription = "Share Session",
                    tint = Color.White
                )
            }

            else -> {
                // Reached for every index outside 0 to 28, including negatives. For example,
                // SessionActionContent(40) and SessionActionContent(-1) both draw the more
                // drawable at default size with tint m(), while branch 2 draws the same drawable
                // in white.
                Icon(
                    painter = painterResource(R.drawable.more_white_fill),
                    contentDescription = "More options",
                    tint = MaterialTheme.colorScheme.m()
                )
            }
        }
    }

    // Overrides the function type's invoke, so calling an instance like a lambda, content(),
    // renders Content inside the caller's composition.
    @Composable
    override fun invoke() {
        Content()
    }

    // Each value below is built once when the companion initialises and is shared by all callers.
    // Since index is a val and Content reads nothing else, one instance draws the same glyph on
    // every screen that uses it.
    companion object {
        // Named properties kept for call-site readability

        // Close select
        val closeSelectButton = SessionActionContent(3)
        /**
         * Index 10 renders exactly like index 3, so this draws the same as closeSelectButton,
         * though the two are distinct objects.
         */
        val closeSelectButtonAlt = SessionActionContent(10)

        // Back buttons
        val backButton = SessionActionContent(4)
        val backArrowButton = SessionActionContent(13)
        /**
         * Indices 18 and 23 both draw the left arrow labelled "Close select" with tint a(), not
         * the close drawable used by closeSelectButton.
         */
        val closeSelectArrowButton = SessionActionContent(18)
        val closeSelectArrowButtonAlt = SessionActionContent(23)

        // Print/Share
        val shareSessionButton = SessionActionContent(5)
        val printSessionButton = SessionActionContent(6)
        val printSessionButtonAlt = SessionActionContent(20)
        /**
         * Matches shareSessionButton's drawable, label and black tint, with the fixed 24 dp size
         * added.
         */
        val shareSessionButtonSized = SessionActionContent(19)

        // More options
        val moreOptionsButton = SessionActionContent(7)
        /**
         * Indices 7, 24 and 21 render identically, as the more drawable at 24 dp in white.
         * moreOptionsButtonSpaced differs only by the 4 dp spacer it emits after the icon.
         */
        val moreOptionsButtonFill = SessionActionContent(24)
        val moreOptionsButtonSpaced = SessionActionContent(12)
        val moreOptionsButtonAlt = SessionActionContent(21)

        // Upload
        val uploadPhotosButton = SessionActionContent(11)

        // Create/Search
        val createSessionButton = SessionActionContent(14)
        val searchSessionButton = SessionActionContent(16)

        // Empty actions
        val emptyAction = SessionActionContent(17)
        /**
         * Both empty instances resolve to branches that emit nothing.
         */
        val emptyActionAlt = SessionActionContent(22)

        // Dropdown back
        val backDropdownButton = SessionActionContent(25)

        // Select
        val selectButton = SessionActionContent(26)
    }
}
