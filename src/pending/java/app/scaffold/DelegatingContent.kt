/*
 * Captures three content lambdas, a text style, primaryColor, secondaryColor and a changed mask,
 * and on invoke replays them into ContentLayout with the composer it is given. The tag chooses the
 * target: 0 calls flush, and any other value calls commit.
 */
package app.scaffold

import app.ui.navigation.Composer
import app.ui.text.TextStyle
import app.util2.RuntimeHelpers
import kotlin.jvm.internal.Lambda

internal class DelegatingContent(
    val lambda: Function2<*, *, *>,
    val lambda2: Function2<*, *, *>,
    val lambda3: Function2<*, *, *>,
    val textStyle: TextStyle,
    val primaryColor: Long,
    val secondaryColor: Long,
    val changed: Int,
    val tag: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are not used; the captured changed mask gets bit 0 set and is then
     * re-encoded by updateChangedFlags for either target.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (this.tag) {
            0 -> ContentLayout.flush(
                lambda, lambda2, lambda3, textStyle, primaryColor, secondaryColor,
                composer, RuntimeHelpers.updateChangedFlags(changed or 1)
            )
            else -> ContentLayout.commit(
                lambda, lambda2, lambda3, textStyle, primaryColor, secondaryColor,
                composer, RuntimeHelpers.updateChangedFlags(changed or 1)
            )
        }
    }
}
