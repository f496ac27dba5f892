/*
 * Builds a fixed-width card from strings and callbacks held by the class: a title, a body text and
 * a right-aligned row of two text buttons. Because the constructor holds all inputs, renderContent
 * takes no parameters; colours and text styles come from MaterialTheme. Each button runs its own
 * captured lambda when clicked.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/*
 * Content of a sheet card: a title, a body text and two action buttons.
 */
class SheetContentLambda(
    private val modifier: Modifier,
    private val primaryText: String,
    // Compose change flags passed in by the caller
    private val changedFlags: Int,
    private val secondaryText: String,
    // Captured lambdas
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val firstLabel: String,
    private val secondLabel: String,
    // Call-site variant; every variant renders the same content
    private val variant: Int,
) {

    /**
     * The caller's modifier is applied first, then the fixed 260 dp width, the 28 dp corner clip
     * and the shadow, so the caller cannot widen the card past 260 dp through that modifier.
     */
    @Composable
fun renderContent() {
    // Card with fixed width, rounded corners and a shadow
    Box(
        modifier = modifier
            .width(260.dp)
            .clip(RoundedCornerShape(28.dp))
            .shadow(24.dp, RoundedCornerShape(28.dp))
    ) {
        // The surface colour is painted here, inside the Box's clip, so the background takes the
        // 28 dp rounded corners.
        Column(
            modifier = Modifier
                .width(260.dp)
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // The 24 dp padding insets all content from the card edges, leaving 260 - 2 × 24 = 212
            // dp of width for text and buttons.
            Column(modifier = Modifier.padding(24.dp)) {
                // Title text
                Text(
                    text = primaryText,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )

                // 16 dp separates title from body; the larger 24 dp gap below separates the text
                // from the buttons.
                Spacer(modifier = Modifier.height(16.dp))

                // Body text
                Text(
                    text = secondaryText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Action buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With Arrangement.End both buttons sit at the right edge, the first to the
                    // left of the second.
                    TextButton(onClick = firstAction) {
                        Text(firstLabel)
                    }
                    // 8 dp gap between the two buttons.
                    Spacer(modifier = Modifier.width(8.dp))
                    TextButton(onClick = secondAction) {
                        Text(secondLabel)
                    }
                }
            }
        }
    }
}
}
