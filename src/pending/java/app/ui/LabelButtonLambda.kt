/*
 * Stores a text and flags and, when called as a three-argument composable function, renders one of
 * several layouts chosen by kind. Kinds 0 to 3 go through render with a TopAppBarScope: 0 draws
 * the text in the title style, 1 draws an Info action button and then label-style text, 2 draws
 * label text in the content color and 3 in the muted color. Any other kind treats the first
 * argument as Insets and emits one layout node whose content is WebViewScreen, given the stored
 * text.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.e_2
import app.scaffold.ActionButton
import app.scaffold.ColorPalette
import app.scaffold.LocalContentColor
import app.scaffold.LocalTextStyles
import app.scaffold.Text
import app.scaffold.TextStyles
import app.ui3.BoxLayout
import app.ui3.Insets
import app.ui3.TopAppBarScope
import app.util2.invalidApplier
import app.util3.WebViewScreen
import com.torneto.quickfire.R
import app.compose2.ComposableKeys
import concurrency.ModifierMaterializer
import coroutines.EmptyModifier
import icons.IconPainterFactory
import keys.CompositeKeys
import node.NodeOps
import palette.ColorConstants
import app.ui.navigation.Applier
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.*

class LabelButtonLambda(
    private val text: String,
    private val changedFlags: Int,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    fun render(connector: TopAppBarScope, composer: Composer, changed: Int) {
        // Skipping is possible only when the masked bits equal 16 exactly: changed = 16 gives 16
        // and 0x51 = 16, so a skippable group is left as it is, while changed = 17 gives 17 and
        // always renders.
        if ((changed and 0x51) == 16) {
            val impl = composer as ComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                // Kinds 0 and 1 pass the 0x70 bits of changedFlags shifted down by three:
                // changedFlags = 0x70 gives 0xe.
                Text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as ComposerImpl).consume(LocalTextStyles) as TextStyles).titleStyle,
                    composer, changedFlags shr 3 and 0xe, 0, 65534
                )
            }
            1 -> {
                ActionButton(
                    IconPainterFactory.painterResource(R.drawable.upgrade_white_outline, composer, 0),
                    "Info",
                    null,
                    ColorConstants.iconTint,
                    composer,
                    3128,
                    4
                )
                a.c(e_2.q(EmptyModifier.INSTANCE, 8f), composer)
                val impl = composer as ComposerImpl
                val style = (impl.consume(LocalTextStyles) as TextStyles).labelStyle
                val color = (impl.consume(LocalContentColor) as ColorPalette).contentColor()
                Text(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, changedFlags shr 3 and 0xe, 0, 65530
                )
            }
            2 -> {
                val impl = composer as ComposerImpl
                val style = (impl.consume(LocalTextStyles) as TextStyles).labelStyle
                val color = (impl.consume(LocalContentColor) as ColorPalette).contentColor()
                // Kinds 2 and 3 take the 0x380 bits of changedFlags instead, shifted down by six:
                // 0x380 shr 6 = 0xe.
                Text(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, changedFlags shr 6 and 0xe, 0, 65530
                )
            }
            else -> {
                // Reached only for kind 3, since invoke sends no other value here; it differs from
                // kind 2 only in using mutedColor.
                val impl = composer as ComposerImpl
                val style = (impl.consume(LocalTextStyles) as TextStyles).labelStyle
                val color = (impl.consume(LocalContentColor) as ColorPalette).mutedColor()
                Text(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, changedFlags shr 6 and 0xe, 0, 65530
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0, 1, 2, 3 -> {
                render(p1 as TopAppBarScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Screen body, padded by the scaffold's inner padding.
                val innerPadding = p1 as Insets
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the low three bits of changed are clear, the composer is asked whether
                // innerPadding differs from the last composition, recording 4 if it does and 2 if
                // not; otherwise the caller's bits are kept. Example: changed = 16 with equal
                // padding gives dirty = 18, which passes the 0x5b test below and skips if the
                // composer is skipping; changed = 0 gives 2 and always recomposes.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = a.m(EmptyModifier.INSTANCE, innerPadding)
                    val policy = BoxLayout.measurePolicy(ComposableKeys.boxAlignment, false)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOps.nodeFactory
                    if (impl.applier !is Applier) {
                        invalidApplier()
                    }
                    // The node opened here is closed by impl.end(true) after WebViewScreen, which
                    // makes WebViewScreen's output its child; a node is created from the factory
                    // only while inserting, otherwise the existing one is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    d_2.E(composer, policy, NodeOps.setMeasurePolicy)
                    d_2.E(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is handed on only for a new node or when the remembered value
                    // differs from it.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    d_2.E(composer, materialized, NodeOps.setModifier)
                    // WebViewScreen receives the 0x380 bits of changedFlags shifted down by three
                    // and masked to 0x70: 0x380 shr 3 = 0x70.
                    WebViewScreen(changedFlags shr 3 and 0x70, 1, composer, null, text)
                    impl.end(true)
                }
                return Unit
            }
        }
    }
}
