/*
 * Bundles many small callbacks behind one two-argument function: kind chooses the behaviour, and
 * first and second hold the captured values, cast back per kind. invoke sends the composable kinds
 * to composeContent, kinds 1 and 3 to measureContent and kinds 5 and 8 to setSliderValues. It
 * handles launching, route building, array filling, pair mapping and matching inline. Measuring
 * kind 1 builds a kind-0 instance around a layout scope and subcomposes it, so those two kinds
 * work as a pair. Each composable kind first checks the changed bits, and when nothing is flagged
 * and the composer may skip, it skips the whole group before reading any state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import app.accessibility.PopupSemantics
import app.animation.AnimatedScope
import app.animation.GestureLambda
import app.changelist.Operation
import app.common.MatchTarget
import app.common.MatchValue
import app.composer.ComposeConstants
import app.effects.EffectLambda
import app.elements.BaseElement
import app.elements.Element
import app.errors.Failures
import app.sync2.ApprovalFilter
import app.flow.EmptySemantics
import app.flow.FloatSlider
import app.scaffold.Flow
import app.flow.Target
import app.flow.ToggleFilterAction
import app.layout.HostState
import pipeline.ListFactory
import app.layout.MeasureResult
import app.layout.MeasureScope
import app.lazylayout.HolderState
import app.lazylayout.ItemProvider
import app.lazylayout.LazyItems
import app.lazylayout.LazyMeasureScope
import app.lazylayout.LazyState
import app.modifier.EmptyModifier
import app.nav.BackStackEntry
import app.nav.NavController
import app.nav.NavigationHelpers
import app.navigation2.ComposeNavigatorDestination
import app.navigation2.DialogDestination
import app.dispatch3.ThemeSpecs
import app.nodes.NodeUpdates
import app.policies.MeasurePolicies
import app.popup.PopupContentLambda
import app.popup.PopupPositionLambda
import app.popup.PopupWindowLayout
import app.runtime.ApplierChecks
import app.runtime.ComposerSupport
import app.runtime.Effects
import app.saveable.Pair2
import app.saveable.SaveableStateHolders
import app.scroll.ScrollHandler
import app.semantics.SemanticsModifiers
import app.util4.AppHelpers
import app.ui.navigation.Applier
import app.ui.navigation.ComposeNode
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.StateHolder
import app.ui2.ComposableLambda
import app.ui2.ComposableLambdas
import app.unit.Constraints
import app.util3.AppUtils
import app.util3.CompositionLocals
import app.util3.PointerKeys
import app.util4.CoroutineScope
import app.util4.ModifierFactories
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui.navigation.*

class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Takes its arguments in a different order than the primary constructor and accepts only a
    // three-argument function as first.
    constructor(second: Any?, first: Function3<*, *, *, *>, kind: Int) : this(kind, first, second)

    fun setSliderValues(a: Float, b: Float) {
        when (kind) {
            5 -> {
                val previous = first as Ref.FloatRef
                // Only the part the handler consumes is added to the tracked value, so unconsumed
                // movement is offered again on the next call. Starting from 0, a = 10 with 6
                // consumed leaves 6, and a later a = 12 then asks for 6 more.
                val delta = a - previous.element
                val consumed = (second as ScrollHandler).scrollBy(delta)
                previous.element += consumed
            }
            else -> {
                // Any kind other than 5 (only 8 through invoke) stores the value, mirrors it into
                // the float ref and then stores b as the velocity.
                val slider = first as FloatSlider
                slider.valueState.setValue(a)
                (second as Ref.FloatRef).element = a
                slider.velocityState.setValue(b)
            }
        }
    }

    fun composeContent(composition: Composer, changed: Int) {
        val empty = ComposeConstants.EMPTY
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            0 -> {
                // Under mask 3, a value of 2 means no argument change was flagged. Skipping then
                // also skips invoking the content.
                if ((changed and 3) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    second as androidx.compose.foundation.layout.c_2,
                    composition,
                    0
                )
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val items = first as LazyItems
                // The provider is fetched fresh on each composition through the items' provider
                // function.
                val provider = items.itemProvider.invoke() as ItemProvider
                val state = second as LazyState
                var effectiveIdx = state.lastKnownIndex
                val totalSize = provider.itemCount()
                val key = state.key
                // The cached index is stale when it is out of range or points at another key
                if (effectiveIdx >= totalSize || provider.getKey(effectiveIdx) != key) {
                    // For example, a cached index of 5 with 5 items is out of range, so the index
                    // is looked up by key. A miss yields -1 and leaves the cached index unchanged.
                    effectiveIdx = provider.getIndex(key)
                    if (effectiveIdx != -1) {
                        state.lastKnownIndex = effectiveIdx
                    }
                }
                // Both branches open and close a group, each with its own key, so the group
                // structure holds even when the key is gone and nothing is composed.
                if (effectiveIdx != -1) {
                    val composer = composition as ComposerImpl
                    composer.startReplaceGroup(-660479623)
                    androidx.compose.foundation.lazy.layout.a.d(
                        provider,
                        items.stateHolder,
                        effectiveIdx,
                        state.key,
                        composer,
                        0
                    )
                    composer.end(false)
                } else {
                    val composer = composition as ComposerImpl
                    composer.startReplaceGroup(-660272047)
                    composer.end(false)
                }
                val composer = composition as ComposerImpl
                // The effect lambda is rebuilt only when the state instance changes or the slot is
                // still empty. The disposable effect is keyed by the item key.
                val stateChanged = composer.changedInstance(state)
                var value = composer.rememberedValue()
                if (stateChanged || value === empty) {
                    value = EffectLambda(state, 16)
                    composer.updateRememberedValue(value)
                }
                Effects.disposableEffect(key, value as Function1<*, *>, composer)
            }
            4 -> {
                if ((changed and 3) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val holder = second as HolderState
                // The remembered holder is stored in the state before content runs, so the
                // content, which receives holder, already finds it set.
                val saveableHolder = SaveableStateHolders.rememberHolder(composition)
                holder.wrappedHolder.setValue(saveableHolder)
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composition, 0)
            }
            7 -> {
                // Kinds 7, 12 and 13 test the changed bits with mask 0xb instead of 3.
                if ((changed and 0xb) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, EmptySemantics.INSTANCE)
                val host = first as HostController
                LayoutDefaults.DEFAULT
                val pointerKey = PointerKeys.UNIT_KEY
                // Stacks two pointer-input modifiers keyed on the same unit key onto a non-merging
                // semantics modifier. The inner one is built around the host and the outer one
                // uses a separate pointer lambda.
                val node = ModifierFactories.pointerInput(
                    ModifierFactories.pointerInput(semanticsModifier, pointerKey, GestureLambda(host, 4)),
                    pointerKey,
                    PointerLambda(0)
                )
                val content = second as StateHolder
                val composer = composition as ComposerImpl
                // Four groups are opened from here (two replaceable groups, the reusable node and
                // the content group) and closed in reverse order at the end. Changing a start
                // without its matching end breaks the group nesting.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(AppUtils.TOP_START, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(CompositionLocals.LOCAL_DENSITY)
                val layoutDir = composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION)
                val viewConfig = composer.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION)
                val factory = ThemeSpecs.CONSTRUCTOR
                val t = androidx.compose.ui.layout.a.i(node)
                // A mismatched applier ends composition here: the check reports it and the throw
                // follows.
                if (composer.applier !is Applier) {
                    ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new node is created only while inserting. Otherwise the existing node is used
                // and its properties are set again below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Reuse is switched off while the node's properties are set, then switched back on
                // before the node content and child content run.
                composer.reusing = false
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, ThemeSpecs.SET_MEASURE_POLICY)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, density, ThemeSpecs.SET_DENSITY)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, layoutDir, ThemeSpecs.SET_LAYOUT_DIRECTION)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, viewConfig, ThemeSpecs.SET_VIEW_CONFIGURATION)
                composer.enableReusing()
                t.invoke(ComposeNode(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                (content.getValue() as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                // Closes the content group, then the node (true), then the two outer replaceable
                // groups.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            9 -> {
                if ((changed and 3) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Unless skipped, this kind composes nothing: it reports first as a failure and
                // then throws.
                Failures.fail(first)
                throw NullPointerException()
            }
            10 -> {
                if ((changed and 3) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val active = (first as HostState).activeState.getValue() as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val composer = composition as ComposerImpl
                // The reusable group is keyed by active, and changedBoolean records whether active
                // differs from the last composition.
                composer.startReusableGroup(active)
                val activeChanged = composer.changedBoolean(active)
                composer.startReplaceGroup(-869707859)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    // Deactivation is allowed only while no child nodes are being composed in this
                    // group, otherwise a runtime error is raised.
                    if (composer.childrenComposing != 0) {
                        ComposerSupport.composeRuntimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // While inserting there is no existing content to deactivate, so the inactive
                    // branch emits nothing.
                    if (!composer.inserting) {
                        if (!activeChanged) {
                            // Still inactive, so the content was already deactivated earlier and
                            // the reader just jumps past it.
                            composer.skipReaderToGroupEnd()
                        } else {
                            // Deactivate the current group and drop its pending invalidations
                            val reader = composer.reader
                            val start = reader.currentGroup
                            val end = reader.currentEnd
                            val writer = composer.changeListWriter
                            writer.realizeOperationLocation(false)
                            val changeList = writer.changeList
                            val operation = Operation.DEACTIVATE_CURRENT_GROUP
                            changeList.operations.push(operation)
                            // Only invalidations between this group's start and end are removed.
                            // Those elsewhere are kept.
                            ComposerSupport.removeInvalidations(start, end, composer.invalidations)
                            composer.reader.skipToGroupEnd()
                        }
                    }
                }
                composer.end(false)
                // Once the reader is back at the group where reuse began, reuse mode is switched
                // off and the marker is reset to -1.
                if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                    composer.reusingGroup = -1
                    composer.reusing = false
                }
                composer.end(false)
            }
            11 -> {
                if ((changed and 3) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, PopupSemantics.DEFAULT)
                val popup = first as PopupWindowLayout
                val composer = composition as ComposerImpl
                // The position callback is rebuilt only when the popup instance changes or the
                // slot is still empty.
                val popupChanged = composer.changedInstance(popup)
                var onPositioned = composer.rememberedValue()
                if (popupChanged || onPositioned === empty) {
                    onPositioned = PopupPositionLambda(popup, 1)
                    composer.updateRememberedValue(onPositioned)
                }
                // The float argument is 1 when the popup can calculate its position and 0
                // otherwise.
                val layoutModifier = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.a.l(semanticsModifier, onPositioned as Function1<*, *>),
                    if (popup.canCalculatePosition) 1.0f else 0.0f
                )
                // The content is wrapped around the state holder in second and obtained through
                // rememberComposableLambda with a fixed key.
                val content = ComposableLambdas.rememberComposableLambda(
                    606497925,
                    PopupContentLambda(second as StateHolder, 2),
                    composer
                )
                val measurePolicy = MeasurePolicies.POPUP
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierFactories.materializeModifier(composer, layoutModifier)
                val factory = ThemeSpecs.CONSTRUCTOR
                if (composer.applier !is Applier) {
                    ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, ThemeSpecs.SET_MEASURE_POLICY)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, ThemeSpecs.SET_COMPOSITION_LOCALS)
                val setKeyHash = ThemeSpecs.SET_COMPOSITE_KEY_HASH
                // The composite key hash is written when the node is first inserted or when the
                // remembered hash differs from the current one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, ThemeSpecs.SET_MODIFIER)
                // Content runs inside the node, which end(true) then closes.
                content.invoke(composer, 6)
                composer.end(true)
            }
            // Renders the dialog destination's content for the back stack entry held in second.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (first as DialogDestination).content.invoke(second as BackStackEntry, composition, 8)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Through invoke, only kind 13 reaches this branch. It renders the entry's
                // navigator destination with the animated scope.
                val entry = first as BackStackEntry
                val destination = entry.destination as ComposeNavigatorDestination
                val scope = second as AnimatedScope
                destination.content.invoke(scope, entry, composition, 72)
            }
        }
    }

    fun measureContent(measureScope: MeasureScope, constraints: Long): MeasureResult {
        when (kind) {
            1 -> {
                // Kind 1 subcomposes a kind-0 instance that hands this layout scope to the content
                // in first. The ListFactory in second then measures the resulting children.
                val scope = androidx.compose.foundation.layout.c_2(measureScope, constraints)
                val component = ComposeLambda(0, first as Function3<*, *, *, *>, scope)
                ComposableLambdas.SENTINEL
                val items = measureScope.subcompose(Unit, ComposableLambda(-1945019079, component, true))
                return (second as ListFactory).measure(measureScope, items, constraints)
            }
            else -> {
                // Kind 3 wraps the measure scope together with the lazy items and delegates to the
                // measuring function in second, boxing the raw constraints.
                val lazyScope = LazyMeasureScope(first as LazyItems, measureScope)
                return (second as Function2<Any?, Any?, Any?>).invoke(lazyScope, Constraints(constraints)) as MeasureResult
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0, 2, 4, 7, 9, 10, 11, 12, 13 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            1, 3 -> measureContent(p1 as MeasureScope, (p2 as Constraints).value)
            5, 8 -> {
                setSliderValues((p1 as Number).toFloat(), (p2 as Number).toFloat())
                Unit
            }
            6 -> {
                val target = p1 as Target
                val value = (p2 as Number).toFloat()
                // Starts ToggleFilterAction on the captured coroutine scope and returns without
                // waiting for it.
                AppHelpers.launch(
                    first as CoroutineScope,
                    null,
                    0,
                    ToggleFilterAction(second as Flow, target, value, null),
                    3
                )
                Unit
            }
            14 -> {
                val str = p1 as String
                val num = (p2 as Number).toInt()
                // Maps only the value of the pair produced by first and keeps its index.
                val pair = (first as Function2<Any?, Any?, Any?>).invoke(str, num) as Pair2
                val index = pair.index
                val mapped = (second as Function1<Any?, Any?>).invoke(pair.value)
                Pair2(index, mapped)
            }
            15 -> {
                val galleryId = p1 as String
                val filter = p2 as ApprovalFilter
                val nav = first as NavController
                val sessionId = second as String
                val ord = filter.ordinal
                // For example, session s1, gallery g2 and a filter with ordinal 1 give
                // session_detail/s1/g2?filter=1.
                NavigationHelpers.navigate(nav, "session_detail/$sessionId/$galleryId?filter=$ord", null, 6)
                Unit
            }
            16 -> {
                p1 as Unit
                val elem = p2 as Element
                val elements = first as Array<BaseElement?>
                val counter = second as Ref.IntRef
                // The post-increment fills slots in call order, and a call past the array's size
                // throws.
                elements[counter.element++] = elem
                Unit
            }
            else -> {
                // Any other kind compares both arguments with the captured targets using equals
                // and returns the Boolean result. A null matches only a null.
                val left = p1 as MatchValue?
                val right = p2 as MatchValue?
                val expectedLeft: Any? = first as MatchTarget?
                val expectedRight: Any? = second as MatchTarget?
                left == expectedLeft && right == expectedRight
            }
        }
    }
}
