/*
 * Composable body for a content slot that receives padding. It lays out a column holding a spacer,
 * album-name and client-name text fields bound to two MutableState strings, another spacer and a
 * full-width submit button. Each field's change handler and the button's SubmitFormAction are
 * cached in composer slots and rebuilt only when the values they capture change. The button is
 * disabled while navState is a DismissAction. Slot reads run in a fixed order, so adding or
 * reordering rememberedValue calls changes which cached value each one gets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.sessiondetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.actions.SubmitFormAction
import app.components.NamedFieldWithHint
import app.compose2.ScreenState
import com.torneto.quickfire.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import f2.*

class SettingsScreenContent(
    private val albumState: MutableState<String>,
    private val clientState: MutableState<String>,
    private val modifier: Modifier,
    private val navState: DismissActionType,
    private val onBack: Function1<Any?, Unit>,
    private val selectedItem: ScreenState
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        var dirty = p3
        // The padding is compared directly only when p3 carries no change bits for it: 4 if it
        // changed, 2 if not.
        if ((p3 and 0xe) == 0) {
            dirty = p3 or if (p2.changed(p1)) 4 else 2
        }
        // Example: p3 = 16 with unchanged padding gives dirty = 18, and 18 and 0x5b = 18, so the
        // whole body is skipped while the composer is skipping.
        if ((dirty and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val spacing = 16.dp
            // The scaffold padding is applied first, then 16 dp of extra horizontal padding.
            val columnModifier = Modifier.padding(p1).padding(horizontal = spacing)

            // Column layout node with the fields and the button as children
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
            val keyHash = p2.compoundKeyHash
            val localMap = p2.currentCompositionLocalMap
            val materialized = p2.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (p2.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is built from the factory only while inserting; on recomposition the
            // existing node is reused and updated. This must stay paired with endNode at the end.
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is sent again only when the node is new or the remembered hash differs.
            if (p2.inserting || p2.rememberedValue() != keyHash) {
                p2.updateRememberedValue(keyHash)
                p2.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)

            Spacer(Modifier.height(spacing), p2)

            val albumName = albumState.value
            val albumChanged = p2.changed(albumState)
            var onAlbumChange = p2.rememberedValue()
            // The setter lambda is rebuilt only when the albumState object itself changes, not
            // when its text changes.
            if (albumChanged || onAlbumChange == Composer.Empty) {
                onAlbumChange = { value: String -> albumState.value = value }
                p2.updateRememberedValue(onAlbumChange)
            }
            NamedFieldWithHint(
                null, albumName, R.string.album_name, onAlbumChange as Function1<String, Unit>, false,
                ImeAction.Next, p2, 196608, 17
            )

            val clientName = clientState.value
            val clientChanged = p2.changed(clientState)
            var onClientChange = p2.rememberedValue()
            if (clientChanged || onClientChange == Composer.Empty) {
                onClientChange = { value: String -> clientState.value = value }
                p2.updateRememberedValue(onClientChange)
            }
            NamedFieldWithHint(
                null, clientName, R.string.client_name, onClientChange as Function1<String, Unit>, false,
                ImeAction.Done, p2, 196608, 17
            )

            Spacer(Modifier.height(20.dp), p2)

            // Container and content colors both come from the current Material color scheme.
            val colors = ButtonDefaults.buttonColors(
                (p2.consume(LocalColorScheme) as ColorScheme).s(),
                (p2.consume(LocalColorScheme) as ColorScheme).i(),
                p2,
                12
            )
            val buttonModifier = modifier.fillMaxWidth().padding(top = 4.dp)
            val dismissEnabled = navState !is DismissAction

            val keys = arrayOf<Any?>(onBack, albumState, clientState, selectedItem)
            var invalid = false
            // The non-short-circuit or makes changed() run for every key, and each call reads and
            // advances a slot; stopping early would shift all later slot reads.
            for (key in keys) {
                invalid = invalid or p2.changed(key)
            }
            var onSubmit = p2.rememberedValue()
            if (invalid || onSubmit == Composer.Empty) {
                onSubmit = SubmitFormAction(onBack, selectedItem, albumState, clientState, 6)
                p2.updateRememberedValue(onSubmit)
            }
            // The button content comes from a shared singleton rather than being built here.
            Button(
                onSubmit as Function0<Unit>, buttonModifier, dismissEnabled, null, colors, null, null, null, null,
                SessionDetailSingletons.buttonContent, p2, 805306368, 488
            )
            p2.endNode()
        }
    }
}
