/*
 * Composes the profile setup screen inside the given padding. An outer column uses innerPadding
 * and wraps an inner column with 16 padding; the inner column holds a details text, an underlined
 * link, a profile section, a branding section and a button. Every user action goes to onChange
 * through callbacks kept in the composer, so they are rebuilt only when onChange changes.
 * dismissState is shared between the branding row and an overlay: while its value is true, a
 * transparent clickable box is drawn after the columns, and its clicks go to RefClick over the
 * same ref.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.branding

import actions.ActionLambda
import alignment.Alignments
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.billing.CustomerSubscription
import app.subscription2.PaywallConfig
import buttons.Buttons
import callbacks.CallbackFactory
import clicks.RefClick
import com.torneto.quickfire.R
import common.SharedHelpers
import composition.CompositionErrors
import decoration.TextDecorations
import keyhash.KeyHashUpdater
import layouts.Arrangements
import layouts.Boxes
import layouts.ColumnPolicies
import links.LinkTexts
import material.ButtonStyles
import material.Texts
import modifiers.ModifierMaterializer
import nodes.NodeOps
import profile.ProfileSections
import spacing.SpacingHelpers
import stateops.RefUpdate
import text.StyledText
import text.TextStyling
import theme.ThemeValues
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function3

/**
 * When profileInfo is null, both the profile and branding rows get false for their enabled flag.
 * label and profileInfo are also handed to the button's action along with onChange.
 */
class SetupProfileContent(
    val dismissState: Ref.ObjectRef<MutableState<Boolean>>,
    val onChange: Function1<Any?, Unit>,
    flags: Int,
    val profileInfo: BrandingAlbum?,
    val profileId: String,
    val hint: CustomerSubscription,
    val enabled: Boolean,
    val focusNavigator: PaywallConfig,
    val modifier: Modifier,
    val label: String
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when the padding is unchanged and the composer allows skipping
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed) and 0x5b) == 18
            && composer.skipping
        ) {
            // Leaves the UI emitted last time in place instead of running the body again. For
            // example, changed = 0 with unchanged padding gives 2, and 2 and 0x5b is 2, not 18, so
            // with those flags the body runs.
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val paddedModifier = a.m(base, innerPadding)
            val arrangement = Arrangements.defaultVertical
            val horizontalAlignment = Alignments.start

            // Outer column
            val outerPolicy = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = ModifierMaterializer.materialize(composer, paddedModifier)
            val nodeFactory = NodeOps.factory
            // The applier check is computed once, and its result guards both node emissions.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                CompositionErrors.invalidApplier()
            }
            // Starts a node and creates it on first insertion, or reuses the existing node on
            // recomposition. Each start must be matched by one of the endNode calls after the
            // button.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            d_2.E(composer, outerPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setCompositionLocals
            d_2.E(composer, outerLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compound key hash, so an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                KeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            d_2.E(composer, outerModifier, setModifier)

            // Inner column with 16 padding
            val innerModifier = a.n(base, 16f)
            // The inner column reuses the outer column's arrangement, alignment, node factory and
            // setters; only its modifier differs.
            val innerPolicy = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
            if (!hasApplier) {
                CompositionErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d_2.E(composer, innerPolicy, setMeasurePolicy)
            d_2.E(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            d_2.E(composer, innerMaterialized, setModifier)

            val details = SharedHelpers.loadString(R.string.share_branding_details, composer)
            val detailsStyle = ThemeValues.typography(composer).body
            val detailsColor = ThemeValues.colors(composer).textColor()
            Texts.text(
                details, null, detailsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                detailsStyle, composer, 0, 0, 65530
            )
            val spacing = 12f
            a.c(e_2.g(base, spacing), composer)

            val manageText = StyledText(SharedHelpers.loadString(R.string.manage_profiles, composer), null, 6)
            val manageBaseStyle = ThemeValues.typography(composer).body
            // Adds the theme text color and an underline to the body style, so this text is styled
            // differently from the plain details above.
            val manageStyle = TextStyling.derive(
                16773118, ThemeValues.colors(composer).textColor(), manageBaseStyle, TextDecorations.underline
            )
            val callback = onChange
            // Each callback here follows the same remember pattern. CallbackFactory builds a new
            // action only when onChange changed or nothing is remembered yet (Composer.Empty);
            // otherwise the remembered action is reused. The first argument differs per control
            // (2, 18, 3 and 4), so every control gets its own action over the same onChange.
            val manageChanged = composer.changed(callback)
            val rememberedManage = composer.rememberedValue()
            val empty = Composer.Empty
            LinkTexts.show(
                manageText, null, manageStyle, false, 0, 0, null,
                (if (manageChanged || rememberedManage === empty) CallbackFactory.rememberAction(2, callback, composer)
                else rememberedManage) as (Any?) -> Unit,
                composer, 0, 122
            )

            val sectionSpacing = 24f
            // One helper call receives the 24 spacing and the string id and returns the title text
            // shown below.
            val profileTitle =
                SpacingHelpers.spaceAndLoadString(base, sectionSpacing, composer, R.string.profile, composer)
            val profileTitleStyle = ThemeValues.typography(composer).title
            Texts.text(
                profileTitle, null, ThemeValues.colors(composer).textColor(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, profileTitleStyle, composer, 0, 0, 65530
            )
            val profileClickChanged = composer.changed(callback)
            val rememberedProfileClick = composer.rememberedValue()
            val onProfileClick =
                (if (profileClickChanged || rememberedProfileClick === empty)
                    CallbackFactory.rememberNoArgAction(18, callback, composer)
                else rememberedProfileClick) as () -> Unit
            val info = profileInfo
            // A null profileInfo passes false here, so no null check is needed inside the row.
            val profileEnabled = if (info != null) info.profileEnabled else false
            val profileSelectChanged = composer.changed(callback)
            val rememberedProfileSelect = composer.rememberedValue()
            ProfileSections.profileRow(
                null, onProfileClick, profileEnabled, profileId,
                (if (profileSelectChanged || rememberedProfileSelect === empty)
                    CallbackFactory.rememberAction(3, callback, composer)
                else rememberedProfileSelect) as (Any?) -> Unit,
                composer, 0, 1
            )

            val brandingTitle =
                SpacingHelpers.spaceAndLoadString(base, sectionSpacing, composer, R.string.torneto_branding, composer)
            val brandingTitleStyle = ThemeValues.typography(composer).title
            Texts.text(
                brandingTitle, null, ThemeValues.colors(composer).textColor(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, brandingTitleStyle, composer, 0, 0, 65530
            )
            val brandingEnabled = if (info != null) info.brandingEnabled else false
            val dismissState = this.dismissState
            val dialogState = dismissState.element
            // The branding row receives both the current MutableState and a RefUpdate over the
            // ref. The overlay at the end reads dismissState.element again, so it sees the state
            // through the same ref.
            val onDialogChange = RefUpdate(4, dismissState)
            val brandingChanged = composer.changed(callback)
            val rememberedBranding = composer.rememberedValue()
            ProfileSections.brandingRow(
                null, brandingEnabled, hint, dialogState, onDialogChange, enabled, focusNavigator,
                (if (brandingChanged || rememberedBranding === empty)
                    CallbackFactory.rememberAction(4, callback, composer)
                else rememberedBranding) as (Any?) -> Unit,
                composer, 0, 1
            )
            a.c(e_2.g(base, spacing), composer)

            val buttonColors = ButtonStyles.colors(
                ThemeValues.colors(composer).buttonBackground(),
                ThemeValues.colors(composer).buttonForeground(),
                composer,
                12
            )
            val buttonModifier = e_2.f(modifier)
            // ActionLambda captures label, the nullable profileInfo and onChange. Unlike the
            // callbacks above, it is built again on every composition rather than remembered.
            Buttons.button(
                ActionLambda(label, info, callback, 13), buttonModifier, false, null, buttonColors, null, null, null,
                null, ProfileContentSlots.buttonLabel, composer, 805306368, 492
            )
            // The first endNode closes the inner column and the second closes the outer one,
            // matching the two startReusableNode calls. The overlay is therefore emitted as a
            // sibling after the outer column.
            composer.endNode()
            composer.endNode()

            // Invisible full-size layer shown while the dialog state is set
            if (dismissState.element.value) {
                // Alpha 0 hides the box, but its clickable modifier still passes clicks to
                // RefClick with the dismissState ref. The box exists only in compositions where
                // the state's value is true.
                Boxes.box(
                    androidx.compose.foundation.a.k(
                        e_2.c.alpha(0.0f),
                        false,
                        null,
                        RefClick(2, dismissState),
                        7
                    ),
                    composer,
                    0
                )
            }
        }
    }
}
