/*
 * Emits a column holding a title, a days-left line, a row with an album label and count, a
 * progress indicator and an upgrade button. Each layout node follows the same sequence: d0 opens
 * it, then it is created on insert or reused, then measure policy, locals, hash and modifier are
 * set, then children are emitted, and s(true) closes it. The row is nested inside the column, so
 * its s(true) must come before the column's. The file-level suppression allows LayoutWeightElement
 * to be constructed directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import h2.*
import f2.*

internal class ModalSheetContent2(
    private val modifier: t2.n_2,
    private val daysLeft: Int,
    private val progressPercent: Int,
    private val color: Long,
    private val onUpgrade: () -> Unit,
    changedFlags: Int,
    private val albumCount: Int,
) : Function3<q1.w_2, h2.l_2, Int, Unit> {
    override fun invoke(scope: q1.w_2, composer: h2.l_2, changed: Int) {
        // Nothing to recompose when the composer allows skipping.
        if ((changed and 0x51) == 16 && (composer as h2.p_2).E()) {
            (composer as h2.p_2).T()
            return
        }
        val sheetModifier = androidx.compose.foundation.layout.a.j(
            androidx.compose.foundation.layout.e_2.f(modifier),
        )
        val smallSpace = 8f
        // Padding passes 18 and the 8 spacing to a.o on the already-built sheet modifier.
        val paddedModifier = androidx.compose.foundation.layout.a.o(sheetModifier, 18f, smallSpace)
        val columnPolicy = q1.u_2.a(q1.j_2.c, s3.h2_2.A0, composer, 0)
        val composerImpl = composer as h2.p_2
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val columnModifier = ls.d0_2.P(composer, paddedModifier)
        val nodeFactory = r3.f_2.b
        // The applier check is done once and reused for both nodes.
        val hasApplier = composerImpl.a_2 is h2.e_2
        // Emits the column layout node.
        if (!hasApplier) {
            // Without an h2.e_2 applier, h8.e_2.o0 is called and a NullPointerException is thrown,
            // so no node is emitted.
            h8.e_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        // O is true while inserting: the node comes from nodeFactory. On later passes m0 reuses
        // the existing node.
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = r3.f_2.f
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnPolicy, setMeasurePolicy)
        val setLocals = r3.f_2.e
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnLocals, setLocals)
        val setHash = r3.f_2.i
        // The composite hash is written when inserting or when the stored value differs from
        // columnHash.
        if (composerImpl.O || composerImpl.O() != columnHash) {
            i.d_2.p(columnHash, composerImpl, columnHash, setHash)
        }
        val setModifier = r3.f_2.c
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnModifier, setModifier)
        val titleStyle = q0.d_2.B(composer).h
        val titleColor = q0.d_2.y(composer).m()
        val companion = t2.k_2.b
        val titleModifier = androidx.compose.foundation.layout.e_2.f(companion)
        f2.a7_2.b(
            "Free Trial", titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 54, 0, 65528,
        )
        androidx.compose.foundation.layout.a.c(
            androidx.compose.foundation.layout.e_2.g(companion, smallSpace),
            composer,
        )
        // E0 formats the resource string with daysLeft as its argument. D0, used for the label and
        // button, takes no arguments.
        val daysText = xa.f0_2.E0(
            com.torneto.quickfire.R.string.free_days_left,
            arrayOf<Any>(daysLeft),
            composer,
        )
        val bodyStyle = q0.d_2.B(composer).l
        val bodyColor = q0.d_2.y(composer).n()
        f2.a7_2.b(
            daysText, androidx.compose.foundation.layout.e_2.f(companion), bodyColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528,
        )
        val largeSpace = 16f
        androidx.compose.foundation.layout.a.c(
            androidx.compose.foundation.layout.e_2.g(companion, largeSpace),
            composer,
        )
        val rowModifier = androidx.compose.foundation.layout.e_2.f(companion)
        val rowAlignment = s3.h2_2.z0
        val rowPolicy = q1.v0_2.a(q1.j_2.e, rowAlignment, composer, 54)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val materializedRow = ls.d0_2.P(composer, rowModifier)
        // Emits the row holding the album label and count.
        if (!hasApplier) {
            h8.e_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowPolicy, setMeasurePolicy)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.O() != rowHash) {
            i.d_2.p(rowHash, composerImpl, rowHash, setHash)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materializedRow, setModifier)
        val albumsLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.albums, composer)
        val labelStyle = q0.d_2.B(composer).k
        f2.a7_2.b(
            albumsLabel, null, q0.d_2.y(composer).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, labelStyle, composer, 0, 0, 65530,
        )
        // The check always passes for the constant 1.0. The weighted element then takes the row's
        // spare space between label and count.
        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
        androidx.compose.foundation.layout.a.c(LayoutWeightElement(1.0f, true), composer)
        val countText = xa.f0_2.E0(
            com.torneto.quickfire.R.string.number_of_album,
            arrayOf<Any>(albumCount),
            composer,
        )
        val countStyle = q0.d_2.B(composer).k
        f2.a7_2.b(
            countText, null, q0.d_2.y(composer).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, countStyle, composer, 0, 0, 65530,
        )
        // Closes the row node opened at the second d0. The final s(true) closes the column.
        composerImpl.s(true)
        androidx.compose.foundation.layout.a.c(
            androidx.compose.foundation.layout.e_2.g(companion, largeSpace),
            composer,
        )
        // Float division, then clamping to 0..1. For example, 45 gives 0.45, 150 gives 1.0, and
        // -10 gives 0.0.
        val progress = i7.c0_2.C(progressPercent / 100.0f, 0.0f, 1.0f)
        // Unlike the other children, which start from companion, this modifier is built from the
        // caller's modifier.
        val progressModifier = androidx.compose.foundation.layout.e_2.f(modifier)
        val colorConstant = a3.w_2.g
        f2.z2_2.b(progress, 1, 3072, 0, color, -5086422394470400L, composer, progressModifier)
        androidx.compose.foundation.layout.a.c(
            androidx.compose.foundation.layout.e_2.g(companion, 28f),
            composer,
        )
        val buttonModifier = androidx.compose.foundation.layout.e_2.f(companion)
        val upgradeLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.upgrade, composer)
        val upgradeChanged = composerImpl.h(onUpgrade)
        val remembered = composerImpl.O()
        // The callback is rebuilt from onUpgrade when that lambda changed or no slot value is
        // stored yet. Otherwise the stored one is reused.
        val upgradeCallback = if (upgradeChanged || remembered === eb.h_2.r0) {
            co.c_2.o(onUpgrade, 25, composerImpl)
        } else {
            remembered
        }
        h8.f_2.u(6, 0, composer, buttonModifier, upgradeLabel, upgradeCallback as Function0<*>)
        composerImpl.s(true)
    }
}
