/*
 * Renders one of four composable sections chosen by kind. Kind 0 fills a dropdown with MenuOption
 * entries, kind 1 lays out a link text and five print instructions in a column, kind 2 shows a
 * delete-account button with its confirmation dialog, and any other kind shows loading, error or
 * loaded content from a screen state. The untyped fields state, context and onAction are cast per
 * kind, so each constructor must place its arguments in the slots that kind reads. Kind 0 runs in
 * the generic invoke; the rest go through the typed overload, which folds the padding's change
 * into the flags before deciding to skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import actions.StateActions
import android.content.Context
import com.torneto.quickfire.R
import compose.ApplierChecks
import compose.CommonComposables
import constants.Sentinels
import controls.Buttons
import dialogs.ConfirmAction
import font.FontFamilies
import font.FontWeights
import handlers.AnnotationClickHandler
import hashing.CompositeKeyUpdater
import labels.ButtonLabels
import app.ui2.ComposableLambdas
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.ContentPadding
import links.LinkTexts
import material.ButtonStyles
import material.ColorLocals
import material.Labels
import material.Palette
import menus.MenuLambdas
import modifiers.ModifierMaterializer
import node.UiNodeSetters
import options.MenuOption
import resources.Strings
import runtime.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.MutableState
import runtime.NodeApplier
import app.ui.navigation.StateHolder
import screen.Failed
import screen.Loaded
import screen.Loading
import screen.ScreenState
import text.AnnotatedText
import text.TextAppearance
import theme.AppTheme
import app.system.Modifier2
import coroutines.ModifierCompanion
import units.TextUnits
import widgets.Alignments
import app.util2.ComposeHelpers
import widgets.LinkHandler
import app.ui.navigation.*

class ScreenContent(
    val state: Any?,
    val context: Any?,
    val onAction: Any?,
    val kind: Int
) : Function3<Any?, Any?, Int, Unit> {

    // Builds kind 2. The Context goes into state and the dialog state into context, swapped
    // against the parameter order, because the kind 2 branch casts state to Context and context to
    // MutableState.
    constructor(dialogState: MutableState<*>, appContext: Context, onDeleted: Function1<*, *>) :
        this(appContext, dialogState, onDeleted, 2)

    // Builds kind 3 with state holding the screen state, context the selected state and onAction
    // the modifier. The modifier and selected state trade places so that the screen-state branch
    // finds the modifier in onAction.
    constructor(screenState: MutableState<*>, modifier: Modifier2, selectedState: MutableState<*>) :
        this(screenState, selectedState, modifier, 3)

    // Entry point from the composition: kind 0 composes here, and every other kind casts its
    // arguments and goes to the typed overload. A ClassCastException follows if arg1 or arg2 does
    // not match the type the chosen kind expects.
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Int) {
        when (kind) {
            0 -> {
                val scope = arg1 as ColumnContentScope
                val composer = arg2 as Composer
                // Skips only when, of the bits in 0x51, just 0x10 is set in arg3 and the composer
                // is skipping. For example, arg3 = 0x10 can skip, while arg3 = 0x11 always
                // composes.
                if ((arg3 and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // state must be a List whose every element is a MenuOption; an empty list
                    // takes the branch with a single fallback entry.
                    val items = state as List<*>
                    val hasItems = !items.isEmpty()
                    val menuState = context
                    if (hasItems) {
                        val impl = composer as ComposerImpl
                        // Each branch opens a replace group with its own key, so switching between
                        // the filled and the empty menu replaces the group instead of reusing its
                        // slots.
                        impl.startReplaceGroup(-1030521262)
                        val onSelect = onAction as Function1<*, *>
                        val expandedState = menuState as MutableState<*>
                        // Adds one entry per option, in list order. Its text comes from a lambda
                        // remembered under a fixed key in ComposableLambdas, and its click handler
                        // holds onSelect, the option and the expanded state.
                        for (item in items) {
                            val option = item as MenuOption
                            kotlin.jvm.internal.l_2.d(
                                ComposableLambdas.rememberLambda(impl, -2041799246, MenuItemText(option)),
                                MenuItemClick(onSelect, option, expandedState),
                                null, null, null, false, null, null, null, impl, 6, 508
                            )
                        }
                        impl.end(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(-1030520928)
                        val emptyText = DropdownLambdas.emptyItemText
                        val expandedState = menuState as MutableState<*>
                        // The fallback entry's action is rebuilt when the expanded state object
                        // changed or the remembered slot still holds Sentinels.EMPTY; otherwise
                        // the remembered action is reused.
                        val stateChanged = impl.changed(expandedState)
                        val remembered = impl.rememberedValue()
                        kotlin.jvm.internal.l_2.d(
                            emptyText,
                            (if (stateChanged || remembered === Sentinels.EMPTY) MenuLambdas.rememberStateAction(expandedState, 17, impl) else remembered) as Function0<*>,
                            null, null, null, false, null, null, null, impl, 6, 508
                        )
                        impl.end(false)
                    }
                }
            }
            1 -> {
                // The casts to ContentPadding and Composer make Kotlin pick the typed overload;
                // without them this call would resolve back to this same method and recurse.
                this.invoke(arg1 as ContentPadding, arg2 as Composer, arg3)
            }
            2 -> {
                this.invoke(arg1 as ContentPadding, arg2 as Composer, arg3)
            }
            else -> {
                // Any kind other than 0, 1 and 2 lands here, and the typed overload treats it as
                // the screen-state section.
                this.invoke(arg1 as ContentPadding, arg2 as Composer, arg3)
            }
        }
    }

    // Typed body for kind 1, kind 2 and the rest. When the caller left bits 0xe at zero, each
    // branch fills them in: it adds 4 if the composer reports innerPadding changed and 2 if not.
    // For example, changed = 16 with unchanged padding gives 18, which matches the skip test
    // (flags and 0x5b == 18) and skips while the composer is skipping. With changed padding it
    // gives 20, and 20 and 0x5b = 16, so the section recomposes.
    fun invoke(innerPadding: ContentPadding, composer: Composer, changed: Int) {
        val empty = Sentinels.EMPTY
        val start = Alignments.start
        when (kind) {
            1 -> {
                val flags = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed
                if ((flags and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 reads state as the base modifier, context as the annotated link text
                    // and onAction as the link handler. The column modifier is built from that
                    // base, innerPadding and 16f.
                    val baseModifier = state as Modifier2
                    val columnModifier = androidx.compose.foundation.layout.a.p(
                        androidx.compose.foundation.layout.a.m(baseModifier, innerPadding), 16f, 0.0f, 2
                    )
                    val linkText = context as AnnotatedText
                    val linkHandler = onAction as LinkHandler
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before the node is opened, then written onto the node below.
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = UiNodeSetters.factory
                    // The column node is built only under a NodeApplier; any other applier goes to
                    // ApplierChecks.invalidApplier before the node is started.
                    if (impl.applier !is NodeApplier) {
                        ApplierChecks.invalidApplier()
                    }
                    // Column node: create or reuse it, then apply policy, locals, key hash and modifier
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, locals, UiNodeSetters.setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only for a newly inserted node or when the
                    // remembered value differs from the current hash, so an unchanged hash is not
                    // written again on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, UiNodeSetters.setModifier)

                    val textColor = AppTheme.colors(composer).contentColor()
                    val family = FontFamilies.defaultFamily
                    val weight = FontWeights.normal
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(20)
                    val letterSpacing = TextUnits.spDecimal(0.25)
                    // The link text uses the theme content color, the default family, normal
                    // weight, a 14 sp size, a 20 sp line height and 0.25 sp spacing. Taps go
                    // through AnnotationClickHandler with the same text and the link handler.
                    LinkTexts.LinkText(
                        linkText, null,
                        TextAppearance(textColor, fontSize, weight, family, letterSpacing, 0, lineHeight, 16645976),
                        false, 0, 0, null,
                        AnnotationClickHandler(3, linkText, linkHandler), composer, 0, 122
                    )
                    // Each 12f spacer below sits between two texts, so five spacers separate the
                    // link text and the five instructions.
                    val gap = 12f
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.n(baseModifier, gap), composer)
                    // The instructions are read as string resources in a fixed order, one through
                    // five, and each is drawn with body typography and the content color.
                    val first = Strings.stringResource(R.string.print_instruction_one, composer)
                    val firstStyle = AppTheme.typography(composer).body
                    Labels.Text(
                        first, null, AppTheme.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, firstStyle, composer, 0, 0, 65530
                    )
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.n(baseModifier, gap), composer)
                    val second = Strings.stringResource(R.string.print_instruction_two, composer)
                    val secondStyle = AppTheme.typography(composer).body
                    Labels.Text(
                        second, null, AppTheme.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, secondStyle, composer, 0, 0, 65530
                    )
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.n(baseModifier, gap), composer)
                    val third = Strings.stringResource(R.string.print_instruction_three, composer)
                    val thirdStyle = AppTheme.typography(composer).body
                    Labels.Text(
                        third, null, AppTheme.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, thirdStyle, composer, 0, 0, 65530
                    )
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.n(baseModifier, gap), composer)
                    val fourth = Strings.stringResource(R.string.print_instruction_four, composer)
                    val fourthStyle = AppTheme.typography(composer).body
                    Labels.Text(
                        fourth, null, AppTheme.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, fourthStyle, composer, 0, 0, 65530
                    )
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.n(baseModifier, gap), composer)
                    val fifth = Strings.stringResource(R.string.print_instruction_five, composer)
                    val fifthStyle = AppTheme.typography(composer).body
                    Labels.Text(
                        fifth, null, AppTheme.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, fifthStyle, composer, 0, 0, 65530
                    )
                    // Closes the column node. Throughout this class, end(true) pairs with
                    // startReusableNode and end(false) pairs with startReplaceGroup.
                    impl.end(true)
                }
            }
            2 -> {
                val flags = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed
                if ((flags and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // Kind 2 builds its column from e_2.c, 16f and innerPadding rather than from a
                    // passed modifier. The fields are then read as the dialog state, the Context
                    // and the deletion callback.
                    val columnModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.e_2.c, 16f, 0.0f, 2),
                        innerPadding
                    )
                    val dialogState = context as MutableState<*>
                    val appContext = state as Context
                    val onDeleted = onAction as Function1<*, *>
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = UiNodeSetters.factory
                    if (impl.applier !is NodeApplier) {
                        ApplierChecks.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, locals, UiNodeSetters.setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, UiNodeSetters.setModifier)

                    // The header, a 24f spacer and the delete button come first; the dialog
                    // follows inside its own replace group.
                    CommonComposables.ScreenHeader(null, composer, 0, 1)
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 24f), composer)
                    val buttonPadding = ButtonStyles.contentPadding
                    val localPalette = ColorLocals.localPalette
                    // The button colors are built from the alert and on-alert colors of the
                    // palette consumed from ColorLocals.localPalette.
                    val buttonColors = ButtonStyles.buttonColors(
                        (impl.consume(localPalette) as Palette).alertColor(),
                        (impl.consume(localPalette) as Palette).onAlertColor(),
                        composer, 12
                    )
                    val fullWidth = androidx.compose.foundation.layout.e_2.f(modifierCompanion)
                    val stateChanged = impl.changed(dialogState)
                    val remembered = impl.rememberedValue()
                    // The button's click action is keyed on dialogState under id 21 and is rebuilt
                    // only when that state object changed or nothing was remembered yet.
                    Buttons.FilledButton(
                        (if (stateChanged || remembered === empty) StateActions.rememberStateAction(dialogState, 21, impl) else remembered) as Function0<*>,
                        fullWidth, false, null, buttonColors, null,
                        null, null, null, ButtonLabels.deleteAccount, composer, 805306416, 492
                    )
                    // This replace group opens whether or not the dialog shows, so it exists on
                    // every pass after the button and only its contents change.
                    impl.startReplaceGroup(798188117)
                    // dialogState must hold a Boolean: true shows the confirmation dialog, false
                    // leaves the group empty.
                    if (dialogState.value as Boolean) {
                        val title = Strings.stringResource(R.string.delete_account_question, composer)
                        val description = Strings.stringResource(R.string.delete_account_desc, composer)
                        val dismissChanged = impl.changed(dialogState)
                        val rememberedDismiss = impl.rememberedValue()
                        // The dismiss action (id 22) and the cancel action (id 23) are remembered
                        // against dialogState in the same way as the button's. The confirm action
                        // is a new ConfirmAction built on each pass from the Context, the deletion
                        // callback and the dialog state.
                        val onDismiss = (if (dismissChanged || rememberedDismiss === empty) StateActions.rememberStateAction(dialogState, 22, impl) else rememberedDismiss) as Function0<*>
                        val onConfirm = ConfirmAction(appContext, onDeleted, dialogState, 15)
                        val cancelChanged = impl.changed(dialogState)
                        val rememberedCancel = impl.rememberedValue()
                        CommonComposables.ConfirmDialog(
                            null, title, description, null, null, onDismiss, onConfirm,
                            (if (cancelChanged || rememberedCancel === empty) StateActions.rememberStateAction(dialogState, 23, impl) else rememberedCancel) as Function0<*>,
                            composer, 0, 25
                        )
                    }
                    // Closes the dialog's replace group first, then the column node, in reverse
                    // order of opening.
                    impl.end(false)
                    impl.end(true)
                }
            }
            else -> {
                val flags = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2) else changed
                if ((flags and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 and above read state as a StateHolder whose value must be a
                    // ScreenState; context is the selected state and onAction the modifier.
                    val screenState = (state as StateHolder<*>).value as ScreenState
                    // Loading is matched by equality, Failed and Loaded by type. Each branch has
                    // its own replace group key, so a change of state swaps the group.
                    if (screenState == Loading) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(-636561464)
                        ComposeHelpers.LoadingIndicator(androidx.compose.foundation.layout.a.m(onAction as Modifier2, innerPadding), impl, 0, 0)
                        impl.end(false)
                    } else if (screenState is Failed) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(-636561294)
                        val message = screenState.message
                        // The error view gets the failure's message and the same
                        // modifier-plus-innerPadding that the loading view uses.
                        CommonComposables.ErrorMessage(0, 0, impl, androidx.compose.foundation.layout.a.m(onAction as Modifier2, innerPadding), message)
                        impl.end(false)
                    } else if (screenState is Loaded) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(-636561066)
                        val selectedState = context as MutableState<*>
                        val stateChanged = impl.changed(selectedState)
                        val remembered = impl.rememberedValue()
                        // The loaded content receives a selection callback keyed on selectedState
                        // under id 26, and a modifier built from onAction, innerPadding and 16f.
                        Components.LoadedContent(
                            screenState,
                            (if (stateChanged || remembered === empty) StateActions.rememberStateCallback(selectedState, 26, impl) else remembered) as Function1<*, *>,
                            androidx.compose.foundation.layout.a.n(
                                androidx.compose.foundation.layout.a.m(onAction as Modifier2, innerPadding), 16f
                            ),
                            impl, 8, 0
                        )
                        impl.end(false)
                    } else {
                        val impl = composer as ComposerImpl
                        // Any other ScreenState opens and closes an empty group, so nothing is
                        // drawn for it.
                        impl.startReplaceGroup(-636560707)
                        impl.end(false)
                    }
                }
            }
        }
    }
}
