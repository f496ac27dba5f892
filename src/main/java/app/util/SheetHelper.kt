package app.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.util2.composeIn
import h2.Compiled

private val TEXT_BUTTON = Compiled.find(
    Class.forName("androidx.compose.material3.ButtonKt"), "TextButton", Void.TYPE,
    Function0::class.java, Modifier::class.java, java.lang.Boolean.TYPE, Shape::class.java, ButtonColors::class.java,
    ButtonElevation::class.java, BorderStroke::class.java, PaddingValues::class.java,
    MutableInteractionSource::class.java, Function3::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE,
)

/** The sheets' buttons: material3 TextButton, and a sheet's tappable label. */
object SheetHelper {
    /**
     * material3 TextButton(onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, interactionSource, content), as compiled code calls it; the bits of defaults
     * mark the arguments left at their defaults.
     */
    @JvmStatic
    fun FlatButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        TEXT_BUTTON.invokeWithArguments(
            onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, defaults,
        )
    }

    /** A sheet's [label], which calls [onClick] when tapped. */
    @Composable
    @JvmName("SheetLabelContent")
    fun SheetLabel(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        TextButton(onClick, modifier) { Text(label) }
    }

    /** [SheetLabel] as compiled code calls it. */
    @JvmStatic
    fun SheetLabel(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, label: String, onClick: () -> Unit) =
        composeIn(composer) { SheetLabel(label, onClick, modifier ?: Modifier) }
}
