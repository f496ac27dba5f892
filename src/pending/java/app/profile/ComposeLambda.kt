/*
 * Supplies twelve composable bodies through one three-argument lambda, chosen by the variant fixed
 * at construction and shared through the companion instances. Each invoke reads p2 as the Composer
 * and p3 as the change flags. It calls skipToGroupEnd when the flags and composer.skipping allow,
 * and otherwise composes a label, a banner or the gallery heading. Variant 11, or any unlisted
 * number, returns null.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.utils.AppUtils
import com.torneto.quickfire.R
import kotlin.jvm.internal.Lambda
import f2.*

@OptIn(InternalComposeApi::class)
class ComposeLambda(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Each field holds the instance for its constructor number. PLACEHOLDER, 11, has no branch in
    // invoke.
    companion object {
        @JvmField val SAVE_BUTTON = ComposeLambda(0)
        @JvmField val SNACKBAR = ComposeLambda(1)
        @JvmField val GALLERY_ITEM = ComposeLambda(2)
        @JvmField val CREATE_PROFILE_BUTTON = ComposeLambda(3)
        @JvmField val SNACKBAR_ALT = ComposeLambda(4)
        @JvmField val SNACKBAR_INFO = ComposeLambda(5)
        @JvmField val SNACKBAR_WARN = ComposeLambda(6)
        @JvmField val SAVE_BUTTON_SECONDARY = ComposeLambda(7)
        @JvmField val SNACKBAR_CHECK = ComposeLambda(8)
        @JvmField val CREATE_ACCOUNT_BUTTON = ComposeLambda(9)
        @JvmField val ITEM_CONTENT = ComposeLambda(10)
        @JvmField val PLACEHOLDER = ComposeLambda(11)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            // Variants 0, 3, 7 and 9 draw the same text and differ only in the string resource.
            // Variants 0 and 7 show the same label.
            0, 3, 7, 9 -> { val composer = p2 as Composer
            // Nothing changed and the composer may skip: reuse the previous content
            if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                // Flags 16 pass the 0x51 test and skip when the composer is skipping. Flags 17
                // fail it because bit 0 is kept, so the label is composed.
                composer.skipToGroupEnd()
                return Unit
            }
            // Only variants 0, 3, 7 and 9 reach this branch, so the else here is always 9.
            val label = when (variant) {
                0 -> xa.f0_2.D0(R.string.save, composer)
                3 -> xa.f0_2.D0(R.string.create_profile, composer)
                7 -> xa.f0_2.D0(R.string.save, composer)
                else -> xa.f0_2.D0(R.string.create_account, composer)
            }
            f2.a7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(f2.d7_2.a) as f2.c7_2).n, composer, 0, 0, 65534) }
            1, 4, 5, 6, 8 -> { val snackbarData = p1 as f2.w3_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Add the snackbar data's change state to the incoming flags
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(snackbarData)) 4 else 2) else changed
            // The skip test reads dirty rather than the raw flags, so new snackbar data always
            // recomposes the banner.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                // With incoming flags 16 and unchanged snackbar data, dirty becomes 18 and passes
                // the 0x5b test. If composer.changed reports new data, dirty is 20, which masks to
                // 16, so the banner is recomposed.
                composer.skipToGroupEnd()
                return Unit
            }
            // All five variants make identical MessageBanner calls, so they show the same banner.
            when (variant) {
                1 -> AppUtils.MessageBanner(null, R.drawable.check_snackbar_black_outline, snackbarData.a.a, false, 0L, composer, 3072, 17)
                4 -> AppUtils.MessageBanner(null, R.drawable.check_snackbar_black_outline, snackbarData.a.a, false, 0L, composer, 3072, 17)
                5 -> AppUtils.MessageBanner(null, R.drawable.check_snackbar_black_outline, snackbarData.a.a, false, 0L, composer, 3072, 17)
                6 -> AppUtils.MessageBanner(null, R.drawable.check_snackbar_black_outline, snackbarData.a.a, false, 0L, composer, 3072, 17)
                8 -> AppUtils.MessageBanner(null, R.drawable.check_snackbar_black_outline, snackbarData.a.a, false, 0L, composer, 3072, 17)
            } }
            2 -> { val composer = p2 as Composer
            // This branch falls through to return Unit instead of returning early, which gives the
            // same result.
            if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Unlike the labels of variants 0, 3, 7 and 9, this one also takes a color read
                // from the composer and a different style field.
                val label = xa.f0_2.D0(R.string.manage_profile_gallery, composer)
                val style = (composer.consume(f2.d7_2.a) as f2.c7_2).k
                val color = (composer.consume(f2.d0_2.a_2) as f2.c0_2).m()
                f2.a7_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530)
                androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.g(t2.k_2.b, 20f), composer)
            } }
            // Variant 10 composes nothing either way; it only honours the skip request.
            10 -> { val composer = p2 as Composer
            if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } }
            else -> return null
        }
        // Every handled variant ends here with Unit, whether skipped or not.
        return Unit
    }
}
