/*
 * Renders one branding item inside a lazy list, choosing an image block or a text block by kind,
 * each with fixed vertical spacing around it.
 */
package app.branding2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.subscription2.BrandingProfileUI

// kind 0 shows the profile images, any other kind the name and bio.
@Composable
fun LazyItemScope.BrandingItemContent(item: BrandingProfileUI?, kind: Int) {
    when (kind) {
        0 -> {
            Spacer(Modifier.height(12.dp))
            // For kind 0 item may be null, and the photo is then passed as null.
            OverlappedProfileImages(photo = item?.photo)
            Spacer(Modifier.height(24.dp))
        }
        else -> {
            // For any kind other than 0, item must be non-null, or the !! throws.
            ShimmerTextLarge(
                name = item!!.name,
                bio = item.bio,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
