/*
 * Builds the body of the subscription screen for a custom composer, using one invoke that branches
 * on kind. Kind 0, set by the first constructor, wraps onSelect and the dismiss callback in
 * remembered ActionAdapter objects. It passes them, together with the plan list, the ThemeSpecs
 * and a confirm function, to SheetComponents.PlanSheetContent. Kind 1, set by the second
 * constructor, nests two columns inside the scaffold padding and fills the inner one from the
 * UiState: spinners while loading, AlbumLimitBanner cards for plan and membership states, or an
 * error text. Both branches let the composer skip all work when the flag mask and shouldSkip allow
 * it, and every group and node opened is closed in reverse order before returning.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import android.util.Log
import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.align.Alignments
import app.billing.ResultMarker
import app.checklist.AlbumLimitBanner
import app.compose.ActionAdapter
import app.compose2.ComposableKeys
import app.dispatch3.ThemeSpecs
import app.flow.Logger2
import coroutines.ModifierCompanion
import app.dispatch3.ComposeUpdaters
import app.scaffold.LoadingIndicator
import app.scaffold.TextLabel
import app.state.ActionFactory
import app.subscription.EmptyPlanState
import app.subscription.SubscriptionPlanUI
import app.subscription.UiState
import app.subscription2.FreeMembership
import app.subscription2.FreeStorage
import app.subscription2.IndieStorage
import app.subscription2.LoadingMembership
import app.subscription2.LoadingPlan
import app.subscription2.MembershipError
import app.subscription2.PaidPlan
import app.subscription2.PremiumExpiredMembership
import app.subscription2.PremiumMembership
import app.subscription2.ProStorage
import app.subscription2.StorageError
import app.subscription2.StudioStorage
import app.subscription2.TrialExpiredMembership
import app.subscription2.TrialMembership
import app.subscription2.UnknownStorage
import app.text.StringResolver
import app.ui.navigation.NodeApplier
import app.ui.navigation.UiComposer
import app.ui.navigation.UiComposerImpl
import app.ui3.Arrangements
import app.ui3.BoxLayout
import app.ui3.BoxPolicies
import app.ui3.InnerPadding
import app.ui3.SheetScope
import app.util2.SheetComponents
import app.util4.AppHelpers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import kotlin.jvm.internal.Lambda
import app.ui.navigation.*

/**
 * Composable content of the subscription screen: [kind] 0 fills the plan bottom sheet,
 * any other kind renders the scaffold body for the current [UiState].
 */
class SubscriptionSheetContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    // Set to 0 or 1 by whichever constructor ran; invoke picks its branch from this value alone.
    val kind: Int
    // Kind 0 hands the whole list to the plan sheet. Kind 1 reads only its size, for the free and
    // trial cards.
    val items: List<*>
    // Holds ThemeSpecs for kind 0 and UiState for kind 1. invoke casts it to the type its kind
    // expects, so a value that does not match kind throws ClassCastException.
    val state: Any?
    val onSelect: Function1<*, *>
    // Read only in the kind 0 branch, where it is shifted right by 3 to build the flags for
    // PlanSheetContent.
    val changedFlags: Int
    // Holds the dismiss callback for kind 0 and the nullable ResultMarker for kind 1. invoke reads
    // it into a local named extra and casts it per branch.
    val onDismiss: Any?
    val payload: Any?

    constructor(
        items: List<*>,
        state: ThemeSpecs,
        onSelect: Function1<*, *>,
        changedFlags: Int,
        onDismiss: Function1<*, *>,
        payload: Function0<*>
    ) : super(3) {
        // Kind 0 keeps the sheet's confirm function in payload; invoke later casts it to
        // Function0<Unit> and passes it as the confirm action.
        kind = 0
        this.items = items
        this.state = state
        this.onSelect = onSelect
        this.changedFlags = changedFlags
        this.onDismiss = onDismiss
        this.payload = payload
    }

    constructor(
        state: UiState,
        status: ResultMarker?,
        onSelect: Function1<*, *>,
        changedFlags: Int,
        items: List<*>,
        format: SimpleDateFormat
    ) : super(3) {
        // Kind 1 keeps the ResultMarker in onDismiss and the date format in payload. The else
        // branch of invoke casts both back before laying out the screen.
        kind = 1
        this.state = state
        this.onDismiss = status
        this.onSelect = onSelect
        this.changedFlags = changedFlags
        this.items = items
        this.payload = format
    }

    // p1 is the receiver scope (SheetScope for kind 0, InnerPadding for kind 1), p2 is the
    // composer and p3 is a Number mask. Every branch casts the composer to UiComposerImpl, so any
    // other UiComposer throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        // This marker is what rememberedValue returns when a slot holds nothing yet. Every
        // remember check below compares against it by identity (===), so a stored value is rebuilt
        // either when its input changed or when the slot is still empty.
        val empty = ComposableKeys.empty
        val kind = this.kind
        val payload = this.payload
        val extra = this.onDismiss
        val onSelect = this.onSelect
        val state = this.state
        when (kind) {
            0 -> {
                p1 as SheetScope
                val composer = p2 as UiComposer
                val mask = (p3 as Number).toInt()
                // The body is skipped only when the mask ANDed with 0x51 equals 16 and the
                // composer agrees to skip. For example, mask 16 gives 16 and can skip, while mask
                // 17 gives 17 and always renders.
                if ((mask and 0x51) == 16 && (composer as UiComposerImpl).shouldSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val planItems = this.items
                    val sheetState = state as ThemeSpecs
                    val impl = composer as UiComposerImpl
                    // A new ActionAdapter with code 12 is built and stored only when onSelect
                    // differs from the value the composer saw last or the slot is still empty.
                    // Otherwise the stored adapter is reused, so the sheet keeps getting the same
                    // function object across recompositions.
                    val selectChanged = impl.changed(onSelect)
                    var selectHandler = impl.rememberedValue()
                    if (selectChanged || selectHandler === empty) {
                        selectHandler = ActionAdapter(12, onSelect)
                        impl.updateRememberedValue(selectHandler)
                    }
                    val onPlanSelected = selectHandler as Function1<Any?, Unit>
                    val dismissCallback = extra as Function1<Any?, Unit>
                    // The dismiss callback goes through the same changed, rememberedValue and
                    // updateRememberedValue steps, wrapped with code 13. Keep these steps in the
                    // same order as the onSelect block above.
                    val dismissChanged = impl.changed(dismissCallback)
                    var dismissHandler = impl.rememberedValue()
                    if (dismissChanged || dismissHandler === empty) {
                        dismissHandler = ActionAdapter(13, dismissCallback)
                        impl.updateRememberedValue(dismissHandler)
                    }
                    val onDismissed = dismissHandler as Function1<Any?, Unit>
                    val onConfirm = payload as Function0<Unit>
                    // Bits are taken from the shifted flags and 0x40 is always added. For example,
                    // changedFlags 0x1C00 shifts to 0x380, keeps 0x380 under the first mask and
                    // nothing under 0x70000, and becomes 0x3C0.
                    val flags = this.changedFlags shr 3
                    SheetComponents.PlanSheetContent(
                        (flags and 0x380) or 0x40 or (flags and 0x70000),
                        1,
                        sheetState,
                        impl,
                        null,
                        planItems,
                        onConfirm,
                        onPlanSelected,
                        onDismissed
                    )
                }
                return Unit
            }
            else -> {
                // The padding becomes part of the skip decision only when the caller's mask
                // carries none of the 0xe bits.
                val innerPadding = p1 as InnerPadding
                val composer = p2 as UiComposer
                val mask = (p3 as Number).toInt()
                // When the 0xe bits are empty, 4 is added if the padding changed and 2 if it did
                // not. The body is then skipped only if the result ANDed with 0x5b equals 18 and
                // shouldSkip agrees. Mask 16 with the same padding becomes 18 and can skip. Mask
                // 16 with new padding becomes 20, which yields 16, and renders.
                if ((
                        (
                            if ((mask and 0xe) == 0) {
                                mask or (if ((composer as UiComposerImpl).changed(innerPadding)) 4 else 2)
                            } else {
                                mask
                            }
                            ) and 0x5b
                        ) == 18 && (composer as UiComposerImpl).shouldSkip()
                ) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.instance
                    // The outer column applies the scaffold's inner padding to the companion
                    // modifier, so nothing in this branch draws under the scaffold bars.
                    val paddedModifier = androidx.compose.foundation.layout.a.m(modifierCompanion, innerPadding)
                    val uiState = state as UiState
                    val billing = extra as ResultMarker?
                    val format: DateFormat = payload as SimpleDateFormat
                    val top = Arrangements.top
                    val start = Alignments.start
                    // Each container repeats one sequence. Before the node starts, it reads the
                    // measure policy, the compound key hash, the current locals and the
                    // materialized modifier. After createNode or useNode, it passes the policy,
                    // locals, hash and modifier to d_2.E or Logger2 with their ComposeUpdaters
                    // setters, in that order.
                    val outerPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0)
                    val impl = composer as UiComposerImpl
                    val outerHash = impl.compoundKeyHash
                    val outerLocals = impl.currentLocals()
                    val outerModifier = AppHelpers.materializeModifier(composer, paddedModifier)
                    val nodeFactory = ComposeUpdaters.nodeFactory
                    val applier = impl.applier
                    // Checked once here. Before starting a node, each container below tests either
                    // this value or the applier directly. Without a NodeApplier,
                    // SheetComponents.invalidApplier runs and a NullPointerException is thrown, so
                    // no node is started.
                    val hasApplier = applier is NodeApplier
                    if (!hasApplier) {
                        SheetComponents.invalidApplier()
                        throw NullPointerException()
                    }
                    // inserting decides whether a fresh node is made from nodeFactory or the
                    // existing node is reused. Every startReusableNode in this method is paired
                    // with a later end(true).
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUpdaters.setMeasurePolicy
                    d_2.E(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUpdaters.setLocals
                    d_2.E(composer, outerLocals, setLocals)
                    val setCompoundHash = ComposeUpdaters.setCompoundHash
                    // The hash is pushed only on insertion or when the remembered value differs
                    // from the current compound key hash. On a recomposition with an unchanged
                    // hash, the Logger2 call is skipped.
                    if (impl.inserting || impl.rememberedValue() != outerHash) {
                        Logger2.updateCompoundHash(outerHash, impl, outerHash, setCompoundHash)
                    }
                    val setModifier = ComposeUpdaters.setModifier
                    d_2.E(composer, outerModifier, setModifier)

                    // Inner column with 16 padding holding the state-dependent content.
                    val contentModifier = androidx.compose.foundation.layout.a.n(modifierCompanion, 16)
                    // The inner column uses the same top and start layout as the outer one but a
                    // padded modifier. Both columns stay open until the two end(true) calls at the
                    // end of this branch.
                    val innerPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0)
                    val innerHash = impl.compoundKeyHash
                    val innerLocals = impl.currentLocals()
                    val innerModifier = AppHelpers.materializeModifier(composer, contentModifier)
                    if (!hasApplier) {
                        SheetComponents.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    d_2.E(composer, innerPolicy, setMeasurePolicy)
                    d_2.E(composer, innerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerHash) {
                        Logger2.updateCompoundHash(innerHash, impl, innerHash, setCompoundHash)
                    }
                    d_2.E(composer, innerModifier, setModifier)
                    // Each state below opens a replace group with its own key and closes it with
                    // end(false) before the columns close, so moving between states swaps out that
                    // subtree. Branches that draw nothing still open and close an empty group.
                    val isPlanUi = uiState is SubscriptionPlanUI
                    val centerHorizontally = Alignments.centerHorizontally
                    if (isPlanUi) {
                        impl.startReplaceGroup(132448220)
                        val planUi = uiState as SubscriptionPlanUI
                        val membershipState = planUi.membershipState
                        // Both membership and plan must be past loading. If either is a
                        // LoadingMembership or LoadingPlan, the final else shows a centered
                        // spinner in a full-size box instead.
                        if (membershipState !is LoadingMembership && planUi.planState !is LoadingPlan) {
                            val planState = planUi.planState
                            val paidPlan = planState as? PaidPlan
                            val membership = planUi.membershipState
                            val planItems = this.items
                            // The premium path needs both a PaidPlan and a PremiumMembership. A
                            // PremiumMembership without a paid plan goes on to the membership
                            // checks below.
                            if (paidPlan != null && membershipState is PremiumMembership) {
                                impl.startReplaceGroup(132449178)
                                Log.d("UIState", "Subscription Paid and Membership Premium")
                                val paid = planState as? PaidPlan
                                // nextBillingEpoch is read as seconds since the Unix epoch, turned
                                // into a Date and formatted with the format supplied to the
                                // constructor.
                                val nextBillDate = if (paid != null) {
                                    format.format(Date.from(Instant.ofEpochSecond(paid.details.nextBillingEpoch)))
                                } else {
                                    null
                                }
                                val storageState = planUi.storageState
                                // Only the three paid storage tiers lead to the premium card.
                                // UnknownStorage shows a spinner, FreeStorage or a null storage
                                // state shows the free card, StorageError shows its message, and
                                // any other storage state gets an empty group.
                                if (storageState is IndieStorage || storageState is ProStorage || storageState is StudioStorage) {
                                    impl.startReplaceGroup(132450055)
                                    // With no ResultMarker, this group stays empty and no card is
                                    // drawn.
                                    if (billing != null && nextBillDate != null) {
                                        // Three actions come from the same onSelect with codes 11,
                                        // 12 and 13. Each is rebuilt through
                                        // ActionFactory.rememberAction only when onSelect changed
                                        // or its slot is empty; otherwise the stored value is cast
                                        // and reused.
                                        val primaryChanged = impl.changed(onSelect)
                                        val primaryRemembered = impl.rememberedValue()
                                        val onPrimaryAction = (
                                            if (primaryChanged || primaryRemembered === empty) {
                                                ActionFactory.rememberAction(11, onSelect, impl)
                                            } else {
                                                primaryRemembered
                                            }
                                            ) as Function0<Unit>
                                        val secondaryChanged = impl.changed(onSelect)
                                        val secondaryRemembered = impl.rememberedValue()
                                        val onSecondaryAction = (
                                            if (secondaryChanged || secondaryRemembered === empty) {
                                                ActionFactory.rememberAction(12, onSelect, impl)
                                            } else {
                                                secondaryRemembered
                                            }
                                            ) as Function0<Unit>
                                        val tertiaryChanged = impl.changed(onSelect)
                                        val tertiaryRemembered = impl.rememberedValue()
                                        val onTertiaryAction = (
                                            if (tertiaryChanged || tertiaryRemembered === empty) {
                                                ActionFactory.rememberAction(13, onSelect, impl)
                                            } else {
                                                tertiaryRemembered
                                            }
                                            ) as Function0<Unit>
                                        // The renew flag passed to PremiumCard falls back to true
                                        // when the premium account has no membership record.
                                        val membershipInfo = (membership as PremiumMembership).account.membership
                                        AlbumLimitBanner.PremiumCard(
                                            storageState,
                                            onPrimaryAction,
                                            onSecondaryAction,
                                            onTertiaryAction,
                                            nextBillDate,
                                            if (membershipInfo != null) membershipInfo.renew else true,
                                            billing,
                                            composer,
                                            0
                                        )
                                    }
                                    impl.end(false)
                                } else if (storageState == UnknownStorage) {
                                    impl.startReplaceGroup(132451256)
                                    // Full-size column, centered both ways. It repeats the
                                    // container setup above and holds only a spinner while the
                                    // storage tier is unknown.
                                    val fill = androidx.compose.foundation.layout.e_2.c
                                    val centerPolicy = BoxLayout.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                                    val centerHash = impl.compoundKeyHash
                                    val centerLocals = impl.currentLocals()
                                    val centerModifier = AppHelpers.materializeModifier(composer, fill)
                                    if (applier !is NodeApplier) {
                                        SheetComponents.invalidApplier()
                                        throw NullPointerException()
                                    }
                                    impl.startReusableNode()
                                    if (impl.inserting) {
                                        impl.createNode(nodeFactory)
                                    } else {
                                        impl.useNode()
                                    }
                                    d_2.E(composer, centerPolicy, setMeasurePolicy)
                                    d_2.E(composer, centerLocals, setLocals)
                                    if (impl.inserting || impl.rememberedValue() != centerHash) {
                                        Logger2.updateCompoundHash(centerHash, impl, centerHash, setCompoundHash)
                                    }
                                    d_2.E(composer, centerModifier, setModifier)
                                    LoadingIndicator.show(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                                    // end(true) closes the spinner column's node and end(false)
                                    // its replace group, in reverse order of opening.
                                    impl.end(true)
                                    impl.end(false)
                                } else if (storageState is FreeStorage || storageState == null) {
                                    impl.startReplaceGroup(132451836)
                                    // The upgrade action is remembered from onSelect with code 14,
                                    // using the same changed-or-empty rule as the other actions.
                                    val upgradeChanged = impl.changed(onSelect)
                                    val upgradeRemembered = impl.rememberedValue()
                                    val onUpgrade = (
                                        if (upgradeChanged || upgradeRemembered === empty) {
                                            ActionFactory.rememberAction(14, onSelect, impl)
                                        } else {
                                            upgradeRemembered
                                        }
                                        ) as Function0<Unit>
                                    val freeLabel = StringResolver.resolve(com.torneto.quickfire.R.string.free, composer)
                                    // The free card receives the number of plans in items and the
                                    // resolved free label.
                                    AlbumLimitBanner.FreeCard(planItems.size, 0, 1, composer, null, freeLabel, onUpgrade)
                                    impl.end(false)
                                } else if (storageState is StorageError) {
                                    // A storage error is shown as its message in a centered
                                    // full-size column built like the spinner column above.
                                    impl.startReplaceGroup(132452336)
                                    val fill = androidx.compose.foundation.layout.e_2.c
                                    val centerPolicy = BoxLayout.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                                    val centerHash = impl.compoundKeyHash
                                    val centerLocals = impl.currentLocals()
                                    val centerModifier = AppHelpers.materializeModifier(composer, fill)
                                    if (applier !is NodeApplier) {
                                        SheetComponents.invalidApplier()
                                        throw NullPointerException()
                                    }
                                    impl.startReusableNode()
                                    if (impl.inserting) {
                                        impl.createNode(nodeFactory)
                                    } else {
                                        impl.useNode()
                                    }
                                    d_2.E(composer, centerPolicy, setMeasurePolicy)
                                    d_2.E(composer, centerLocals, setLocals)
                                    if (impl.inserting || impl.rememberedValue() != centerHash) {
                                        Logger2.updateCompoundHash(centerHash, impl, centerHash, setCompoundHash)
                                    }
                                    d_2.E(composer, centerModifier, setModifier)
                                    // Only the error message is given. Every other argument is
                                    // null, zero or false, with the trailing values passed as
                                    // shown.
                                    TextLabel.show(
                                        (storageState as StorageError).message,
                                        null,
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        composer,
                                        0,
                                        0,
                                        131070
                                    )
                                    impl.end(true)
                                    impl.end(false)
                                } else {
                                    impl.startReplaceGroup(132452882)
                                    impl.end(false)
                                }
                                // Closes the premium-path group opened for the paid plan and
                                // premium membership.
                                impl.end(false)
                            } else if (membershipState is FreeMembership) {
                                impl.startReplaceGroup(132452992)
                                Log.d("UIState", "Subscription Free and Membership Free")
                                val upgradeChanged = impl.changed(onSelect)
                                val upgradeRemembered = impl.rememberedValue()
                                val onUpgrade = (
                                    if (upgradeChanged || upgradeRemembered === empty) {
                                        ActionFactory.rememberAction(15, onSelect, impl)
                                    } else {
                                        upgradeRemembered
                                    }
                                    ) as Function0<Unit>
                                val freeLabel = StringResolver.resolve(com.torneto.quickfire.R.string.free, composer)
                                AlbumLimitBanner.FreeCard(planItems.size, 0, 1, composer, null, freeLabel, onUpgrade)
                                impl.end(false)
                            } else if (membershipState is PremiumExpiredMembership) {
                                impl.startReplaceGroup(132453555)
                                Log.d("UIState", "Membership Premium Expired")
                                // expiredAt is read as seconds since the Unix epoch and formatted
                                // with the supplied format to give the expiry date shown on the
                                // card.
                                val expiredMembership = (membership as PremiumExpiredMembership).account.membership
                                val expiredDate = format.format(
                                    Date.from(
                                        if (expiredMembership != null) Instant.ofEpochSecond(expiredMembership.expiredAt) else null
                                    )
                                )
                                // The renew action is remembered from onSelect with code 16.
                                val renewChanged = impl.changed(onSelect)
                                val renewRemembered = impl.rememberedValue()
                                val onRenew = (
                                    if (renewChanged || renewRemembered === empty) {
                                        ActionFactory.rememberAction(16, onSelect, impl)
                                    } else {
                                        renewRemembered
                                    }
                                    ) as Function0<Unit>
                                val planMembership = (membership as PremiumExpiredMembership).account.membership
                                // The plan name falls back to an empty string when the expired
                                // account has no membership record, that record has no plan, or
                                // planDisplayName returns null.
                                var planName: String? = null
                                if (planMembership != null) {
                                    val plan = planMembership.plan
                                    if (plan != null) {
                                        planName = AlbumLimitBanner.planDisplayName(plan)
                                    }
                                }
                                if (planName == null) {
                                    planName = ""
                                }
                                AlbumLimitBanner.PremiumExpiredCard(null, onRenew, planName, expiredDate, composer, 0, 1)
                                impl.end(false)
                            } else if (membershipState is TrialMembership) {
                                impl.startReplaceGroup(132454467)
                                Log.d("UIState", "Membership Trial")
                                val trial = (membership as TrialMembership).account.trial
                                // activeDayLeft reaches TrialCard as text through toString,
                                // together with the plan count and an action remembered with code
                                // 9.
                                val daysLeft: Any? = if (trial != null) trial.activeDayLeft else null
                                val planChanged = impl.changed(onSelect)
                                val planRemembered = impl.rememberedValue()
                                val onChoosePlan = (
                                    if (planChanged || planRemembered === empty) {
                                        ActionFactory.rememberAction(9, onSelect, impl)
                                    } else {
                                        planRemembered
                                    }
                                    ) as Function0<Unit>
                                AlbumLimitBanner.TrialCard(planItems.size, 0, 1, composer, null, daysLeft.toString(), onChoosePlan)
                                impl.end(false)
                            } else if (membershipState is TrialExpiredMembership) {
                                impl.startReplaceGroup(132455092)
                                Log.d("UIState", "Membership Trial Expired")
                                val trial = (membership as TrialExpiredMembership).account.trial
                                // trial.end is read as seconds since the Unix epoch. The
                                // expired-trial card shows it formatted, with an action remembered
                                // with code 10.
                                var trialEnd: Instant? = null
                                if (trial != null) {
                                    trialEnd = Instant.ofEpochSecond(trial.end)
                                }
                                val endDate = format.format(Date.from(trialEnd))
                                val planChanged = impl.changed(onSelect)
                                val planRemembered = impl.rememberedValue()
                                val onChoosePlan = (
                                    if (planChanged || planRemembered === empty) {
                                        ActionFactory.rememberAction(10, onSelect, impl)
                                    } else {
                                        planRemembered
                                    }
                                    ) as Function0<Unit>
                                AlbumLimitBanner.TrialExpiredCard(0, 1, composer, null, endDate, onChoosePlan)
                                impl.end(false)
                            } else if (membershipState is MembershipError) {
                                // A membership error and any unmatched membership state draw
                                // nothing, but each still opens and closes its own group.
                                impl.startReplaceGroup(132455867)
                                impl.end(false)
                            } else {
                                impl.startReplaceGroup(132455998)
                                impl.end(false)
                            }
                        } else {
                            // Loading uses a full-size box with centered content instead of a
                            // column. The node setup and the nesting of end calls are the same.
                            impl.startReplaceGroup(132448387)
                            Log.d("UIState", "Loading state")
                            val fill = androidx.compose.foundation.layout.e_2.c
                            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                            val boxHash = impl.compoundKeyHash
                            val boxLocals = impl.currentLocals()
                            val boxModifier = AppHelpers.materializeModifier(composer, fill)
                            if (!hasApplier) {
                                SheetComponents.invalidApplier()
                                throw NullPointerException()
                            }
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(nodeFactory)
                            } else {
                                impl.useNode()
                            }
                            d_2.E(composer, boxPolicy, setMeasurePolicy)
                            d_2.E(composer, boxLocals, setLocals)
                            if (impl.inserting || impl.rememberedValue() != boxHash) {
                                Logger2.updateCompoundHash(boxHash, impl, boxHash, setCompoundHash)
                            }
                            d_2.E(composer, boxModifier, setModifier)
                            LoadingIndicator.show(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                            impl.end(true)
                            impl.end(false)
                        }
                        // Closes the SubscriptionPlanUI group, whichever inner branch ran.
                        impl.end(false)
                    } else if (uiState == EmptyPlanState) {
                        impl.startReplaceGroup(132456594)
                        val fill = androidx.compose.foundation.layout.e_2.c
                        val centerPolicy = BoxLayout.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                        val centerHash = impl.compoundKeyHash
                        val centerLocals = impl.currentLocals()
                        val centerModifier = AppHelpers.materializeModifier(composer, fill)
                        if (!hasApplier) {
                            SheetComponents.invalidApplier()
                            throw NullPointerException()
                        }
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        d_2.E(composer, centerPolicy, setMeasurePolicy)
                        d_2.E(composer, centerLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != centerHash) {
                            Logger2.updateCompoundHash(centerHash, impl, centerHash, setCompoundHash)
                        }
                        d_2.E(composer, centerModifier, setModifier)
                        LoadingIndicator.show(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                        impl.end(true)
                        impl.end(false)
                    } else {
                        // Any other UiState draws nothing inside the content column.
                        impl.startReplaceGroup(132456990)
                        impl.end(false)
                    }
                    // These close the inner column node and then the outer one. Every state branch
                    // above must leave its own groups and nodes balanced before this point, or the
                    // two calls would close the wrong nodes.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
        }
    }
}
