/*
 * Replays one of three composable bodies from untyped captured arguments, chosen by tag. Tag 0
 * hands them to AnimatedValue.animatedContent. Tag 1 emits a single layout node with a top-start
 * box measure policy and a modifier built from the scope modifier and AnimatedValue.spacing, then
 * composes body inside it. Any other tag calls content as a ComposableBlock with the remaining
 * arguments. Tags 0 and 1 first skip when the composer reports no change, and every cast assumes
 * the captured arguments have the types that their tag uses.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.scaffold

import app.ui.animation.AnimationScope
import app.ui.composable.ComposableBlock
import app.ui.groups.GroupHelpers
import app.ui.layout.BoxPolicies
import app.ui3.TopAppBarScope
import app.ui.modifier.Modifier2
import coroutines.ModifierCompanion
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.MutableState
import app.ui.navigation.NodeApplier
import app.ui.navigation.UpdaterScope
import app.ui.node.NodeSetters
import app.ui.platform.AlignmentValues
import app.ui.platform.CompositionLocals
import app.ui.platform.ViewSettings
import app.ui.unit.DensityInfo
import app.ui.unit.Direction
import app.util2.ComposeErrors
import app.util2.RuntimeHelpers
import kotlin.jvm.internal.Lambda
import app.ui.navigation.*

internal class SwitchableContent(
    val content: Any?,
    val state: Any?,
    val label: Any?,
    val body: Any?,
    val changed: Int,
    val tag: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val label = this@SwitchableContent.label
        val body = this@SwitchableContent.body
        val state = this@SwitchableContent.state
        val tag = this@SwitchableContent.tag
        val changed = this@SwitchableContent.changed
        val content = this@SwitchableContent.content
        // Any tag other than 0 or 1 takes the ComposableBlock branch, which sets bit 0 after
        // updateChangedFlags rather than before it as the other wrappers do.
        when (tag) {
            0 -> {
                // Skip when the composer reports nothing has changed
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    // The flags test alone is not enough: the composer must also be in skipping
                    // mode, and skipToGroupEnd then jumps past the group so nothing below runs.
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The mask passed on moves bits 16–18 of changed down six places to bits 10–12,
                // keeps bits 7–9, and always sets 0x30. For changed = 0x10080 this gives 0x400 or
                // 0x80 or 0x30 = 0x4B0.
                AnimatedValue.animatedContent(
                    content as AnimationScope,
                    state as MutableState<*>,
                    label as Modifier2,
                    body as Function3<*, *, *, *>,
                    composer,
                    (changed shr 6 and 0x1c00) or (changed and 0x380 or 0x30),
                    0
                )
            }
            1 -> {
                // The mask 0xb keeps bits 0, 1 and 3, and the test passes only when bit 1 alone
                // among them is set. For example, flags 6 gives 2 and may skip, while flags 3
                // gives 3 and always composes.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The second argument is spacing only when state is non-null, and the fourth only
                // when label is non-null; otherwise each is 0. The remaining numbers are passed as
                // they are.
                val modifier = androidx.compose.foundation.layout.a.q(
                    TopAppBarScope.applyScope(content as TopAppBarScope, ModifierCompanion.instance),
                    if (state != null) AnimatedValue.spacing else 0f,
                    0.0f,
                    if (label != null) AnimatedValue.spacing else 0f,
                    0.0f,
                    10
                )
                val function = body as Function2<*, *, *>
                val impl = composer as ComposerImpl
                // The group keys are fixed integers, so the composer can match these groups across
                // recompositions.
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(AlignmentValues.topStart, false, impl, 0)
                impl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals at this point, so the node gets the values in scope where it is composed.
                val density = impl.consume(CompositionLocals.density) as DensityInfo
                val layoutDirection = impl.consume(CompositionLocals.layoutDirection) as Direction
                val viewSettings = impl.consume(CompositionLocals.viewConfiguration) as ViewSettings
                val factory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a.i(modifier)
                // A node can be emitted only into a NodeApplier; with any other applier an error
                // is reported and the call throws.
                if (impl.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // While inserting, a new node is built from nodeFactory; on recomposition the
                // existing node is reused instead.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.nodeExpected = false
                // These four calls pass the measure policy, density, layout direction and view
                // settings together with their matching NodeSetters entries, after the node is
                // created or reused and before finishNodeUpdate.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, density, NodeSetters.setDensity)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, layoutDirection, NodeSetters.setLayoutDirection)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, viewSettings, NodeSetters.setViewConfiguration)
                impl.finishNodeUpdate()
                GroupHelpers.applyMaterializer(0, materializer, UpdaterScope(impl), impl, 2058660585)
                // Only bits 1–3 of changed (mask 0xe) are forwarded with body; for example,
                // changed 0x4B gives 0xA.
                GroupHelpers.invokeContent(changed and 0xe, function, impl, false, true, false)
                impl.end(false)
            }
            else -> {
                (content as ComposableBlock).call(
                    state,
                    label,
                    body,
                    composer,
                    RuntimeHelpers.updateChangedFlags(changed) or 1
                )
            }
        }
    }
}
