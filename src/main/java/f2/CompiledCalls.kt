package f2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy

/*
 * Compose calls in their compiled form (the composer, then the changed and defaults bits), as the
 * first commit's compiled composable bodies that import this package make them; each hands on to
 * the bridge of the compiled function it stands for.
 */

/** Spacer(modifier) */
fun Spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.a.c(modifier, composer)

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment), as an inline Column asks for it. */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
): MeasurePolicy = q1.u_2.a(verticalArrangement, horizontalAlignment, composer, changed)

/** ButtonDefaults.buttonColors(containerColor, contentColor) */
fun ButtonDefaults.buttonColors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
    s_2.a(containerColor, contentColor, composer, defaults)

/** material3's Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
fun Button(
    onClick: kotlin.jvm.functions.Function0<Unit>, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
) = buttons.SheetHelper.button(
    { onClick.invoke() }, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
    changed, defaults,
)
