/*
 * Renders one of sixteen composable bodies, chosen by the kind field, so a single lambda class can
 * stand in for many screens. Each secondary constructor places its parameters into arg1, arg2 and
 * arg3 in the order that the matching branch of render casts them back from. invoke then unpacks
 * the composer and the flags and calls render. Most branches only forward the three arguments and
 * both change masks to another composable. Cases 9 and 12 build their content inline: they keep
 * click callbacks in the composer's remembered slots, and case 12 also emits nested column nodes
 * whose start and end groups must stay paired.
 */
package app.camera.ui

import app.compose2.ComposableKeys
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.e_2
import buttons.IconButtons
import app.internal.DispatchFunction
import cards.AppHelpers
import checks.ArgumentChecks
import columns.Arrangements
import app.ui3.BoxLayout
import columns.ColumnPolicy
import columns.VerticalArrangement
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel
import composeutil.ChangedFlags
import composeutil.ComposeErrors
import constants.ComposerConstants
import content.SlotContent
import enums.EnumOrdinals
import header.HeaderModel
import helpers.ModelHelpers
import icons.IconContentLambda
import app.ui.LayoutKeys
import items.ListEntry
import keys.CompositeKeys
import kotlin.jvm.internal.Lambda
import app.ui2.ComposableLambdas
import layoutnode.LayoutNodeState
import layoutnode.NodeFactory
import lazylayout.ItemProvider
import lazylayout.ItemStateHolder
import modifiers.ModifierMaterializer
import models.ModelState
import app.dispatch3.ComposeUpdaters
import photos.DefaultPhotoScreens
import photos.PhotoListContent
import popupconfig.PopupSettings
import popups.PopupComposables
import remembered.StringFormatter
import resources.StringResources
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.LocalValueMap
import runtime.NodeApplier
import scoped.ScopedContent
import scopes.GroupScope
import scopes.ItemScope
import scopes.NodeUpdater
import screens.AccountScreens
import app.ui4.EmptyMarker
import sheet.SheetHelper
import slotlayout.DualSlotLayout
import app.navigation.CameraServiceState
import tether.TetherStatus
import app.system.HorizontalAlign
import app.system.Modifiers
import app.system.UiModifier
import viewmodels.ScreenViewModel

/**
 * Composable lambda shared by several screens; [kind] selects which content is rendered.
 */
class CameraScreenLambda(
    val changed: Int,
    val changed2: Int,
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Fixes kind at 2, stores holder as arg2 and content as arg3, and passes changed and changed2
     * through in the same order. Case 2 casts arg2 back to ItemStateHolder and arg3 to Function2,
     * so this is the constructor that fits that case. In case 2 the bit-0 update is applied to
     * changed2, while changed is forwarded as a plain argument.
     */
    constructor(arg1: Any?, changed: Int, holder: ItemStateHolder, content: Function2<*, *, *>, changed2: Int) :
        this(changed, changed2, 2, arg1, holder, content)

    /**
     * The caller chooses kind, and content is moved into arg3. Cases 0, 3, 4 and 5 cast arg2 to
     * UiModifier and read their content lambda from arg3. When this constructor is used for those
     * kinds, arg2 must therefore be a modifier, or the cast in render throws ClassCastException.
     */
    constructor(arg1: Any?, arg2: Any?, content: SlotContent, changed: Int, changed2: Int, kind: Int) :
        this(changed, changed2, kind, arg1, arg2, content)

    /**
     * Fixes kind at 14 and stores the model in arg1, the modifier in arg2 and onChange in arg3.
     * Case 14 casts them back from those slots and passes them as model, onChange, modifier. The
     * slot order and the call order therefore differ, and both must be kept in step if either side
     * changes.
     */
    constructor(model: ModelState, onChange: Function1<*, *>, modifier: UiModifier, changed: Int, changed2: Int) :
        this(changed, changed2, 14, model, modifier, onChange)

    /**
     * Stores the modifier in arg2 and keeps kind caller-supplied. Cases 8, 10, 11, 13 and the
     * fallback all cast arg2 to UiModifier and pass it as the first argument of their callee,
     * ahead of whatever arg1 holds.
     */
    constructor(modifier: UiModifier, arg1: Any?, arg3: Any?, changed: Int, changed2: Int, kind: Int) :
        this(changed, changed2, kind, arg1, modifier, arg3)

    /**
     * Reads the composer's empty sentinel and the default modifier once, then branches on kind. In
     * the forwarding branches, an argument of the wrong type fails with ClassCastException at its
     * cast, before the callee runs. In cases 9 and 12, the casts of the composer to
     * ComposeContextImpl also require that concrete implementation.
     */
    fun render(composer: ComposeContext, flags: Int) {
        // This sentinel is what rememberedValue returns when the slot has nothing stored yet.
        // Cases 9 and 12 compare against it by identity (===) to decide whether a fresh click
        // callback has to be built.
        val empty: EmptyMarker = ComposerConstants.EMPTY
        val modifierCompanion: Modifiers = Modifiers.DEFAULT
        when (kind) {
            // The forwarding cases set bit 0 of the first mask with changed or 1 before
            // ChangedFlags.update, and pass changed2 unchanged. For example, changed 4 becomes 5,
            // while changed 5 stays 5.
            0 -> SlotLayouts.slotContent(
                arg1 as SlotState, arg2 as UiModifier,
                arg3 as Function3<*, *, *, *>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            // Unlike most cases, this one passes changed as an ordinary positional argument and
            // sets bit 0 on changed2 instead; for example, changed2 2 becomes 3. arg2 and arg3 go
            // through without any cast, so their types are checked only by the callee.
            1 -> androidx.compose.foundation.lazy.layout.a.d(
                arg1 as ItemProvider, arg2, changed, arg3,
                composer, ChangedFlags.update(changed2 or 1),
            )
            // Matches the kind-2 constructor: arg1 goes through uncast, arg2 must be an
            // ItemStateHolder, arg3 a two-argument function, and bit 0 is set on changed2 rather
            // than on changed.
            2 -> androidx.compose.foundation.lazy.layout.a.b(
                arg1, changed, arg2 as ItemStateHolder,
                arg3 as Function2<*, *, *>, composer,
                ChangedFlags.update(changed2 or 1),
            )
            // Item-scope content: arg1 must be an ItemScope, arg2 the modifier and arg3 a
            // three-argument content function.
            3 -> ScopedContent.itemContent(
                arg1 as ItemScope, arg2 as UiModifier,
                arg3 as Function3<*, *, *, *>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            // Group-scope counterpart of case 3, with the same slot layout except that arg1 must
            // be a GroupScope.
            4 -> ScopedContent.groupContent(
                arg1 as GroupScope, arg2 as UiModifier,
                arg3 as Function3<*, *, *, *>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            // arg1 must be a LayoutNodeState, and the content in arg3 is a two-argument function
            // rather than the three-argument form used in cases 0, 3 and 4.
            5 -> SheetHelper.sheetContent(
                arg1 as LayoutNodeState, arg2 as UiModifier,
                arg3 as Function2<*, *, *>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            // arg1 and arg3 must both be one-argument functions, with the modifier in arg2 between
            // them.
            6 -> androidx.compose.ui.viewinterop.a.a(
                arg1 as Function1<*, *>, arg2 as UiModifier,
                arg3 as Function1<*, *>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            // arg1 must be a no-argument function, arg2 the PopupSettings and arg3 the
            // two-argument content. No modifier is involved in this case.
            7 -> PopupComposables.popup(
                arg1 as Function0<*>, arg2 as PopupSettings,
                arg3 as Function2<*, *, *>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            // Cases 8, 10 and 13 share one shape: the modifier comes from arg2 and is passed
            // first, the view model comes from arg1, and the no-argument callback from arg3. Only
            // the view model type differs between them.
            8 -> AccountScreens.accountScreen(
                arg2 as UiModifier, arg1 as ScreenViewModel,
                arg3 as Function0<*>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            9 -> {
                // When flags masked with 0xb equal 2 and the composer reports that it can skip,
                // the whole body is skipped. For example, flags 6 gives 6 and 0xb = 2, so the skip
                // check runs; flags 3 gives 3, so the body always composes.
                if ((flags and 0xb) == 2) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.canSkip()) {
                        skipping.skipGroup()
                        return
                    }
                }
                val function = arg1 as Function1<*, *>
                val entry = arg2 as ListEntry
                val composerImpl = composer as ComposeContextImpl
                // Uses the non-short-circuit or, so hasChanged is called for both function and
                // entry on every pass, even when the first one already reports a change.
                val argsChanged = composerImpl.hasChanged(function) or composerImpl.hasChanged(entry)
                var onClick = composerImpl.rememberedValue()
                // The click callback is rebuilt and stored only when function or entry changed, or
                // when the slot is still empty. Otherwise the stored instance is reused, so the
                // button receives the same callback object across recompositions.
                if (argsChanged || onClick === empty) {
                    onClick = DispatchFunction(15, function, entry)
                    composerImpl.updateRememberedValue(onClick)
                }
                // Both icon buttons below are sized from this one value.
                val buttonSize = 40f
                // First button: its click is the remembered DispatchFunction, and its icon content
                // is a composable lambda created under a fixed key, wrapping IconContentLambda
                // built from changed2.
                IconButtons.iconButton(
                    onClick as Function0<*>,
                    e_2.m(modifierCompanion, buttonSize), false, null, null,
                    ComposableLambdas.create(composerImpl, -1444802953, IconContentLambda(changed2, 0)),
                    composerImpl, 196656, 28,
                )
                // Second button: arg3 is used directly as its click handler, without remembering.
                // Its mask is derived from changed. For example, changed 0x6000 shifted right 12
                // gives 6, masking with 0xe keeps 6, and or 0x30030 gives 0x30036.
                IconButtons.iconButton(
                    arg3 as Function0<*>, e_2.m(modifierCompanion, buttonSize),
                    false, null, null, LayoutKeys.iconContent, composerImpl,
                    changed shr 12 and 0xe or 0x30030, 28,
                )
                a.c(e_2.q(modifierCompanion, 4f), composerImpl)
            }
            10 -> AccountScreens.forgotPasswordScreen(
                arg2 as UiModifier, arg1 as ForgotPasswordViewModel,
                arg3 as Function0<*>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            11 -> DualSlotLayout.layout(
                arg2 as UiModifier, arg1 as Function2<*, *, *>,
                arg3 as Function2<*, *, *>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            12 -> {
                if ((flags and 0xb) == 2) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.canSkip()) {
                        skipping.skipGroup()
                        return
                    }
                }
                // Modifier for the outer column, derived from the default modifier with 16f.
                val modifier: UiModifier = a.n(modifierCompanion, 16f)
                val state = arg1 as CameraServiceState
                val function = arg2 as Function1<*, *>
                val header = arg3 as HeaderModel
                val arrangement: VerticalArrangement = Arrangements.top
                val alignment: HorizontalAlign = ComposableKeys.start
                // The outer column measures with top arrangement and start alignment. Each inner
                // column below asks BoxLayout for a policy with the same two values.
                val policy: ColumnPolicy = BoxLayout.measurePolicy(arrangement, alignment, composer, 0)
                val composerImpl = composer as ComposeContextImpl
                // The compound key hash and the current locals are read before startReusableNode,
                // and are written into the node once it has been created or reused.
                val keyHash: Int = composerImpl.compoundKeyHash
                val locals: LocalValueMap = composerImpl.currentLocals()
                val materialized: UiModifier = ModifierMaterializer.materialize(composer, modifier)
                val factory: NodeFactory = ComposeUpdaters.nodeFactory
                // hasApplier is computed once and then checked before every node this case emits.
                // If the applier is not a NodeApplier, ComposeErrors.invalidApplier runs and a
                // NullPointerException is thrown before any node is started.
                val hasApplier = composerImpl.applier is NodeApplier
                // Emits the outer column node
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // When inserting, a new node is created from the factory; otherwise the existing
                // node is reused. This outer node stays open until the endGroup(true) at the end
                // of the case.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Policy, locals, key hash and modifier are applied to the current node in that
                // order, each through its own updater from ComposeUpdaters. The same sequence
                // repeats for every inner column.
                val setPolicy: NodeUpdater = ComposeUpdaters.setPolicy
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, policy, setPolicy)
                val setLocals: NodeUpdater = ComposeUpdaters.setLocals
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, locals, setLocals)
                val setKeyHash: NodeUpdater = ComposeUpdaters.setKeyHash
                // The key hash is written only while inserting, or when the remembered value
                // differs from it according to ModelHelpers.isEqual. An unchanged hash on
                // recomposition therefore skips the write.
                if (composerImpl.inserting || !ModelHelpers.isEqual(composerImpl.rememberedValue(), keyHash)) {
                    CompositeKeys.updateHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier: NodeUpdater = ComposeUpdaters.setModifier
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, setModifier)
                // The tether status ordinal selects the body. With 0, the tether-disabled card is
                // placed straight in the outer column. With 1, an inner column holds an optional
                // disconnect banner and a tether-disabled card. With 2, the same banner is
                // followed by a searching card. With 3, the layout depends on the selection mode.
                // Any other ordinal gets an empty group.
                val status: TetherStatus = state.status
                val showBanner: Boolean = state.bannerVisible
                val ordinal: Int = status.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Every branch opens a replace group with its own fixed key, so
                                // moving between statuses replaces that branch's content instead
                                // of matching slots against another branch. The unmatched ordinal
                                // still opens and closes a group, which keeps the structure the
                                // same shape.
                                composerImpl.startReplaceGroup(796206300)
                                composerImpl.endGroup(false)
                            } else {
                                // This status-3 group is closed by the endGroup(false) after the
                                // selection branches, whichever selection branch ran.
                                composerImpl.startReplaceGroup(796195045)
                                // Selection ordinal 1 shows the chosen-album layout with upload
                                // progress, 0 shows the choose-album layout, and any other value
                                // gets an empty group.
                                val selection: Int = state.selectionMode.ordinal
                                // Used whenever deviceName is null. For example, a null device
                                // name makes the card titles read with "Unknown Device" in place
                                // of the name.
                                val unknownDevice = "Unknown Device"
                                val deviceName: String? = state.deviceName
                                if (selection != 0) {
                                    if (selection != 1) {
                                        composerImpl.startReplaceGroup(796202670)
                                        composerImpl.endGroup(false)
                                    } else {
                                        composerImpl.startReplaceGroup(796195165)
                                        // This inner column goes through the same applier check,
                                        // node creation or reuse, and four updates as the outer
                                        // column, with its own key hash, locals and modifier read
                                        // just before it starts.
                                        val innerModifier: UiModifier = e_2.t(modifierCompanion, null, 3)
                                        val innerPolicy: ColumnPolicy =
                                            BoxLayout.measurePolicy(arrangement, alignment, composer, 0)
                                        val innerKeyHash: Int = composerImpl.compoundKeyHash
                                        val innerLocals: LocalValueMap = composerImpl.currentLocals()
                                        val innerMaterialized: UiModifier =
                                            ModifierMaterializer.materialize(composer, innerModifier)
                                        if (!hasApplier) {
                                            ComposeErrors.invalidApplier()
                                            throw NullPointerException()
                                        }
                                        composerImpl.startReusableNode()
                                        if (composerImpl.inserting) {
                                            composerImpl.createNode(factory)
                                        } else {
                                            composerImpl.useNode()
                                        }
                                        androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                                            composer, innerPolicy, setPolicy,
                                        )
                                        androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                                            composer, innerLocals, setLocals,
                                        )
                                        // Same rule as for the outer node: the inner key hash is
                                        // written only when inserting or when it differs from the
                                        // remembered value.
                                        if (composerImpl.inserting ||
                                            !ModelHelpers.isEqual(composerImpl.rememberedValue(), innerKeyHash)
                                        ) {
                                            CompositeKeys.updateHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                                        }
                                        androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                                            composer, innerMaterialized, setModifier,
                                        )
                                        // The header model comes from arg3. Its mask is derived
                                        // from changed2. For example, changed2 0x30000 shifted
                                        // right 12 gives 0x30, and masking with 0x70 keeps 0x30.
                                        PopupComposables.headerBar(null, header, composer, changed2 shr 12 and 0x70, 1)
                                        val spacing = 12f
                                        a.c(e_2.g(modifierCompanion, spacing), composer)
                                        // This group is opened and closed whether or not the
                                        // banner shows, so the slots that follow line up the same
                                        // way in both cases.
                                        composerImpl.startReplaceGroup(-1921514460)
                                        val unknownEvent = "Unknown Event"
                                        val albumName: String? = state.albumName
                                        // The banner names the album. A null albumName falls back
                                        // to "Unknown Event" here through a literal, while the
                                        // card titles below use the unknownEvent local with the
                                        // same text.
                                        if (showBanner) {
                                            val bannerText = StringResources.format(
                                                R.string.select_camera_name_album,
                                                arrayOf<Any?>(albumName ?: "Unknown Event"), composer,
                                            )
                                            // The banner's dismiss callback is rebuilt through
                                            // StringFormatter.callback with case 3 when function
                                            // changed or the slot is empty; otherwise the
                                            // remembered value is cast and reused.
                                            val functionChanged = composerImpl.hasChanged(function)
                                            val remembered = composerImpl.rememberedValue()
                                            AppHelpers.banner(
                                                null, bannerText, true, showBanner,
                                                (if (functionChanged || remembered === empty) {
                                                    StringFormatter.callback(3, function, composerImpl)
                                                } else {
                                                    remembered
                                                }) as Function0<*>,
                                                composer, 384, 1,
                                            )
                                            a.c(e_2.g(modifierCompanion, spacing), composer)
                                        }
                                        composerImpl.endGroup(false)
                                        // The upload type ordinal picks the subtitle. 0 gives the
                                        // single-photo text, 1 formats the upload count, 2 gives
                                        // the wait text, and any other value gets an empty group.
                                        // All three cards share the device-and-album title.
                                        val uploadOrdinal: Int = EnumOrdinals.ordinalOf(state.uploadType)
                                        if (uploadOrdinal != 0) {
                                            if (uploadOrdinal != 1) {
                                                if (uploadOrdinal != 2) {
                                                    composerImpl.startReplaceGroup(-1921509352)
                                                    composerImpl.endGroup(false)
                                                } else {
                                                    composerImpl.startReplaceGroup(-1921510633)
                                                    // The title takes two arguments: the device name or
                                                    // "Unknown Device", then the album name or "Unknown
                                                    // Event". For example, a null device with album
                                                    // "Trip" formats as the photo-model string with
                                                    // "Unknown Device" and "Trip".
                                                    val title = StringResources.format(
                                                        R.string.photo_model_with_album,
                                                        arrayOf<Any?>(
                                                            deviceName ?: unknownDevice,
                                                            albumName ?: unknownEvent,
                                                        ),
                                                        composer,
                                                    )
                                                    val subtitle = StringResources.get(R.string.wait_photo, composer)
                                                    val functionChanged = composerImpl.hasChanged(function)
                                                    val remembered = composerImpl.rememberedValue()
                                                    // The card's modifier wraps the default modifier
                                                    // together with the click callback. It also gets the
                                                    // camera outline drawable, the title and the
                                                    // subtitle. Both of its boolean flags are true here,
                                                    // unlike in the searching and disabled cards.
                                                    AppHelpers.statusCard(
                                                        androidx.compose.foundation.a.k(
                                                            modifierCompanion, false, null,
                                                            (if (functionChanged || remembered === empty) {
                                                                // Each call site passes a different integer to
                                                                // StringFormatter.callback, 3 through 13 across this
                                                                // case, so every card and banner builds its own
                                                                // callback from the same function.
                                                                StringFormatter.callback(6, function, composerImpl)
                                                            } else {
                                                                remembered
                                                            }) as Function0<*>,
                                                            7,
                                                        ),
                                                        R.drawable.camera_black_outline,
                                                        title, subtitle, true, true, 0L, composer, 221184, 64,
                                                    )
                                                    composerImpl.endGroup(false)
                                                }
                                            } else {
                                                composerImpl.startReplaceGroup(-1921512148)
                                                val title = StringResources.format(
                                                    R.string.photo_model_with_album,
                                                    arrayOf<Any?>(
                                                        deviceName ?: unknownDevice,
                                                        albumName ?: unknownEvent,
                                                    ),
                                                    composer,
                                                )
                                                // The subtitle embeds state.uploadCount. For
                                                // example, a count of 3 formats the multiple-photo
                                                // string with 3.
                                                val subtitle = StringResources.format(
                                                    R.string.upload_multiple_photo,
                                                    arrayOf<Any?>(state.uploadCount), composer,
                                                )
                                                val functionChanged = composerImpl.hasChanged(function)
                                                val remembered = composerImpl.rememberedValue()
                                                AppHelpers.statusCard(
                                                    androidx.compose.foundation.a.k(
                                                        modifierCompanion, false, null,
                                                        (if (functionChanged || remembered === empty) {
                                                            StringFormatter.callback(5, function, composerImpl)
                                                        } else {
                                                            remembered
                                                        }) as Function0<*>,
                                                        7,
                                                    ),
                                                    R.drawable.camera_black_outline,
                                                    title, subtitle, true, true, 0L, composer, 221184, 64,
                                                )
                                                composerImpl.endGroup(false)
                                            }
                                        } else {
                                            composerImpl.startReplaceGroup(-1921513485)
                                            val title = StringResources.format(
                                                R.string.photo_model_with_album,
                                                arrayOf<Any?>(
                                                    deviceName ?: unknownDevice,
                                                    albumName ?: unknownEvent,
                                                ),
                                                composer,
                                            )
                                            val subtitle = StringResources.get(R.string.upload_single_photo, composer)
                                            val functionChanged = composerImpl.hasChanged(function)
                                            val remembered = composerImpl.rememberedValue()
                                            AppHelpers.statusCard(
                                                androidx.compose.foundation.a.k(
                                                    modifierCompanion, false, null,
                                                    (if (functionChanged || remembered === empty) {
                                                        StringFormatter.callback(4, function, composerImpl)
                                                    } else {
                                                        remembered
                                                    }) as Function0<*>,
                                                    7,
                                                ),
                                                R.drawable.camera_black_outline,
                                                title, subtitle, true, true, 0L, composer, 221184, 64,
                                            )
                                            composerImpl.endGroup(false)
                                        }
                                        // The first call closes the inner column node (true) and
                                        // the second closes the selection-1 replace group;
                                        // swapping them would end the wrong group.
                                        composerImpl.endGroup(true)
                                        composerImpl.endGroup(false)
                                    }
                                } else {
                                    // Choose-album layout: it has no header bar and no upload
                                    // branches, just an optional banner and one card.
                                    composerImpl.startReplaceGroup(796200837)
                                    val innerModifier: UiModifier = e_2.t(modifierCompanion, null, 3)
                                    val innerPolicy: ColumnPolicy =
                                        BoxLayout.measurePolicy(arrangement, alignment, composer, 0)
                                    val innerKeyHash: Int = composerImpl.compoundKeyHash
                                    val innerLocals: LocalValueMap = composerImpl.currentLocals()
                                    val innerMaterialized: UiModifier =
                                        ModifierMaterializer.materialize(composer, innerModifier)
                                    if (!hasApplier) {
                                        ComposeErrors.invalidApplier()
                                        throw NullPointerException()
                                    }
                                    composerImpl.startReusableNode()
                                    if (composerImpl.inserting) {
                                        composerImpl.createNode(factory)
                                    } else {
                                        composerImpl.useNode()
                                    }
                                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                                        composer, innerPolicy, setPolicy,
                                    )
                                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                                        composer, innerLocals, setLocals,
                                    )
                                    if (composerImpl.inserting ||
                                        !ModelHelpers.isEqual(composerImpl.rememberedValue(), innerKeyHash)
                                    ) {
                                        CompositeKeys.updateHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                                    }
                                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                                        composer, innerMaterialized, setModifier,
                                    )
                                    // The banner group is opened and closed even when showBanner
                                    // is false. No spacer follows this banner, unlike the banners
                                    // in the other branches.
                                    composerImpl.startReplaceGroup(-1921508961)
                                    if (showBanner) {
                                        val bannerText = StringResources.get(R.string.select_camera_album, composer)
                                        val functionChanged = composerImpl.hasChanged(function)
                                        val remembered = composerImpl.rememberedValue()
                                        AppHelpers.banner(
                                            null, bannerText, true, showBanner,
                                            (if (functionChanged || remembered === empty) {
                                                StringFormatter.callback(7, function, composerImpl)
                                            } else {
                                                remembered
                                            }) as Function0<*>,
                                            composer, 384, 1,
                                        )
                                    }
                                    composerImpl.endGroup(false)
                                    // This title takes only the device name, because no album has
                                    // been chosen in this branch.
                                    val title = StringResources.format(
                                        R.string.photo_model_and_choose_album,
                                        arrayOf<Any?>(deviceName ?: unknownDevice), composer,
                                    )
                                    val subtitle = StringResources.get(R.string.wait_photo, composer)
                                    val functionChanged = composerImpl.hasChanged(function)
                                    val remembered = composerImpl.rememberedValue()
                                    // Unlike the upload cards, this card passes true then false
                                    // for its two booleans, together with a different pair of
                                    // trailing masks.
                                    AppHelpers.statusCard(
                                        androidx.compose.foundation.a.k(
                                            modifierCompanion, false, null,
                                            (if (functionChanged || remembered === empty) {
                                                StringFormatter.callback(8, function, composerImpl)
                                            } else {
                                                remembered
                                            }) as Function0<*>,
                                            7,
                                        ),
                                        R.drawable.camera_black_outline,
                                        title, subtitle, true, false, 0L, composer, 24576, 96,
                                    )
                                    // Closes the inner column node, then the selection-0 replace
                                    // group.
                                    composerImpl.endGroup(true)
                                    composerImpl.endGroup(false)
                                }
                                // Closes the status-3 group opened before the selection branches.
                                composerImpl.endGroup(false)
                            }
                        } else {
                            // Searching branch: an inner column with an optional disconnect banner
                            // followed by a 12f spacer, then the searching card.
                            composerImpl.startReplaceGroup(796202762)
                            val innerModifier: UiModifier = e_2.t(modifierCompanion, null, 3)
                            val innerPolicy: ColumnPolicy =
                                BoxLayout.measurePolicy(arrangement, alignment, composer, 0)
                            val innerKeyHash: Int = composerImpl.compoundKeyHash
                            val innerLocals: LocalValueMap = composerImpl.currentLocals()
                            val innerMaterialized: UiModifier =
                                ModifierMaterializer.materialize(composer, innerModifier)
                            if (!hasApplier) {
                                ComposeErrors.invalidApplier()
                                throw NullPointerException()
                            }
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory)
                            } else {
                                composerImpl.useNode()
                            }
                            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerPolicy, setPolicy)
                            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerLocals, setLocals)
                            if (composerImpl.inserting ||
                                !ModelHelpers.isEqual(composerImpl.rememberedValue(), innerKeyHash)
                            ) {
                                CompositeKeys.updateHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                            }
                            androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                                composer, innerMaterialized, setModifier,
                            )
                            composerImpl.startReplaceGroup(-1921507076)
                            if (showBanner) {
                                val bannerText = StringResources.get(R.string.camera_disconnect, composer)
                                val functionChanged = composerImpl.hasChanged(function)
                                val remembered = composerImpl.rememberedValue()
                                AppHelpers.banner(
                                    null, bannerText, false, showBanner,
                                    (if (functionChanged || remembered === empty) {
                                        // Callback case 9 is used for this banner; the other
                                        // disconnect banner, in the status-1 branch, uses case 11.
                                        StringFormatter.callback(9, function, composerImpl)
                                    } else {
                                        remembered
                                    }) as Function0<*>,
                                    composer, 384, 1,
                                )
                                a.c(e_2.g(modifierCompanion, 12f), composer)
                            }
                            composerImpl.endGroup(false)
                            val title = StringResources.get(R.string.status_searching, composer)
                            val functionChanged = composerImpl.hasChanged(function)
                            val remembered = composerImpl.rememberedValue()
                            // The searching card passes null as its subtitle and false for both
                            // booleans.
                            AppHelpers.statusCard(
                                androidx.compose.foundation.a.k(
                                    modifierCompanion, false, null,
                                    (if (functionChanged || remembered === empty) {
                                        StringFormatter.callback(10, function, composerImpl)
                                    } else {
                                        remembered
                                    }) as Function0<*>,
                                    7,
                                ),
                                R.drawable.camera_black_outline,
                                title, null, false, false, 0L, composer, 24576, 104,
                            )
                            // Closes the inner column node, then the status-2 replace group.
                            composerImpl.endGroup(true)
                            composerImpl.endGroup(false)
                        }
                    } else {
                        // Status 1: the same disconnect banner as status 2, but the card shows the
                        // tether-disabled text with the floating disabled-camera drawable.
                        composerImpl.startReplaceGroup(796204232)
                        val innerModifier: UiModifier = e_2.t(modifierCompanion, null, 3)
                        val innerPolicy: ColumnPolicy =
                            BoxLayout.measurePolicy(arrangement, alignment, composer, 0)
                        val innerKeyHash: Int = composerImpl.compoundKeyHash
                        val innerLocals: LocalValueMap = composerImpl.currentLocals()
                        val innerMaterialized: UiModifier =
                            ModifierMaterializer.materialize(composer, innerModifier)
                        if (!hasApplier) {
                            ComposeErrors.invalidApplier()
                            throw NullPointerException()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerPolicy, setPolicy)
                        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerLocals, setLocals)
                        if (composerImpl.inserting ||
                            !ModelHelpers.isEqual(composerImpl.rememberedValue(), innerKeyHash)
                        ) {
                            CompositeKeys.updateHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                        }
                        androidx.camera.extensions.internal.sessionprocessor.d_2.E(
                            composer, innerMaterialized, setModifier,
                        )
                        composerImpl.startReplaceGroup(-1921505606)
                        if (showBanner) {
                            val bannerText = StringResources.get(R.string.camera_disconnect, composer)
                            val functionChanged = composerImpl.hasChanged(function)
                            val remembered = composerImpl.rememberedValue()
                            AppHelpers.banner(
                                null, bannerText, false, showBanner,
                                (if (functionChanged || remembered === empty) {
                                    StringFormatter.callback(11, function, composerImpl)
                                } else {
                                    remembered
                                }) as Function0<*>,
                                composer, 384, 1,
                            )
                            a.c(e_2.g(modifierCompanion, 12f), composer)
                        }
                        composerImpl.endGroup(false)
                        val title = StringResources.get(R.string.tether_disabled, composer)
                        val functionChanged = composerImpl.hasChanged(function)
                        val remembered = composerImpl.rememberedValue()
                        AppHelpers.statusCard(
                            androidx.compose.foundation.a.k(
                                modifierCompanion, false, null,
                                (if (functionChanged || remembered === empty) {
                                    StringFormatter.callback(12, function, composerImpl)
                                } else {
                                    remembered
                                }) as Function0<*>,
                                7,
                            ),
                            R.drawable.floating_camera_disabled,
                            title, null, false, false, 0L, composer, 24576, 104,
                        )
                        // Closes the inner column node, then the status-1 replace group.
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(false)
                    }
                } else {
                    // Status 0 emits no inner column, so only its replace group has to be closed
                    // after the card.
                    composerImpl.startReplaceGroup(796205707)
                    val title = StringResources.get(R.string.tether_disabled, composer)
                    val functionChanged = composerImpl.hasChanged(function)
                    val remembered = composerImpl.rememberedValue()
                    AppHelpers.statusCard(
                        androidx.compose.foundation.a.k(
                            modifierCompanion, false, null,
                            (if (functionChanged || remembered === empty) {
                                StringFormatter.callback(13, function, composerImpl)
                            } else {
                                remembered
                            }) as Function0<*>,
                            7,
                        ),
                        R.drawable.floating_camera_disabled,
                        title, null, false, false, 0L, composer, 24576, 104,
                    )
                    composerImpl.endGroup(false)
                }
                // Closes the outer column node started before the status switch. Every branch
                // above must leave its groups balanced for this call to close that node and not
                // one of its children.
                composerImpl.endGroup(true)
            }
            // Default-photo screen: the modifier from arg2 is passed first, then the
            // DefaultPhotoViewModel from arg1 and the no-argument callback from arg3.
            13 -> DefaultPhotoScreens.defaultPhotoScreen(
                arg2 as UiModifier, arg1 as DefaultPhotoViewModel,
                arg3 as Function0<*>, composer,
                ChangedFlags.update(changed or 1), changed2,
            )
            // Reorders the constructor's slots into model, onChange, modifier, matching the
            // kind-14 constructor.
            14 -> ModelHelpers.modelContent(
                arg1 as ModelState, arg3 as Function1<*, *>, arg2 as UiModifier,
                composer, ChangedFlags.update(changed or 1), changed2,
            )
            else -> {
                // Any kind outside 0 to 14, for example 15 or -1, lands here. arg1 must be a List
                // and arg2 the modifier. arg3 is only handed to ArgumentChecks.inspect and is not
                // passed to photoList.
                val modifier = arg2 as UiModifier
                val list = arg1 as List<*>
                ArgumentChecks.inspect(arg3)
                PhotoListContent.photoList(
                    modifier, list,
                    composer, ChangedFlags.update(changed or 1),
                    changed2,
                )
            }
        }
    }

    /**
     * Entry point as a two-argument function. The composer must be a ComposeContext and flags a
     * Number, which is narrowed with toInt. A null or mistyped flags value fails at the cast
     * before render runs.
     */
    override fun invoke(composer: Any?, flags: Any?) {
        render(composer as ComposeContext, (flags as Number).toInt())
    }
}
