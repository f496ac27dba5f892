package app.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import h2.Compiled

private val SNACKBAR = Compiled.find(
    Class.forName("androidx.compose.material3.SnackbarKt"), "Snackbar-eQBnUkQ", Void.TYPE,
    Modifier::class.java, Function2::class.java, Function2::class.java, java.lang.Boolean.TYPE, Shape::class.java,
    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Function2::class.java,
    Composer::class.java, Integer.TYPE, Integer.TYPE,
)

/**
 * material3 Snackbar(modifier, action, dismissAction, actionOnNewLine, shape, containerColor,
 * contentColor, actionContentColor, dismissActionContentColor, content), called the way compiled
 * code calls it; the bits of defaults mark the arguments left at their defaults.
 */
fun Snackbar(
    modifier: Modifier?,
    action: Function2<Composer, Int, Unit>?,
    dismissAction: Function2<Composer, Int, Unit>?,
    actionOnNewLine: Boolean,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    actionContentColor: Long,
    dismissActionContentColor: Long,
    content: Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    SNACKBAR.invokeWithArguments(
        modifier, action, dismissAction, actionOnNewLine, shape, containerColor, contentColor, actionContentColor,
        dismissActionContentColor, content, composer, changed, defaults,
    )
}
