/*
 * Renders the action row of a top app bar for the current upload state. Unless hasPremium is set,
 * it first shows a control labelled R.string.upgrade that is wired to onUpgrade, then an 8-unit
 * spacer. Two slots follow, and each becomes either an overlay box or a plain icon button: a
 * ShowDialogAction substate replaces the take-photo button with UploadFailedContent, and a
 * ShowSpinnerAction substate replaces the pick-file button with ShareButtonContent. Crop and retry
 * buttons always come last. On every path each p.a0 call is followed by p.s(false), and the box
 * paths add p.s(true) before it.
 */
package app.ui

import app.ui.balloon.Alignment
import app.billing.AlbumMobileUploadState
import app.billing.MainPageUiState
import app.billing.ShowDialogAction
import app.billing.ShowSpinnerAction
import app.util2.NavHostRunner
import com.torneto.quickfire.R
import app.scaffold.q6_2
import helpers.ActionMemo
import kotlin.jvm.internal.Lambda
import h2.*

class TopAppBarLambda(
    val hasPremium: Boolean,
    val onUpgrade: () -> Unit,
    val changed: Int,
    val uploadState: MainPageUiState,
    val onTakePhoto: () -> Unit,
    val onPickFile: () -> Unit,
    val onCropPhoto: () -> Unit,
    val onRetry: () -> Unit,
    val onShare: () -> Unit,
    val onDismiss: () -> Unit,
    flags: Int,
    val onLater: () -> Unit
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o1 as q1.y0_2
        val composer = o2 as h2.l_2
        val changedFlags = (o3 as Number).toInt()
        // When changedFlags and 0x51 is exactly 16 and p.E() is true, T() runs and nothing below
        // is drawn; for example, 0x10 passes the mask test but 0x11 does not.
        if ((changedFlags and 0x51) == 16 && (composer as h2.p_2).E()) {
            (composer as h2.p_2).T()
        } else {
            val p = composer as h2.p_2
            p.a0(2069107384)
            if (!hasPremium) {
                // (changed shr 9) and 0x380 moves bits 16 to 18 of changed down to bits 7 to 9;
                // for example, 0x10000 becomes 0x80.
                h8.f_2.t((changed shr 9) and 0x380, 1, p, null, xa.f0_2.D0(R.string.upgrade, p), onUpgrade)
            }
            p.s(false)
            val modifier = t2.k_2.b
            androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(modifier, 8f), p)
            // Each slot reads subState separately, so the two slots choose their branches
            // independently of each other.
            val isUploadState = uploadState is AlbumMobileUploadState
            val center = s3.h2_2.Z
            // A remembered slot that is identical to empty is always rebuilt, in the same way as
            // one whose action has changed.
            val empty = eb.h_2.r0
            val dismiss = onDismiss
            val applier = p.a_2
            if (isUploadState && (uploadState as AlbumMobileUploadState).subState is ShowDialogAction) {
                p.a0(2069107807)
                val boxModifier = androidx.compose.foundation.layout.e_2.t(modifier, null, 3)
                val measurePolicy = q1.n_2.e(center, false)
                val keyHash = p.P
                val localMap = p.o()
                val materialized = ls.d0_2.P(p, boxModifier)
                val factory = r3.f_2.b
                // If the applier is not an h2.e_2, h8.e_2.o0() runs and a NullPointerException is
                // thrown, so none of the box is emitted.
                if (applier !is h2.e_2) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                p.d0()
                // p.O chooses between p.n(factory) and p.m0() before the measure policy, locals
                // and materialized modifier are set, in that order.
                if (p.O) {
                    p.n(factory)
                } else {
                    p.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(p, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(p, localMap, r3.f_2.e)
                val setKeyHash: q6_2 = r3.f_2.i
                // keyHash is written through setKeyHash whenever p.O is true or the stored value
                // differs from it.
                if (p.O || p.O() != keyHash) {
                    i.d_2.p(keyHash, p, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(p, materialized, r3.f_2.c)
                val alignment = Alignment.TOP
                val shareAction = onShare
                val shareChanged = p.h(shareAction)
                val rememberedShare = p.O()
                // onShare is wrapped with rememberAction (24) only when p.h reports it changed or
                // the stored slot is empty, and otherwise the stored action is reused; dismiss
                // follows the same rule with 25.
                val onClick = (if (shareChanged || rememberedShare === empty) ActionMemo.rememberAction(shareAction, 24, p) else rememberedShare) as () -> Unit
                val dismissChanged = p.h(dismiss)
                val rememberedDismiss = p.O()
                // The take-photo action stays reachable inside the overlay as an icon lambda of
                // kind 1, built from changed and onTakePhoto.
                NavHostRunner.UploadFailedContent(
                    alignment, 0.5f, true, R.string.alternatively_upload_gallery, onClick,
                    (if (dismissChanged || rememberedDismiss === empty) ActionMemo.rememberAction(dismiss, 25, p) else rememberedDismiss) as () -> Unit,
                    null,
                    p2.p_2.b(p, -717294926, ActionIconLambda(changed, 1, onTakePhoto)), p, 12583350, 64
                )
                p.s(true)
                p.s(false)
            } else {
                p.a0(2069108900)
                // Without the dialog substate, onTakePhoto gets a plain 38-unit button whose flags
                // take bits 19 to 21 of changed; for example, 0x80000 shifted right by 18 and
                // masked with 0xe gives 2, and ORed with 0x30030 gives 0x30032.
                b0.d_2.c(onTakePhoto, androidx.compose.foundation.layout.e_2.m(modifier, 38f), false, null, null, TopBarIcons.takePhotoIcon, p,
                    ((changed shr 18) and 0xe) or 0x30030, 28)
                p.s(false)
            }
            // Repeats the box setup of the first slot, with onLater and keys 26 and 27 for the
            // remembered actions, and wraps onPickFile in an icon lambda of kind 2.
            if (isUploadState && (uploadState as AlbumMobileUploadState).subState is ShowSpinnerAction) {
                p.a0(2069109443)
                val boxModifier = androidx.compose.foundation.layout.e_2.t(modifier, null, 3)
                val measurePolicy = q1.n_2.e(center, false)
                val keyHash = p.P
                val localMap = p.o()
                val materialized = ls.d0_2.P(p, boxModifier)
                val factory = r3.f_2.b
                if (applier !is h2.e_2) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                p.d0()
                if (p.O) {
                    p.n(factory)
                } else {
                    p.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(p, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(p, localMap, r3.f_2.e)
                val setKeyHash: q6_2 = r3.f_2.i
                if (p.O || p.O() != keyHash) {
                    i.d_2.p(keyHash, p, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(p, materialized, r3.f_2.c)
                val alignment = Alignment.TOP
                val laterAction = onLater
                val laterChanged = p.h(laterAction)
                var rememberedLater = p.O()
                if (laterChanged || rememberedLater === empty) {
                    rememberedLater = ActionMemo.rememberAction(laterAction, 26, p)
                }
                val onClick = rememberedLater as () -> Unit
                val dismissChanged = p.h(dismiss)
                val rememberedDismiss = p.O()
                NavHostRunner.ShareButtonContent(
                    alignment, 0.5f, true, R.string.share_your_uploaded_photo, onClick,
                    (if (dismissChanged || rememberedDismiss === empty) ActionMemo.rememberAction(dismiss, 27, p) else rememberedDismiss) as () -> Unit,
                    null,
                    p2.p_2.b(p, -106436017, ActionIconLambda(changed, 2, onPickFile)), p, 12583350, 64
                )
                p.s(true)
                p.s(false)
            } else {
                p.a0(2069110607)
                // Otherwise onPickFile gets a plain button, and (changed shr 6) and 0xe takes bits
                // 7 to 9 of changed.
                b0.d_2.c(onPickFile, androidx.compose.foundation.layout.e_2.m(modifier, 38f), false, null, null, TopBarIcons.pickFileIcon, p,
                    ((changed shr 6) and 0xe) or 0x30030, 28)
                p.s(false)
            }
            // Crop and retry render after both slots whatever the state, and take bits 13 to 15
            // and bits 10 to 12 of changed respectively.
            val buttonSize = 38f
            b0.d_2.c(onCropPhoto, androidx.compose.foundation.layout.e_2.m(modifier, buttonSize), false, null, null, TopBarIcons.cropPhotoIcon, p,
                ((changed shr 12) and 0xe) or 0x30030, 28)
            b0.d_2.c(onRetry, androidx.compose.foundation.layout.e_2.m(modifier, buttonSize), false, null, null, TopBarIcons.retryIcon, p,
                ((changed shr 9) and 0xe) or 0x30030, 28)
        }
        return Unit
    }
}
