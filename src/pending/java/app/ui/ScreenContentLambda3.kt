/*
 * Supplies the body content for several screens as one three-argument function object, and the
 * integer variant decides which body is drawn. invoke unpacks its arguments. Variant 0 emits one
 * menu item per list entry, and every other variant passes a PaddingValues, the Composer and the
 * change mask on to renderContent. Each renderContent branch first checks whether it may skip,
 * then starts one or two nested column nodes, configures them, emits its children and ends every
 * node it started. payload and extra are untyped and each branch casts them, so the constructor
 * arguments must match the variant, and every click handler built here captures callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import android.net.Uri
import androidx.camera.extensions.internal.sessionprocessor.NodeUpdater
import androidx.compose.foundation.Clickables
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers
import app.branding.ResolutionItem
import app.buttons.Buttons
import app.callbacks.CallbackFactory
import app.components.ComposeErrors
import app.components.ItemPickers
import app.components.SessionScreens
import app.compose.ComposerDefaults
import app.connectcamera.session.SessionsLoaded
import app.connectcamera.session.SessionsState
import app.forgotpassword.ForgotPasswordSingletons
import app.input.InputConfig
import app.keys.CompositeKeyUpdater
import app.lambda.DispatchLambda
import app.lambdas.CallbackLambda
import app.layout.Arrangement
import app.layout.ColumnLayout
import app.layout.ColumnScope
import app.layout.PaddingValues
import app.lists.ListState
import app.material.Alignments
import app.material.MenuItems
import app.modifiers.ModifierMaterializer
import app.node.NodeSetters
import app.photo.PhotoPicker
import app.profile.PhotoSelectedHandler
import app.profile.ProfileSingletons
import app.profile.ProfileUiState
import app.remember.Remembered
import app.resolution.CallbackAction
import app.resources.StringResources
import app.settings.SettingsRows
import app.shortcuts.ComposeShortcuts
import app.text.TextAlign
import app.theme.ButtonStyles
import app.theme.ColorScheme
import app.theme.ColorSchemeLocals
import app.theme.Texts
import app.theme.Typography
import app.theme.TypographyLocals
import app.ui.navigation.Applier
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.MutableState
import app.ui3.Modifier2
import coroutines.ModifierCompanion
import com.torneto.quickfire.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui.navigation.*

class ScreenContentLambda3(
    @Suppress("UNUSED_PARAMETER") marker: Int,
    @JvmField val variant: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: (Any?) -> Unit
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Builds variant 0, the menu-item list that invoke renders directly. The argument order is
    // rearranged: the list becomes payload, select becomes extra, and callback stays callback. So
    // invoke reads select from extra and the per-item click target from callback.
    constructor(
        list: List<*>,
        callback: (Any?) -> Unit,
        select: (Any?) -> Unit,
        marker: Int
    ) : this(marker, 0, list, select, callback)

    // Builds variant 2, the sessions body. The list goes to payload and the SessionsState to
    // extra, which is the order renderContent's variant 2 branch casts them back in. The other
    // variants have no dedicated constructor and are built through the primary one.
    constructor(
        state: SessionsState,
        list: List<*>,
        callback: (Any?) -> Unit,
        marker: Int
    ) : this(marker, 2, list, state, callback)

    // Draws the body for every variant except 0, switching on variant. Each branch reads payload
    // and extra as its own types, so a mismatch with the variant fails with a ClassCastException.
    // Each branch either returns early after skipToGroupEnd or closes every node it opened with
    // end(true).
    fun renderContent(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // Shared values are read once before the switch. startAlignment is used by variants 2
        // through 5, empty is the sentinel for an unfilled remembered slot, and modifier is the
        // bare starting modifier for child layouts.
        val startAlignment = Alignments.START
        val empty = ComposerDefaults.EMPTY
        val modifier = ModifierCompanion.INSTANCE
        when (variant) {
            // Variant 1 is a centred column holding a title, a description, an email field and two
            // buttons. payload is the outer Modifier2 and extra is the MutableState that holds the
            // email text.
            1 -> {
                // Skip when nothing relevant changed since the last composition
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed) and 0x5b) == 18) {
                    // The skip test folds the padding's own change state into changed only when
                    // its low bits are unset. For example, changed = 16 with unchanged padding
                    // gives 16 or 2 = 18, and 18 and 0x5b = 18, so the group may skip. If the
                    // padding changed, 16 or 4 = 20, and 20 and 0x5b = 16, so the content is
                    // rebuilt.
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The fixed 16f padding is applied to the caller's modifier first, and the
                // scaffold's innerPadding is added on top of it.
                val paddedModifier = LayoutModifiers.padding(LayoutModifiers.paddingAll(payload as Modifier2, 16f), innerPadding)
                val centered = Alignments.CENTER_HORIZONTALLY
                val emailState = extra as MutableState<*>
                val top = Arrangement.top
                // The outer and inner columns both use a top arrangement with horizontal centring.
                val measurePolicy = ColumnLayout.columnMeasurePolicy(top, centered, composer, 48)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeSetters.nodeFactory
                // The applier type is checked once here, and the result is reused before the
                // second node is started.
                val hasApplier = impl.applier is Applier
                // With a foreign applier, the branch reports through ComposeErrors and then
                // throws, so no node is created.
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition a new node is created from nodeFactory. On later passes the
                // existing node is reused. The setters below then configure whichever node was
                // just started.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // NodeUpdater.set is given the value together with the setter that writes it onto
                // the node. The measure policy and the composition locals are applied in this
                // order for both nodes.
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is pushed whenever a node is being inserted or the remembered value
                // no longer equals compoundKeyHash, so reused nodes are only updated when needed.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.apply(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                // The inner column fills the height and width of the outer one. The extra padding
                // values are applied to that fill modifier, and 13 is passed as the final
                // argument.
                val innerModifier = LayoutModifiers.paddingEachDefault(
                    SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier)),
                    0f, 44f, 0f, 0f, 13
                )
                // The inner column is configured exactly like the outer one, but with its own key
                // hash, locals and materialized modifier, which are read after the outer node was
                // started.
                val innerPolicy = ColumnLayout.columnMeasurePolicy(top, centered, composer, 48)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocalMap = impl.currentCompositionLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                // The earlier hasApplier result is checked again before the second node is
                // started.
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, innerLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    CompositeKeyUpdater.apply(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, innerMaterialized, setModifier)
                // The headline text takes its style from the Typography provided through
                // TypographyLocals, which is consumed from the composer.
                val title = StringResources.stringResource(R.string.forgot_password, composer)
                val typographyLocal = TypographyLocals.localTypography
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(typographyLocal) as Typography).headline, composer, 0, 0, 65534
                )
                val description = StringResources.stringResource(R.string.forgot_description, composer)
                val bodyStyle = (impl.consume(typographyLocal) as Typography).body
                val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                val mutedColor = (impl.consume(colorSchemeLocal) as ColorScheme).mutedText()
                // The description is drawn in the colour scheme's muted colour, with the body
                // style and its own padding.
                Texts.text(
                    description, LayoutModifiers.paddingEachDefault(modifier, 0f, 8f, 0f, 20f, 5), mutedColor, 0L, null, null, null,
                    0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016
                )
                // The field shows the current email by reading the state's value as a String, so
                // the state must hold a String.
                val email = emailState.value as String
                val stateChanged = impl.changed(emailState)
                val rememberedSetter = impl.rememberedValue()
                // The setter passed to the text field is reused from the remembered slot, unless
                // the email state changed or the slot still holds the empty sentinel. In that case
                // ComposeShortcuts builds a new one from the state.
                FormFields.textField(
                    null, email,
                    (if (stateChanged || rememberedSetter === empty) ComposeShortcuts.rememberStateSetter(emailState, 4, impl) else rememberedSetter) as Function1<*, *>,
                    false, false, InputConfig(7), composer, 196608, 25
                )
                LayoutModifiers.spacer(SizeModifiers.height(modifier, 24f), composer)
                // The button colours come from the container and content colours of the current
                // ColorScheme, which is consumed twice from the same local.
                val colors = ButtonStyles.buttonColors(
                    (impl.consume(colorSchemeLocal) as ColorScheme).buttonContainer(),
                    (impl.consume(colorSchemeLocal) as ColorScheme).buttonContent(),
                    composer, 12
                )
                val fullWidth = SizeModifiers.fillMaxWidth(modifier)
                // The submit action captures both callback and the email state, so a change in
                // either one invalidates the remembered action.
                val submitChanged = impl.changed(callback) or impl.changed(emailState)
                val rememberedSubmit = impl.rememberedValue()
                Buttons.button(
                    (if (submitChanged || rememberedSubmit === empty) Remembered.rememberSubmit(callback, emailState, 0, impl) else rememberedSubmit) as Function0<*>,
                    fullWidth, false, null, colors, null, null, null, null,
                    ForgotPasswordSingletons.buttonContent, composer, 805306416, 492
                )
                // The text button's action depends only on callback and is built with
                // CallbackFactory when callback changed or the slot is empty.
                val backChanged = impl.changed(callback)
                val rememberedBack = impl.rememberedValue()
                Buttons.textButton(
                    (if (backChanged || rememberedBack === empty) CallbackFactory.rememberCallback(7, callback, impl) else rememberedBack) as Function0<*>,
                    SizeModifiers.fillMaxWidth(modifier), false, null, null, null, null, null, null,
                    ForgotPasswordSingletons.textButtonContent, composer, 805306416, 508
                )
                // The first end closes the inner column and the second closes the outer column,
                // matching the two startReusableNode calls above.
                impl.end(true)
                impl.end(true)
                return
            }
            // Variant 2 is a padded column that shows either the session list or a loading
            // placeholder. payload is the list of sessions and extra is the SessionsState.
            2 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Unlike variant 1, this branch starts from the bare modifier and applies only
                // innerPadding.
                val paddedModifier = LayoutModifiers.padding(modifier, innerPadding)
                val state = extra as SessionsState
                val items = payload as List<*>
                val top = Arrangement.top
                val measurePolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeSetters.nodeFactory
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.apply(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                // The inner column adds 16f of symmetric padding, with 0f passed as the second
                // value.
                val innerModifier = LayoutModifiers.paddingSymmetricDefault(modifier, 16f, 0f, 2)
                val innerPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocalMap = impl.currentCompositionLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, innerLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    CompositeKeyUpdater.apply(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, innerMaterialized, setModifier)
                // The list is shown only for SessionsLoaded. Any other state shows the
                // placeholder, and the payload list is ignored.
                if (state is SessionsLoaded) {
                    // The two branches open replaceable groups with different keys, so switching
                    // between loaded and not loaded replaces the content instead of reusing it.
                    // Each group is closed with end(false).
                    impl.startReplaceableGroup(-153996540)
                    val fullWidth = SizeModifiers.fillMaxWidth(modifier)
                    val callbackChanged = impl.changed(callback)
                    var onSelect = impl.rememberedValue()
                    // The selection handler is a CallbackLambda wrapping callback. It is rebuilt
                    // and stored in the remembered slot only when callback changed or the slot was
                    // empty.
                    if (callbackChanged || onSelect === empty) {
                        onSelect = CallbackLambda(28, callback)
                        impl.updateRememberedValue(onSelect)
                    }
                    SessionScreens.sessionList(70, 0, composer, fullWidth, items, onSelect as Function1<*, *>)
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(-153996234)
                    SessionScreens.loadingPlaceholder(null, composer, 0, 1)
                    impl.end(false)
                }
                // Both column nodes are closed before returning, inner first and outer second.
                impl.end(true)
                impl.end(true)
                return
            }
            // Variant 3 is a photo picker followed by a save button. payload is the base
            // Modifier2, and extra is a Ref.ObjectRef whose element is a MutableState holding an
            // optional Uri.
            3 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val baseModifier = payload as Modifier2
                val paddedModifier = LayoutModifiers.padding(baseModifier, innerPadding)
                // The photo is reached through the Ref holder. PhotoSelectedHandler receives the
                // same holder, so it works on the same element that is read here for display.
                val photoRef = extra as Ref.ObjectRef<*>
                val top = Arrangement.top
                val measurePolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeSetters.nodeFactory
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.apply(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                // The inner column has symmetric padding of 16f and 12f.
                val innerModifier = LayoutModifiers.paddingSymmetric(modifier, 16f, 12f)
                val innerPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocalMap = impl.currentCompositionLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, innerLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    CompositeKeyUpdater.apply(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, innerMaterialized, setModifier)
                // onSave is simply callback. It is given to both the selection handler and the
                // save button, so both report through the same function.
                val onSave = callback
                // The picker shows the Uri currently stored in the referenced state, which may be
                // null.
                PhotoPicker.photoPicker(
                    64, 1, (photoRef.element as MutableState<*>).value as Uri?, composer, null,
                    PhotoSelectedHandler(photoRef, onSave, 0)
                )
                // A fixed 36f spacer separates the picker from the save button.
                LayoutModifiers.spacer(SizeModifiers.height(modifier, 36f), composer)
                val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                val colors = ButtonStyles.buttonColors(
                    (impl.consume(colorSchemeLocal) as ColorScheme).buttonContainer(),
                    (impl.consume(colorSchemeLocal) as ColorScheme).buttonContent(),
                    composer, 12
                )
                val fullWidth = SizeModifiers.fillMaxWidth(modifier)
                // The save action is rebuilt only when onSave changed or its remembered slot is
                // empty.
                val saveChanged = impl.changed(onSave)
                val rememberedSave = impl.rememberedValue()
                Buttons.button(
                    (if (saveChanged || rememberedSave === empty) Remembered.rememberAction(19, onSave, impl) else rememberedSave) as Function0<*>,
                    fullWidth, false, null, colors, null, null, null, null,
                    ProfileSingletons.saveButton, composer, 805306368, 492
                )
                // Both column nodes started in this branch are closed here.
                impl.end(true)
                impl.end(true)
                return
            }
            // Variant 4 is a profile header followed by three settings rows. payload is the
            // ProfileUiState and extra is the Modifier2 used for the header.
            4 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The content fills the width after innerPadding and is then padded by
                // horizontalPadding on both sides. The same 16f value is reused below when
                // building the branding title.
                val content = SizeModifiers.fillMaxWidth(LayoutModifiers.padding(modifier, innerPadding))
                val horizontalPadding = 16f
                val paddedModifier = LayoutModifiers.paddingSymmetricDefault(content, horizontalPadding, 0f, 2)
                val profile = payload as ProfileUiState
                val headerModifier = extra as Modifier2
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, startAlignment, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeSetters.nodeFactory
                // This branch starts only one column node, so it closes exactly one group before
                // returning.
                if (impl.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.apply(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // The header shows the profile's title, subtitle and caption as they were read
                // during this composition.
                val title = profile.title
                val subtitle = profile.subtitle
                val caption = profile.caption
                // The header and each of the three rows get their own action built from callback.
                // The actions are created with different integer arguments, each is cached
                // separately, and each is rebuilt when callback changes.
                val headerChanged = impl.changed(callback)
                val rememberedHeader = impl.rememberedValue()
                // The clickable wraps extra's header modifier, not the bare one, so any styling
                // passed in extra is kept underneath the click.
                SettingsRows.profileHeader(
                    Clickables.clickable(
                        headerModifier, false, null,
                        (if (headerChanged || rememberedHeader === empty) Remembered.rememberAction(21, callback, impl) else rememberedHeader) as Function0<*>, 7
                    ),
                    title, subtitle, caption, composer, 0, 0
                )
                // The branding title is obtained through ComposeShortcuts from the modifier,
                // horizontalPadding and the branding string. The label then reads the same string
                // resource directly.
                val brandingTitle = ComposeShortcuts.spacerThenString(modifier, horizontalPadding, composer, R.string.branding, composer)
                val brandingLabel = StringResources.stringResource(R.string.branding, composer)
                val brandingDescription = StringResources.stringResource(R.string.manage_profile_gallery, composer)
                val brandingChanged = impl.changed(callback)
                val rememberedBranding = impl.rememberedValue()
                // Each settings row receives an icon, a title, a label and a description. The
                // password and photo-size rows use the same string resource for both title and
                // label.
                SettingsRows.settingsRow(
                    Clickables.clickable(
                        modifier, false, null,
                        (if (brandingChanged || rememberedBranding === empty) Remembered.rememberAction(22, callback, impl) else rememberedBranding) as Function0<*>, 7
                    ),
                    R.drawable.branding_black_outline, brandingTitle, brandingLabel, brandingDescription, composer, 0, 0
                )
                val passwordTitle = StringResources.stringResource(R.string.password, composer)
                val passwordLabel = StringResources.stringResource(R.string.password, composer)
                val passwordDescription = StringResources.stringResource(R.string.change_your_password, composer)
                val passwordChanged = impl.changed(callback)
                val rememberedPassword = impl.rememberedValue()
                SettingsRows.settingsRow(
                    Clickables.clickable(
                        modifier, false, null,
                        (if (passwordChanged || rememberedPassword === empty) Remembered.rememberAction(23, callback, impl) else rememberedPassword) as Function0<*>, 7
                    ),
                    R.drawable.lock_keyhole_black_outline, passwordTitle, passwordLabel, passwordDescription, composer, 0, 0
                )
                val sizesTitle = StringResources.stringResource(R.string.default_photo_sizes, composer)
                val sizesLabel = StringResources.stringResource(R.string.default_photo_sizes, composer)
                val sizesDescription = StringResources.stringResource(R.string.set_upload_download_sizes, composer)
                val sizesChanged = impl.changed(callback)
                val rememberedSizes = impl.rememberedValue()
                SettingsRows.settingsRow(
                    Clickables.clickable(
                        modifier, false, null,
                        (if (sizesChanged || rememberedSizes === empty) Remembered.rememberAction(24, callback, impl) else rememberedSizes) as Function0<*>, 7
                    ),
                    R.drawable.image_outline, sizesTitle, sizesLabel, sizesDescription, composer, 0, 0
                )
                // Only the single column started in this branch is ended.
                impl.end(true)
                return
            }
            else -> {
                // The remaining variants render an item list. payload is the entries list and
                // extra is the ListState that is passed to the list.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // This column has only innerPadding and no extra padding.
                val paddedModifier = LayoutModifiers.padding(modifier, innerPadding)
                val entries = payload as List<*>
                val listState = extra as ListState
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, startAlignment, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeSetters.nodeFactory
                if (impl.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.apply(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val firstChanged = impl.changed(callback)
                val rememberedFirst = impl.rememberedValue()
                // The first and second item handlers are both built from callback with different
                // integer arguments. Each handler is cached in its own remembered slot.
                val onFirst = (if (firstChanged || rememberedFirst === empty) Remembered.rememberHandler(20, callback, impl) else rememberedFirst) as Function1<*, *>
                val secondChanged = impl.changed(callback)
                val rememberedSecond = impl.rememberedValue()
                val onSecond = (if (secondChanged || rememberedSecond === empty) Remembered.rememberHandler(21, callback, impl) else rememberedSecond) as Function1<*, *>
                val backChanged = impl.changed(callback)
                var onBack = impl.rememberedValue()
                // The back action is a CallbackAction wrapping callback. It is stored in the
                // remembered slot when it is rebuilt.
                if (backChanged || onBack === empty) {
                    onBack = CallbackAction(0, callback)
                    impl.updateRememberedValue(onBack)
                }
                // ItemPickers receives the list state, the entries and all three handlers.
                ItemPickers.itemList(64, 1, listState, composer, null, entries, onBack as Function0<*>, onFirst, onSecond)
                // Only one node was started, so only one group is ended.
                impl.end(true)
                return
            }
        }
    }

    // Dispatches by variant. p1 is the receiver scope or the padding, p2 is the Composer, and p3
    // is the change mask as a Number. The result is always Unit.
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // The cast only checks that the receiver is a ColumnScope and throws a
                // ClassCastException otherwise. The scope itself is not used afterwards.
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The mask is tested against 0x51. For example, changed = 16 gives 16 and 0x51 =
                // 16, so the items are skipped if the composer is skipping, while changed = 17
                // gives 17 and they are emitted.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // payload must be the items list and extra the select function, as arranged by
                    // the variant 0 constructor.
                    val items = payload as List<*>
                    val select = extra as Function1<*, *>
                    // Each element is read as a ResolutionItem. An empty list emits nothing.
                    for (item in items as Iterable<ResolutionItem>) {
                        val label = item.label
                        val impl = composer as ComposerImpl
                        val itemChanged = impl.changed(item)
                        val onItemClick = callback
                        // The per-item handler is rebuilt when the item, callback or select
                        // changed. Without this, a handler would keep acting on a stale item or
                        // target.
                        val invalid = itemChanged or impl.changed(onItemClick) or impl.changed(select)
                        var handler = impl.rememberedValue()
                        // A new DispatchLambda captures the item, callback and select and is
                        // stored in the remembered slot. Otherwise the cached handler is reused.
                        if (invalid || handler === ComposerDefaults.EMPTY) {
                            handler = DispatchLambda(item, onItemClick, select, 29)
                            impl.updateRememberedValue(handler)
                        }
                        // The menu item shows the item's label and selected flag, and clicking it
                        // calls the handler.
                        MenuItems.item(label, handler as Function1<*, *>, item.selected, null, impl, 0, 8)
                    }
                }
                return Unit
            }
            // Variants 1 to 4 and every other value only unpack the three arguments and hand them
            // to renderContent, which makes its own switch on variant.
            1 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
