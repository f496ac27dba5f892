/*
 * A composable body that draws one of two contents, chosen by type. Type 0 draws the branding
 * image action card, with OpenCameraAction types 1, 2 and 3 bound to logo, cover and flyer. Any
 * other type reads the scope as PaddingValues and draws a lazy list padded by it, with items
 * supplied by a type-4 LambdaDispatcher. Both branches call skipToGroupEnd instead when the change
 * bits allow skipping and the composer is skipping.
 */
package app.branding2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.subscription2.BrandingProfileUI
import app.sessiondetail.LambdaDispatcher
import lists.ComposeLists

class BrandingContentLambda(
    private val action: BrandingProfileUI,
    private val context: Context,
    private val type: Int
) : (Any, Composer, Int) -> Unit {

    override operator fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        when (type) {
            0 -> {
                // Example: with changed = 0x10, masking with 0x51 gives 16, so the card is skipped
                // if the composer is skipping. Any other masked result always draws it.
                if ((changed and 0x51) != 16 ||
                    !composer.skipping
                ) {
                    ActionCardComponents.BrandingImageActions(
                        modifier = null,
                        state = action,
                        onSelectLogo = OpenCameraAction(context, 1),
                        onSelectCover = OpenCameraAction(context, 2),
                        onSelectFlyer = OpenCameraAction(context, 3),
                        composer = composer,
                        changed = 0,
                        default = 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The cast throws if the scope passed in is not PaddingValues.
                val innerPadding = scope as PaddingValues
                // Marks the padding as changed unless the caller already reported its state
                val dirty = if ((changed and 0xe) == 0) {
                    // Example: changed = 0x10 with padding unchanged gives dirty = 0x12 (18).
                    // Masking with 0x5b leaves 18, so the list may be skipped. If the padding
                    // changed, dirty becomes 0x14, and the list is always redrawn.
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    ComposeLists.LazyList(
                        Modifier.padding(innerPadding),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        LambdaDispatcher(
                            type = 4,
                            action = action,
                            context = context
                        ),
                        composer,
                        0,
                        254
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
