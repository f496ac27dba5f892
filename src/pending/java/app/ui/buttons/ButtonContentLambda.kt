/*
 * Routes one composable entry point to one of three kinds of work, chosen by caseIndex: writing a
 * modifier and key hash onto a layout node, drawing an icon-and-label row inside a button, or
 * laying out a padded screen body followed by a full-width button. invoke casts its untyped
 * receiver to the type each index range expects, so callers must pair each index with the matching
 * receiver. Every row case ends in ButtonLabelRow, which places an icon, a spacer and a text in a
 * full-width row. The single modifier field is chained into each layout built here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.Alignment
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ScreenBody
import app.ui.screens.ButtonContent
import com.torneto.quickfire.R
import f2.k
import q0.*

class ButtonContentLambda(
    val modifier: Modifier,
    val caseIndex: Int
) {
    // Indexes 0 and 1 go to the node updater, 2 through 17 go to the button rows, and every other
    // value, including negatives and anything from 18 up, takes the screen layout branch.
    @Composable
    operator fun invoke(receiver: Any) {
        when (caseIndex) {
            // The unchecked cast throws a ClassCastException at runtime if the receiver is not an
            // updater, so each index must arrive with the receiver type its range expects.
            0, 1 -> (receiver as SkippableUpdater<ComposeUiNode>).updateNodeModifier()
            in 2..17 -> (receiver as RowScope).renderButton()
            else -> {
                // The receiver is read as the inner padding a scaffold-like parent hands to its
                // content, and it is applied first so the body clears that area.
                val innerPadding = receiver as PaddingValues
                Column(modifier = modifier.padding(innerPadding)) {
                    // The same modifier chain is reused at each nesting level, so anything already
                    // in it applies to both columns and to the button as well.
                    Column(modifier = modifier.padding(16.dp)) {
                        ScreenBody()
                        // The click handler is empty, so this button does nothing when pressed,
                        // and its inner content is the ButtonContent value rather than a
                        // ButtonLabelRow.
                        Button(
                            onClick = {},
                            modifier = modifier.fillMaxWidth().padding(top = 24.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.s(),
                                contentColor = MaterialTheme.colorScheme.i()
                            ),
                            content = ButtonContent
                        )
                    }
                }
            }
        }
    }

    // Materializes the modifier and stores it together with the composite key hash on the layout node
    @Composable
    fun SkippableUpdater<ComposeUiNode>.updateNodeModifier() {
        // The hash is read during composition and captured here, because the update block only
        // receives the stored values.
        val compositeKeyHash = currentCompositeKeyHash
        // Case 0 materializes the modifier as given, while case 1 first prepends the current
        // composition locals.
        val materialized = when (caseIndex) {
            0 -> currentComposer.materialize(modifier)
            // Carries the current composition locals into a non-empty modifier chain
            else -> if (modifier !== Modifier) {
                currentComposer.materialize(
                    CompositionLocalMapInjectionElement(currentComposer.currentCompositionLocalMap).then(modifier)
                )
            } else {
                // The empty Modifier is stored without materializing it or injecting locals; the
                // identity check means only that exact object skips the wrap.
                modifier
            }
        }
        // Both values are written through the node setters in one update block, modifier first and
        // key hash second.
        update {
            set(materialized, ComposeUiNode.SetModifier)
            set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
    }

    @Composable
    fun RowScope.renderButton() {
        // Only indexes 2 through 17 reach this function, so the else branch handles index 17
        // alone.
        when (caseIndex) {
            2 -> ButtonLabelRow(
                iconRes = R.drawable.edit_black_outline,
                description = "Edit Profile",
                label = stringResource(R.string.edit),
                spacerModifier = modifier.width(8.dp),
                iconModifier = modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.m(),
                textColor = MaterialTheme.colorScheme.m()
            )
            // Cases 2 to 4 differ only in icon, description and label; all use a 22 dp icon and
            // m() for both tint and text.
            3 -> ButtonLabelRow(
                iconRes = R.drawable.bookmark_black_outline,
                description = "Set Default",
                label = stringResource(R.string.set_default),
                spacerModifier = modifier.width(8.dp),
                iconModifier = modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.m(),
                textColor = MaterialTheme.colorScheme.m()
            )
            4 -> ButtonLabelRow(
                iconRes = R.drawable.unbookmark_black_outline,
                description = "Remove Default",
                label = stringResource(R.string.remove_default),
                spacerModifier = modifier.width(8.dp),
                iconModifier = modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.m(),
                textColor = MaterialTheme.colorScheme.m()
            )
            // Cases 5, 11 and 13 take both their tint and text color from b() instead of m().
            5 -> ButtonLabelRow(
                iconRes = R.drawable.delete_red_outline,
                description = "Delete Branding",
                label = stringResource(R.string.delete),
                spacerModifier = modifier.width(8.dp),
                iconModifier = modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.b(),
                textColor = MaterialTheme.colorScheme.b()
            )
            // Indexes 6, 8 and 14 all draw the library row, and 7, 9 and 15 all draw the photo
            // row, so these pairs look identical.
            6 -> chooseFromLibraryContent()
            7 -> takePhotoContent()
            8 -> chooseFromLibraryContent()
            9 -> takePhotoContent()
            // Cases 10 and 12 pass identical arguments and use a 24 dp icon, compared with 22 dp
            // in cases 2 to 5.
            10 -> ButtonLabelRow(
                iconRes = R.drawable.settings_gear_black_outline,
                description = "Settings",
                label = stringResource(R.string.settings),
                spacerModifier = modifier.width(8.dp),
                iconModifier = modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.m(),
                textColor = MaterialTheme.colorScheme.m()
            )
            11 -> ButtonLabelRow(
                iconRes = R.drawable.delete_red_outline,
                description = "Delete Session",
                label = stringResource(R.string.delete),
                spacerModifier = modifier.width(8.dp),
                iconModifier = modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.b(),
                textColor = MaterialTheme.colorScheme.b()
            )
            12 -> ButtonLabelRow(
                iconRes = R.drawable.settings_gear_black_outline,
                description = "Settings",
                label = stringResource(R.string.settings),
                spacerModifier = modifier.width(8.dp),
                iconModifier = modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.m(),
                textColor = MaterialTheme.colorScheme.m()
            )
            // No icon modifier is passed here, so the icon falls back to the plain Modifier
            // default and keeps its intrinsic size, unlike case 11.
            13 -> ButtonLabelRow(
                iconRes = R.drawable.delete_red_outline,
                description = "Delete Session",
                label = stringResource(R.string.delete),
                spacerModifier = modifier.width(8.dp),
                tint = MaterialTheme.colorScheme.b(),
                textColor = MaterialTheme.colorScheme.b()
            )
            14 -> chooseFromLibraryContent()
            15 -> takePhotoContent()
            // The label variants for 16 and 17 pass the same arguments as the library and photo
            // rows above.
            16 -> chooseFromLibraryLabelContent()
            else -> takePhotoLabelContent()
        }
    }

    @Composable
    private fun RowScope.chooseFromLibraryContent() {
        // The spacer is built from a new Modifier, not the shared field, and tint and text color
        // keep their defaults.
        ButtonLabelRow(
            iconRes = R.drawable.image_outline,
            description = "Choose from Library",
            label = stringResource(R.string.choose_from_library),
            spacerModifier = Modifier.width(8.dp)
        )
    }

    @Composable
    private fun RowScope.takePhotoContent() {
        ButtonLabelRow(
            iconRes = R.drawable.camera_black_outline,
            description = "Take photo",
            label = stringResource(R.string.take_photo),
            spacerModifier = Modifier.width(8.dp)
        )
    }

    @Composable
    private fun RowScope.chooseFromLibraryLabelContent() {
        ButtonLabelRow(
            iconRes = R.drawable.image_outline,
            description = "Choose from Library",
            label = stringResource(R.string.choose_from_library),
            spacerModifier = Modifier.width(8.dp)
        )
    }

    @Composable
    private fun RowScope.takePhotoLabelContent() {
        ButtonLabelRow(
            iconRes = R.drawable.camera_black_outline,
            description = "Take photo",
            label = stringResource(R.string.take_photo),
            spacerModifier = Modifier.width(8.dp)
        )
    }

    // With the defaults, the icon takes the surrounding content color, and Text receives
    // Color.Unspecified, so it takes its color from the style or the content color.
    @Composable
    private fun ButtonLabelRow(
        iconRes: Int,
        description: String,
        label: String,
        spacerModifier: Modifier,
        iconModifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
        textColor: Color = Color.Unspecified
    ) {
        // The row always starts from the shared modifier field and fills the available width, so
        // every label row spans its button.
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = description,
                modifier = iconModifier,
                tint = tint
            )
            // The spacer sets the gap between icon and text; every call in this class passes 8 dp.
            Spacer(modifier = spacerModifier)
            // The label is styled with MaterialTheme.typography.k in every case, and only its text
            // and color change.
            Text(
                text = label,
                color = textColor,
                style = MaterialTheme.typography.k
            )
        }
    }
}
