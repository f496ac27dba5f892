/*
 * Composes the scaffold body as one reusable layout node. It first decides from the modifier's
 * change bits whether to skip. Otherwise it opens the node, writes its measure policy, local map,
 * key hash and modifier, and hands ScaffoldContent a callback-wrapped modifier and two remembered
 * content lambdas. The node opened by startReusableNode must be closed by endNode on the same
 * path.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.sessiondetail

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import common.ComposeErrors
import components.IndexedContentLambda
import app.util4.AppHelpers
import app.ui2.ComposableLambdas
import listing.ListConfig
import outlines.CompositionOutlines
import screens.ScreenComponents

// Scaffold body: a padded column hosting the item list and the trailing content slot.
class ScaffoldContentLambda(
    val selectionState: MutableState<*>,
    val onCallback: () -> Unit,
    val parentChangedFlags: Int,
    val enabled: Boolean,
    val onValueChange: (Any?) -> Unit,
    val listState: t1.f0_2,
    val items: List<*>,
    val onItemSelected: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val expandedState: MutableState<*>,
    val expanded: Boolean,
    val selectedIndex: Int,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val config: ListConfig,
    val changedFlags: Int,
    val actions: ContentActions
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // When bits 1 to 3 of changed are 0, the modifier's state is merged in (4 if it changed, 2
        // if not). The body is skipped only if the bits under 0x5b then equal 18. For example,
        // changed 0x10 with an unchanged modifier gives 0x12, which is 18, so it skips; changed 0
        // gives 2 and runs.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a.p(Modifier, 16.0f, 0.0f, 2)
            val measurePolicy = q1.u_2.a(q1.j_2.c, s3.h2_2.A0, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = AppHelpers.materializeModifier(composer, paddedModifier)
            val factory = r3.f_2.b
            // If this check fails, the error helper runs and then NullPointerException is thrown,
            // so no node is opened.
            if (composer.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, r3.f_2.f)
            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
            val setKeyHash = r3.f_2.i
            // The key-hash call runs only on insertion or when the remembered hash differs from
            // the current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositionOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materializedModifier, r3.f_2.c)
            val state = selectionState
            // The non-short-circuit or makes both changed checks run on every pass.
            val callbackChanged = composer.changed(state) or composer.changed(onCallback)
            var callback = composer.rememberedValue()
            // The callback is rebuilt and remembered only when either input changed or nothing is
            // stored yet, so unchanged inputs keep the same instance across passes.
            if (callbackChanged || callback == Composer.Empty) {
                callback = StateCallbackLambda(0, state, onCallback)
                composer.updateRememberedValue(callback)
            }
            // The inner list gets expandedState as its selectionState, while this class's
            // selectionState only feeds the callback wrapped into the modifier.
            @Suppress("UNCHECKED_CAST")
            ScreenComponents.ScaffoldContent(
                androidx.compose.foundation.layout.e_2.d(
                    androidx.compose.foundation.layout.a.k(modifier, callback as (Any?) -> Unit)
                ),
                ComposableLambdas.rememberLambda(
                    composer, 928200969,
                    ItemListContentLambda(
                        enabled, onValueChange, listState, items, onItemSelected, onDismiss, expandedState,
                        expanded, selectedIndex, onConfirm, onCancel, config, changedFlags, parentChangedFlags
                    )
                ),
                ComposableLambdas.rememberLambda(composer, 921111272, IndexedContentLambda(actions, parentChangedFlags, 12)),
                composer,
                432,
                0
            )
            // Closes the node opened above; because it is inside the non-skipping branch, the skip
            // path neither opens nor closes a node.
            composer.endNode()
        }
    }
}
