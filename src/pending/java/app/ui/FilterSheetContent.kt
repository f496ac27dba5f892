/*
 * Renders one of two composable bodies, chosen by the variant fixed at construction: a column of
 * three selectable approval-filter options, or a padded form with album and client text fields and
 * a submit button. Each public constructor fills the same three slots (first, callback, second)
 * with different objects, and invoke casts them back according to variant. invoke receives the
 * column or padding scope, the composer and the change flags. It either skips the group or emits
 * column nodes and their children. Remembered lambdas are read from the composer in a fixed
 * sequence, so the order of rememberedValue calls must stay the same on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import actions.StateCallbackAction
import align.Alignments
import buttons.Buttons
import com.torneto.quickfire.R
import composerdefaults.ComposerDefaults
import content.ButtonContents
import app.sync2.ApprovalFilter
import helpers.KeyHashes
import input.InputOptions
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScope
import layout.PaddingValues
import material.ButtonStyles
import material.ColorScheme
import material.ColorSchemeLocals
import modifiers.ModifierMaterializer
import node.NodeUpdaters
import resources.Resources
import app.ui.navigation.Applier
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.MutableState
import state.StateSetters
import app.system.EmptyModifier
import app.system.Modifier
import widgets.Widgets
import app.ui.navigation.*

/**
 * Content selected by [variant]: 0 is the approval filter bottom sheet, 1 the album form with its submit button.
 */
@Suppress("UNCHECKED_CAST")
class FilterSheetContent private constructor(
    @JvmField val variant: Int,
    @JvmField val modifier: Modifier,
    @JvmField val first: Any?,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Builds variant 0: the filter goes in first, onSelect becomes callback and onDismiss goes in
    // second; the changed argument is not stored.
    constructor(
        modifier: Modifier,
        filter: ApprovalFilter,
        onSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
    ) : this(0, modifier, filter, onSelect, onDismiss)

    // p1 is the scope, p2 the composer and p3 the change flags as a Number. Both branches return
    // Unit, and any variant other than 0 takes the form branch.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel compared by identity against rememberedValue() results to detect a slot that
        // has not been written yet.
        val empty = ComposerDefaults.EMPTY
        val start = Alignments.start
        when (variant) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed = 16 gives 16 and 0x51 = 16, so the group is skipped if the
                // composer is skipping. changed = 17 gives 17, so the column is rebuilt.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val sheetModifier = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.layout.e_2.f(modifier)
                    )
                    // Casts depend on the variant 0 constructor having stored an ApprovalFilter in
                    // first and a no-argument function in second.
                    val filter = first as ApprovalFilter
                    val dismiss = second as () -> Unit
                    val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    // The key hash and local map are read before startReusableNode so they
                    // describe the enclosing group that the new node belongs to.
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, sheetModifier)
                    val factory = NodeUpdaters.createNode
                    // Column node: create or reuse it, then apply measure policy, locals, key hash and modifier.
                    if (impl.applier !is Applier<*>) {
                        Widgets.invalidApplier()
                    }
                    // On first composition the node is created from the factory; on later passes
                    // the existing node is reused, so the updates below run either way.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, policy, NodeUpdaters.setMeasurePolicy)
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, locals, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is pushed only when inserting or when the stored value differs,
                    // which avoids redundant updates on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, NodeUpdaters.setModifier)

                    val allLabel = Resources.stringResource(R.string.all, composer)
                    // Exactly one of the three options is shown selected: all for ALL, published
                    // for APPROVED, unpublished for PENDING. Any other filter value selects none.
                    val allSelected = filter == ApprovalFilter.ALL
                    // Kotlin's or is not short-circuiting, so both changed() checks run every time
                    // even when the first already returns true.
                    val allChanged = impl.changed(callback) or impl.changed(dismiss)
                    var onAll = impl.rememberedValue()
                    // The action is rebuilt and stored only when the callback or dismiss function
                    // changed, or on the first pass when the slot still holds the sentinel.
                    if (allChanged || onAll === empty) {
                        // Index 0 is passed with the all option; the published and unpublished
                        // options below pass 1 and 2 in the same way.
                        onAll = SelectFilterAction(callback, dismiss, 0)
                        impl.updateRememberedValue(onAll)
                    }
                    Widgets.selectableOption(null, allLabel, allSelected, onAll as () -> Unit, composer, 0, 1)

                    val publishedLabel = Resources.stringResource(R.string.published, composer)
                    val publishedSelected = filter == ApprovalFilter.APPROVED
                    val publishedChanged = impl.changed(callback) or impl.changed(dismiss)
                    var onPublished = impl.rememberedValue()
                    if (publishedChanged || onPublished === empty) {
                        onPublished = SelectFilterAction(callback, dismiss, 1)
                        impl.updateRememberedValue(onPublished)
                    }
                    Widgets.selectableOption(null, publishedLabel, publishedSelected, onPublished as () -> Unit, composer, 0, 1)

                    val unpublishedLabel = Resources.stringResource(R.string.unpublished, composer)
                    val unpublishedSelected = filter == ApprovalFilter.PENDING
                    val unpublishedChanged = impl.changed(callback) or impl.changed(dismiss)
                    var onUnpublished = impl.rememberedValue()
                    if (unpublishedChanged || onUnpublished === empty) {
                        onUnpublished = SelectFilterAction(callback, dismiss, 2)
                        impl.updateRememberedValue(onUnpublished)
                    }
                    Widgets.selectableOption(null, unpublishedLabel, unpublishedSelected, onUnpublished as () -> Unit, composer, 0, 1)
                    // Closes the column node started above; every startReusableNode needs a
                    // matching end.
                    impl.end(true)
                }
                return Unit
            }
            else -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the padding bits (0xe) are clear, 4 or 2 is OR-ed in depending on whether the
                // padding changed. Example: changed = 16 with the same padding gives 18, and 18
                // and 0x5b = 18, so the group can skip. With new padding it gives 20, and 20 and
                // 0x5b = 16, so the form recomposes.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed) and 0x5b) == 18
                    && (composer as ComposerImpl).isSkipping()
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The incoming scaffold padding is applied to the caller's modifier, so the
                    // outer column sits inside it.
                    val paddedModifier = androidx.compose.foundation.layout.a.m(modifier, padding)
                    // Casts rely on the variant 1 constructor having stored the album state in
                    // first and the client state in second.
                    val albumName = first as MutableState<*>
                    val clientName = second as MutableState<*>
                    val top = Arrangements.top
                    val policy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = NodeUpdaters.createNode
                    // Computed once and reused for both nested columns, since both nodes are
                    // emitted through the same composer.
                    val validApplier = impl.applier is Applier<*>
                    // Outer column node.
                    if (!validApplier) {
                        Widgets.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, policy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, locals, setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, setModifier)

                    // Inner column node holding the form fields.
                    val fieldsModifier = androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 16, 0.0f, 2)
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    // The inner key hash and locals are read after the outer node has started, so
                    // they reflect the nested position.
                    val innerKeyHash = impl.compoundKeyHash
                    val innerLocals = impl.currentLocalMap()
                    val innerMaterialized = ModifierMaterializer.materialize(composer, fieldsModifier)
                    if (!validApplier) {
                        Widgets.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerPolicy, setMeasurePolicy)
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                        KeyHashes.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerMaterialized, setModifier)

                    // The field reads the state's current value on each composition, so writes
                    // through the setter trigger a recomposition with the new text.
                    val albumValue = albumName.value as String
                    val albumChanged = impl.changed(albumName)
                    var onAlbumChange = impl.rememberedValue()
                    if (albumChanged || onAlbumChange === empty) {
                        // 20 and the album state are handed to rememberSetter together with the
                        // composer; the setter is rebuilt only when the album state object changed
                        // or the slot is empty.
                        onAlbumChange = StateSetters.rememberSetter(albumName, 20, impl)
                    }
                    AlbumFields.textField(
                        null, albumValue, R.string.album_name, onAlbumChange as (String) -> Unit, false,
                        InputOptions(6), composer, 196608, 17
                    )
                    val clientValue = clientName.value as String
                    val clientChanged = impl.changed(clientName)
                    // This slot is read right after the album field's slot; reordering these reads
                    // would hand one field the other's remembered setter.
                    val onClientChange = impl.rememberedValue()
                    AlbumFields.textField(
                        null, clientValue, R.string.client_name,
                        (if (clientChanged || onClientChange === empty) StateSetters.rememberSetter(clientName, 21, impl) else onClientChange) as (String) -> Unit,
                        false, InputOptions(7), composer, 196608, 17
                    )
                    androidx.compose.foundation.layout.a.c(
                        androidx.compose.foundation.layout.e_2.g(EmptyModifier.INSTANCE, 20),
                        composer
                    )
                    val contentPadding = ButtonStyles.contentPadding
                    val colorScheme = ColorSchemeLocals.localColorScheme
                    // Button colours come from the container and content colours of the color
                    // scheme provided through composition locals.
                    val colors = ButtonStyles.buttonColors(
                        (impl.consume(colorScheme) as ColorScheme).containerColor(),
                        (impl.consume(colorScheme) as ColorScheme).contentColor(),
                        composer,
                        12
                    )
                    val buttonModifier = androidx.compose.foundation.layout.e_2.f(EmptyModifier.INSTANCE)
                    // The submit action captures both states and the callback, so it is rebuilt if
                    // any of the three objects changes identity.
                    val submitChanged = impl.changed(callback) or impl.changed(albumName) or impl.changed(clientName)
                    var onSubmit = impl.rememberedValue()
                    if (submitChanged || onSubmit === empty) {
                        // The submit action receives the callback, both states and 2.
                        onSubmit = StateCallbackAction(callback, albumName, clientName, 2)
                        impl.updateRememberedValue(onSubmit)
                    }
                    Buttons.button(
                        onSubmit as () -> Unit, buttonModifier, false, null, colors, null, null, null, null,
                        ButtonContents.submitLabel, composer, 805306368, 492
                    )
                    // The first end closes the inner fields column and the second closes the outer
                    // padded column, in reverse order of their starts.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
        }
    }

    // Builds variant 1: albumName goes in first, onCreate becomes callback and clientName goes in
    // second, an order that differs from the parameter list.
    constructor(
        modifier: Modifier,
        albumName: MutableState<*>,
        clientName: MutableState<*>,
        onCreate: (Any?) -> Unit,
        changed: Int,
    ) : this(1, modifier, albumName, onCreate, clientName)
}
