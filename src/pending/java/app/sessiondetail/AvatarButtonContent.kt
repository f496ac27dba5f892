/*
 * Draws a clickable avatar image in one of three near-identical variants, chosen by the variant
 * field. In each variant, a non-null, non-empty uri makes the painter come from d9.p_2.p0, given
 * avatarUri and the bundled sample avatar painter. Otherwise the sample avatar painter is used
 * alone. The image then gets a modifier chain built from the companion modifier and a click lambda
 * that wraps onClick. It is drawn with the content description "Settings". The variants differ
 * only in their group key constants and in how the click lambda is built.
 */
package app.sessiondetail

import android.net.Uri
import com.torneto.quickfire.R
import hashing.ListHashing
import h2.*

class AvatarButtonContent(
    private val avatarUri: Uri,
    private val onClick: Function1<Any?, Unit>,
    changed: Int,
    private val variant: Int,
) : Function3<Uri?, h2.l_2, Int, Unit> {
    // Builds and draws the avatar for one pass; invoke forwards here with the uri and composer
    // only.
    fun content(
        uri: Uri?,
        composer: h2.l_2,
    ) {
        // Compared with the slot value read by O() to decide whether a new click lambda must be
        // built.
        val emptyMarker = eb.h_2.r0
        val contentScale = lr.c_2.z0
        val modifier_companion = t2.k_2.b
        val composerImpl = composer as h2.p_2
        // Any variant other than 0 or 1 takes the else branch.
        when (variant) {
            0 -> {
                // Load the avatar from the URI, falling back to the bundled sample image
                val painter: f3.b_2 =
                    if (uri != null && uri.toString().isNotEmpty()) {
                        // Each painter branch opens with a0 under its own constant key and closes
                        // with s(false), so the two branches never share a key.
                        composerImpl.a0(-790669868)
                        d9.p_2.p0(
                            avatarUri,
                            x9.e_2.B(
                                R.drawable.sample_avatar,
                                composerImpl,
                                0,
                            ),
                            composerImpl,
                            0x1008,
                        ).also { composerImpl.s(false) }
                    } else {
                        composerImpl.a0(-790669654)
                        x9.e_2.B(
                            R.drawable.sample_avatar,
                            composerImpl,
                            0,
                        ).also { composerImpl.s(false) }
                    }
                // The sizing and x1.f_2.a drawing step are identical in all three variants.
                val fill_max_width: t2.n_2 = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.a.p(modifier_companion, 0.0f, 14, 1), 36)
                val ripple_modifier: t2.n_2 = androidx.compose.ui.draw.a.b(fill_max_width, x1.f_2.a)
                // A new click lambda is built when h reports onClick as changed or the slot holds
                // the empty marker; otherwise the slot value is reused.
                val changed = composerImpl.h(onClick)
                val o_ = composerImpl.O()
                // Here the lambda comes from ListHashing.rememberCallback with key 10.
                val click_modifier: t2.n_2 = androidx.compose.foundation.a.k(
                    ripple_modifier,
                    false,
                    null,
                    (if (changed || o_ == emptyMarker) ListHashing.rememberCallback(10, onClick, composerImpl) else o_) as () -> Unit,
                    7,
                )
                // These image arguments, including 24632 and 104, match the other two variants
                // exactly, so changing one branch alone makes the variants drift apart.
                androidx.compose.foundation.a.b(
                    painter,
                    "Settings",
                    click_modifier,
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104,
                )

            }

            // Differs from variant 0 only in its group keys and in building the click lambda with
            // rememberAction and key 5.
            1 -> {
                val painter: f3.b_2 =
                    if (uri != null && uri.toString().isNotEmpty()) {
                        composerImpl.a0(-1996544600)
                        d9.p_2.p0(
                            avatarUri,
                            x9.e_2.B(
                                R.drawable.sample_avatar,
                                composerImpl,
                                0,
                            ),
                            composerImpl,
                            0x1008,
                        ).also { composerImpl.s(false) }
                    } else {
                        composerImpl.a0(-1996544353)
                        x9.e_2.B(
                            R.drawable.sample_avatar,
                            composerImpl,
                            0,
                        ).also { composerImpl.s(false) }
                    }
                val fill_max_width: t2.n_2 = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.a.p(modifier_companion, 0.0f, 14, 1), 36)
                val ripple_modifier: t2.n_2 = androidx.compose.ui.draw.a.b(fill_max_width, x1.f_2.a)
                val changed = composerImpl.h(onClick)
                val o_ = composerImpl.O()
                val click_modifier: t2.n_2 = androidx.compose.foundation.a.k(
                    ripple_modifier,
                    false,
                    null,
                    (if (changed || o_ == emptyMarker) ListHashing.rememberAction(5, onClick, composerImpl) else o_) as () -> Unit,
                    7,
                )
                androidx.compose.foundation.a.b(
                    painter,
                    "Settings",
                    click_modifier,
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104,
                )

            }

            else -> {
                // Covers every remaining variant; the click lambda comes from rememberAction with
                // key 8.
                val painter: f3.b_2 =
                    if (uri != null && uri.toString().isNotEmpty()) {
                        composerImpl.a0(-64193833)
                        d9.p_2.p0(
                            avatarUri,
                            x9.e_2.B(
                                R.drawable.sample_avatar,
                                composerImpl,
                                0,
                            ),
                            composerImpl,
                            0x1008,
                        ).also { composerImpl.s(false) }
                    } else {
                        composerImpl.a0(-64193602)
                        x9.e_2.B(
                            R.drawable.sample_avatar,
                            composerImpl,
                            0,
                        ).also { composerImpl.s(false) }
                    }
                val fill_max_width: t2.n_2 = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.a.p(modifier_companion, 0.0f, 14, 1), 36)
                val ripple_modifier: t2.n_2 = androidx.compose.ui.draw.a.b(fill_max_width, x1.f_2.a)
                val changed = composerImpl.h(onClick)
                val o_ = composerImpl.O()
                val click_modifier: t2.n_2 = androidx.compose.foundation.a.k(
                    ripple_modifier,
                    false,
                    null,
                    (if (changed || o_ == emptyMarker) ListHashing.rememberAction(8, onClick, composerImpl) else o_) as () -> Unit,
                    7,
                )
                androidx.compose.foundation.a.b(
                    painter,
                    "Settings",
                    click_modifier,
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104,
                )

            }
        }
    }

    // The caller's Int change flags are dropped, so this class makes no skip decision of its own.
    override fun invoke(
        uri: Uri?,
        composer: h2.l_2,
        i: Int,
    ) {
        // The uri argument decides which painter branch runs.
        content(uri, composer)
    }
}
