/*
 * Draws the body of a share sheet inside a column, as a composable lambda that takes a
 * ColumnScope, a composer and changed flags. A case index chosen at construction selects the
 * layout. Cases 0 and 1 show three buttons: dismiss, share, and a third action carried in payload.
 * Any other index shows a title, a description, two buttons, a divider and a QR image made from a
 * Bitmap carried in payload. Every branch emits one column node directly through the composer,
 * writes its measure policy, locals, key hash and modifier, adds its children, and then closes the
 * node. Some click callbacks are cached in the composer's remembered values so that they are
 * rebuilt only when they change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import actions.ListHashing
import alignment.Alignments
import android.graphics.Bitmap
import androidx.compose.foundation.layout.HorizontalAlignElement
import buttons.SheetHelper
import com.torneto.quickfire.R
import app.util2.ComposeHelpers
import app.ui.buttons.ButtonContentLambda
import app.camera.connect.Delay
import app.compose2.ComposableKeys
import kotlin.jvm.internal.Lambda
import app.ui2.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import layout.ColumnScope
import markers.Markers
import app.scaffold.ContentColor
import app.scaffold.LocalContentColor
import app.scaffold.LocalTextStyles
import material.TextStyles
import material.Texts
import node.ComposeUiNodes
import res.StringResources
import app.ui.navigation.Applier
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import shared.ComposeFunctions
import app.system.Modifier
import coroutines.ModifierCompanion
import app.ui.navigation.*

class ShareSheetContent private constructor(
    private val caseIndex: Int,
    private val onDismiss: () -> Unit,
    private val count: Int,
    private val onShareClick: () -> Unit,
    private val payload: Any,
    private val modifier: Modifier,
    private val flags: Int,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    // Constructor for the button-list layouts: caseIndex chooses between them, and the third
    // callback is stored as payload, which cases 0 and 1 cast back to a function.
    constructor(
        count: Int,
        flags: Int,
        caseIndex: Int,
        modifier: Modifier,
        onDismiss: () -> Unit,
        onShareClick: () -> Unit,
        onThirdAction: () -> Unit,
    ) : this(caseIndex, onDismiss, count, onShareClick, onThirdAction, modifier, flags)

    // Variant showing the QR code image.
    constructor(
        modifier: Modifier,
        count: Int,
        onDismiss: () -> Unit,
        flags: Int,
        onShareClick: () -> Unit,
        bitmap: Bitmap,
    ) : this(2, onDismiss, count, onShareClick, bitmap, modifier, flags)

    // Dispatches on caseIndex. Each branch first tries to skip recomposition, then opens the same
    // kind of padded column node and fills it with that branch's children before closing it.
    @Suppress("UNCHECKED_CAST")
    fun renderSheet(sheetScope: ColumnScope, composer: Composer, changed: Int) {
        // Compared by identity with rememberedValue results below; a match means no cached action
        // is stored yet, so a new one must be built.
        val empty = Markers.empty
        val startAlignment = Alignments.start
        // Base modifier for the column in cases 0 and 1, and for the per-child padding in the last
        // case, whose column starts from the stored modifier instead.
        val companion = ModifierCompanion.instance
        when (caseIndex) {
            0 -> {
                // Mask 0x51 covers bits 0, 4 and 6, so skipping is only tried when bit 4 alone is
                // set. For example, changed 16 gives 16 and 0x51 = 16 and allows a skip, while
                // changed 17 gives 17 and always recomposes. Returning early keeps the content
                // that was emitted before.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Nested layout helpers wrap the companion modifier, and the outer helper takes
                // 18f and 8f; the same chain appears in every branch.
                val columnModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(companion)),
                    18f, 8f
                )
                // In this case payload must be the third callback; the Bitmap constructor never
                // leads here because it always sets caseIndex to 2.
                val thirdAction = payload as () -> Unit
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                // The key hash, local map and materialized modifier are all read before the node
                // is started, then written into it by the setters below.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeFunctions.materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNodes.nodeFactory
                // Nodes can only be emitted through an Applier; the explicit throw stops the
                // branch even if invalidApplier returns.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition (inserting) a fresh node comes from the factory; on
                // recomposition the existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, then the local map, are handed over together with their
                // ComposeUiNodes setters while the node is open.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, ComposeUiNodes.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so recompositions with an unchanged hash skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposableKeys.applyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The materialized modifier goes in last, before the children are emitted.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, ComposeUiNodes.setModifier)
                // Dismiss button: onDismiss is passed through without caching, and its content is
                // remembered under a fixed key. The flag argument is ((count shr 3) and 0xe) or
                // 0x30000000; for example, count 16 gives 16 shr 3 = 2, then 2 and 0xe = 2, so the
                // result is 0x30000002.
                SheetHelper.button(
                    onDismiss, null, false, null, null, null, null, null, null,
                    ComposableLambdas.remember(composer, -2109907943, ButtonContentLambda(modifier, 6)),
                    composer, ((count shr 3) and 0xe) or 0x30000000, 510
                )
                // The share action goes to ListHashing.rememberAction only when the composer
                // reports that onShareClick changed or the slot still holds the empty marker;
                // otherwise the cached action is reused unchanged.
                val shareChanged = composerImpl.changed(onShareClick)
                val cachedShare = composerImpl.rememberedValue()
                SheetHelper.button(
                    (if (shareChanged || cachedShare === empty) ListHashing.rememberAction(onShareClick, 6, composerImpl) else cachedShare) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    ComposableLambdas.remember(composer, -1905135472, ButtonContentLambda(modifier, 7)),
                    composer, 805306368, 510
                )
                // The third action is cached the same way, and its label comes from
                // ActionLabelLambda, which receives the stored flags, the count and case 0.
                val thirdChanged = composerImpl.changed(thirdAction)
                val cachedThird = composerImpl.rememberedValue()
                SheetHelper.button(
                    (if (thirdChanged || cachedThird === empty) ListHashing.rememberAction(thirdAction, 7, composerImpl) else cachedThird) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    ComposableLambdas.remember(composer, 350368337, ActionLabelLambda(modifier, flags, count, 0)),
                    composer, 805306368, 510
                )
                // Closes the column node opened by startReusableNode, so every child above belongs
                // to it.
                composerImpl.end(true)
            }
            // Same structure as case 0; only the remembered keys, the ButtonContentLambda
            // variants, the rememberAction tags and the ActionLabelLambda case (1) differ.
            1 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(companion)),
                    18f, 8f
                )
                // As in case 0, payload is read as the third callback.
                val thirdAction = payload as () -> Unit
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeFunctions.materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNodes.nodeFactory
                if (composerImpl.applier !is Applier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, ComposeUiNodes.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposableKeys.applyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, ComposeUiNodes.setModifier)
                // Dismiss again bypasses caching and uses the same count-derived flag argument as
                // case 0.
                SheetHelper.button(
                    onDismiss, null, false, null, null, null, null, null, null,
                    ComposableLambdas.remember(composer, -1694439555, ButtonContentLambda(modifier, 8)),
                    composer, ((count shr 3) and 0xe) or 0x30000000, 510
                )
                val shareChanged = composerImpl.changed(onShareClick)
                val cachedShare = composerImpl.rememberedValue()
                SheetHelper.button(
                    (if (shareChanged || cachedShare === empty) ListHashing.rememberAction(onShareClick, 9, composerImpl) else cachedShare) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    ComposableLambdas.remember(composer, -1584340236, ButtonContentLambda(modifier, 9)),
                    composer, 805306368, 510
                )
                // Caching of the third action uses tag 10 here, distinct from the tag given to the
                // share action just above.
                val thirdChanged = composerImpl.changed(thirdAction)
                val cachedThird = composerImpl.rememberedValue()
                SheetHelper.button(
                    (if (thirdChanged || cachedThird === empty) ListHashing.rememberAction(thirdAction, 10, composerImpl) else cachedThird) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    ComposableLambdas.remember(composer, -2095352395, ActionLabelLambda(modifier, flags, count, 1)),
                    composer, 805306368, 510
                )
                // Ends the case 1 column node.
                composerImpl.end(true)
            }
            else -> {
                // Reached for every caseIndex other than 0 and 1, including the 2 set by the
                // Bitmap constructor; the skip test matches the other branches.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Unlike cases 0 and 1, this column chain starts from the stored modifier rather
                // than the companion.
                val columnModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(modifier)),
                    18f, 8f
                )
                // Here payload must be the Bitmap used for the QR image.
                val qrBitmap = payload as Bitmap
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeFunctions.materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNodes.nodeFactory
                if (composerImpl.applier !is Applier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, ComposeUiNodes.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposableKeys.applyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, ComposeUiNodes.setModifier)
                // Title
                val title = StringResources.get(R.string.share_gallery, composer)
                // The title style and color are read from composition locals, so they follow
                // whatever theme values are provided above this sheet.
                val textStylesLocal = LocalTextStyles.local
                val titleStyle = (composerImpl.consume(textStylesLocal) as TextStyles).titleStyle
                val contentColorLocal = LocalContentColor.local
                val titleColor = (composerImpl.consume(contentColorLocal) as ContentColor).titleColor()
                // 16f is the shared padding value for the title, the description and the divider.
                val padding = 16f
                Texts.text(
                    title,
                    androidx.compose.foundation.layout.a.p(companion, padding, 0.0f, 2),
                    titleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle,
                    composer, 48, 0, 65528
                )
                // Description
                val description = StringResources.get(
                    if (count > 1) R.string.share_more_description else R.string.share_description,
                    composer
                )
                // The description string above uses share_more_description only when count > 1; a
                // count of 0 or 1 uses share_description. Its style and color come from the same
                // locals as the title, here bodyStyle and descriptionColor.
                val descriptionStyle = (composerImpl.consume(textStylesLocal) as TextStyles).bodyStyle
                val descriptionColor = (composerImpl.consume(contentColorLocal) as ContentColor).descriptionColor()
                Texts.text(
                    description,
                    androidx.compose.foundation.layout.a.o(companion, padding, 4f),
                    descriptionColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle,
                    composer, 48, 0, 65528
                )
                // Unlike cases 0 and 1, onDismiss is cached here too, under tag 13, and both
                // buttons use the shared button content from ComposeUpdaters instead of remembered
                // lambdas.
                val dismissChanged = composerImpl.changed(onDismiss)
                val cachedDismiss = composerImpl.rememberedValue()
                SheetHelper.button(
                    (if (dismissChanged || cachedDismiss === empty) ListHashing.rememberAction(onDismiss, 13, composerImpl) else cachedDismiss) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    ComposeUpdaters.primaryButtonContent,
                    composer, 805306368, 510
                )
                // The share action is cached under tag 14 and reused until onShareClick changes.
                val shareChanged = composerImpl.changed(onShareClick)
                val cachedShare = composerImpl.rememberedValue()
                SheetHelper.button(
                    (if (shareChanged || cachedShare === empty) ListHashing.rememberAction(onShareClick, 14, composerImpl) else cachedShare) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    ComposeUpdaters.secondaryButtonContent,
                    composer, 805306368, 510
                )
                // Divider
                val color = (composerImpl.consume(contentColorLocal) as ContentColor).dividerColor()
                // The divider receives 1f and the theme's divider color, with the 16f padding
                // value passed to its modifier helper.
                ComposeFunctions.horizontalDivider(
                    androidx.compose.foundation.layout.a.q(companion, padding, 0.0f, padding, padding, 2),
                    1f, color, composer, 48, 0
                )
                // QR image
                val imagePainter = Delay.rememberPainter(qrBitmap, null, composer, 8, 30)
                // The painter remembered above from the Bitmap is passed together with the text
                // "QRCode" and an element that carries the centerHorizontally alignment.
                val align = Alignments.centerHorizontally
                val rowMod = HorizontalAlignElement(align)
                androidx.compose.foundation.a.b(
                    imagePainter, "QRCode", rowMod, null, null, 0.0f, null,
                    composer, 48, 120
                )
                // Closes the column node for the QR layout.
                composerImpl.end(true)
            }
        }
    }

    // Forwards all three arguments unchanged to renderSheet, where no branch reads the scope.
    override fun invoke(sheetScope: ColumnScope, composer: Composer, changed: Int) {
        renderSheet(sheetScope, composer, changed)
    }
}
