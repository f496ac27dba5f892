/*
 * A single composable function object runs one of three screens, chosen by the mode fixed in its
 * constructor. Mode 0 calls ImagePreview, mode 1 calls EmailField, and mode 2 shows either a
 * PublishBar or an UpgradeScreen depending on enabled. The public constructors pack their
 * differently typed arguments into the same untyped fields, and render casts those fields back
 * according to mode. In mode 2, every callback is cached in the composer's slots: it is rebuilt
 * only when its key changed or the slot still holds the empty marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.ActionLambdas
import app.ui4.EmptyMarker
import app.subscription2.TrialMembership
import app.state.StateLambdas
import app.trial.TrialLambdas
import app.ui.navigation.ForwardingCallback
import app.ui.ui.EmailField
import app.util3.AppUtils
import app.sessiondetail.UiState
import app.util3.UpgradeHolder

/**
 * subject, label, options and callbacks hold different types in each mode. Only the public
 * constructors below set them, and that is what keeps the casts in render matching.
 */
class TrialStatusLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val changedFlags: Int,
    @JvmField val subject: Any,
    @JvmField val label: Any,
    @JvmField val options: Any,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val selected: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val callbacks: Any,
    @JvmField val changedInt: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Mode 1 mapping: modifier goes to subject, text to label, fieldOptions to options,
     * onValueChange to onClick and onAction to callbacks. changed and defaults become the two
     * flags words.
     */
    constructor(
        modifier: Modifier,
        text: String,
        onValueChange: Function1<*, *>,
        enabled: Boolean,
        selected: Boolean,
        fieldOptions: f4.l_2,
        onAction: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(1, changed, modifier, text, fieldOptions, onValueChange, selected, enabled, onAction, defaults)

    /**
     * Mode 0 mapping: modifier goes to subject, content to label, style to options and interaction
     * to callbacks.
     */
    constructor(
        enabled: Boolean,
        onClick: Function1<*, *>,
        modifier: Modifier,
        content: Function2<*, *, *>,
        selected: Boolean,
        style: ImagePreviewStyle,
        interaction: p1.l_2,
        changed: Int,
        defaults: Int,
    ) : this(0, changed, modifier, content, style, onClick, selected, enabled, interaction, defaults)

    /**
     * Mode 2 mapping: uiState goes to subject, layoutState to label, placementState to options and
     * actionState to callbacks. Here enabled picks between the publish bar and the upgrade screen.
     */
    constructor(
        enabled: Boolean,
        uiState: UiState,
        layoutState: h2.i1_2,
        placementState: h2.i1_2,
        onClick: Function1<*, *>,
        changed: Int,
        selected: Boolean,
        actionState: h2.i1_2,
        defaults: Int,
    ) : this(2, changed, uiState, layoutState, placementState, onClick, selected, enabled, actionState, defaults)

    /** Dispatches to the composable that [mode] selects. */
    fun render(composerVal: Composer, changed: Int) {
        // Any mode other than 0 or 1 falls into the mode 2 branch.
        when (mode) {
            0 -> {
                // Modes 0 and 1 forward to their composable, setting the lowest bit of the stored
                // flags through updateChangedFlags. The changed value given to render is not
                // consulted on these paths.
                ImagePreview(
                    enabled,
                    onClick,
                    subject as Modifier,
                    label as Function2<*, *, *>,
                    selected,
                    options as ImagePreviewStyle,
                    callbacks as p1.l_2,
                    composerVal,
                    updateChangedFlags(changedFlags or 1),
                    changedInt,
                )
            }
            1 -> {
                EmailField(
                    subject as Modifier,
                    label as String,
                    onClick,
                    enabled,
                    selected,
                    options as f4.l_2,
                    callbacks as Function1<*, *>,
                    composerVal,
                    updateChangedFlags(changedFlags or 1),
                    changedInt,
                )
            }
            else -> {
                // Mode 2 may skip: when the changed flags masked with 11 equal 2 and the composer
                // is skipping, the whole group is skipped. For example, 2 or 6 can skip, while 3
                // or 0 cannot.
                if ((changed and 11) == 2) {
                    if (composerVal.skipping) {
                        composerVal.skipToGroupEnd()
                        return
                    }
                }

                // rememberedValue is compared by identity to this marker to tell a slot that was
                // never written apart from a stored value.
                val emptyMarkerVal = EmptyMarker.value
                // Each branch opens a replaceable group with its own key, so switching enabled
                // does not reuse slots written by the other branch.
                when (enabled) {
                    true -> {
                        val groupComposer = composerVal
                        groupComposer.startReplaceableGroup(-1392627047)
                        val uiState = subject as UiState
                        val isPremium = uiState.isPremium
                        // The publish bar is only emitted when both isPremium and selectedCount
                        // are non-null; otherwise the group stays empty but is still closed below.
                        if (isPremium != null) {
                            val stateVal = callbacks as h2.i1_2
                            val snapshotChanged = changedInt
                            val currentIsPremium: Boolean = isPremium
                            val selectedCountObj = uiState.selectedCount
                            if (selectedCountObj != null) {
                                val intCount = selectedCountObj.toInt()
                                // Each changed and rememberedValue call reads slots in sequence,
                                // so the number and order of these calls must stay the same across
                                // compositions or cached values will shift into the wrong places.
                                val changed22 = groupComposer.changed(onClick)
                                val remembered22 = groupComposer.rememberedValue()
                                // On a change of onClick, or an empty slot, the action is rebuilt
                                // by ActionLambdas.rememberAction; otherwise the cached object is
                                // reused. It is then cast to a no-argument function.
                                val lambdaIds = (if (changed22 || remembered22 === emptyMarkerVal) ActionLambdas.rememberAction(22, onClick, groupComposer) else remembered22) as Function0<*>
                                val adapterChanged = groupComposer.changed(onClick)
                                var adapterValue = groupComposer.rememberedValue()
                                // This adapter is written back to the slot directly with
                                // updateRememberedValue, so a later composition with the same
                                // onClick reuses the same ForwardingCallback instance.
                                if (adapterChanged || adapterValue === emptyMarkerVal) {
                                    adapterValue = ForwardingCallback(22, onClick)
                                    groupComposer.updateRememberedValue(adapterValue)
                                }
                                val adapter22 = adapterValue as Function1<*, *>
                                val changed23 = groupComposer.changed(onClick)
                                val remembered23 = groupComposer.rememberedValue()
                                val lambdaIds2 = (if (changed23 || remembered23 === emptyMarkerVal) ActionLambdas.rememberAction(23, onClick, groupComposer) else remembered23) as Function0<*>
                                val changed24 = groupComposer.changed(onClick)
                                val remembered24 = groupComposer.rememberedValue()
                                val lambdaIds3 = (if (changed24 || remembered24 === emptyMarkerVal) ActionLambdas.rememberAction(24, onClick, groupComposer) else remembered24) as Function0<*>
                                // This action is keyed on the state held in callbacks rather than
                                // on onClick, so it is rebuilt only when that state object
                                // changes.
                                val stateChanged = groupComposer.changed(stateVal)
                                val stateRemembered = groupComposer.rememberedValue()
                                val labelAction = (if (stateChanged || stateRemembered === emptyMarkerVal) StateLambdas.rememberStateAction(stateVal, 28, groupComposer) else stateRemembered) as Function0<*>
                                val changed25 = groupComposer.changed(onClick)
                                val remembered25 = groupComposer.rememberedValue()
                                val lambdaIds4 = (if (changed25 || remembered25 === emptyMarkerVal) ActionLambdas.rememberAction(25, onClick, groupComposer) else remembered25) as Function0<*>
                                // The count, premium flag and the cached actions are handed to
                                // PublishBar, together with the UpgradeHolder singleton and the
                                // second stored flags word.
                                AppUtils.PublishBar(
                                    null,
                                    intCount,
                                    currentIsPremium,
                                    lambdaIds,
                                    adapter22,
                                    lambdaIds2,
                                    UpgradeHolder.INSTANCE,
                                    lambdaIds3,
                                    labelAction,
                                    lambdaIds4,
                                    snapshotChanged,
                                    groupComposer,
                                    1572864,
                                    0,
                                    1,
                                )
                            }
                        }
                        // The group is closed on every path through this branch, including when
                        // nothing was emitted.
                        groupComposer.endReplaceableGroup()
                    }

                    else -> {
                        val groupComposer = composerVal
                        groupComposer.startReplaceableGroup(-1392625173)
                        val uiState = subject as UiState
                        val membershipInfo = uiState.membershipInfo
                        // activeDays is the trial's activeDayLeft when membership is a
                        // TrialMembership with a trial; it is 0 for any other membership or a
                        // missing trial.
                        val activeDays: Int = run {
                            if (membershipInfo is TrialMembership) {
                                val trial = membershipInfo.membershipInfo.trial
                                if (trial != null) {
                                    val intVal = trial.activeDayLeft.toInt()
                                    intVal
                                } else {
                                    val zeroInt = 0
                                    zeroInt
                                }
                            } else {
                                0
                            }
                        }
                        val baseModifier = Modifier
                        val layoutState = label as h2.i1_2
                        val layoutChanged = groupComposer.changed(layoutState)
                        val layoutRemembered = groupComposer.rememberedValue()
                        // The base Modifier is combined first with a callback cached on the layout
                        // state, and that result is then combined with a callback cached on the
                        // placement state.
                        val layoutModifier = androidx.compose.ui.layout.a.l(
                            baseModifier,
                            (if (layoutChanged || layoutRemembered === emptyMarkerVal) TrialLambdas.rememberStateCallback(layoutState, 11, groupComposer) else layoutRemembered) as Function1<*, *>
                        )
                        val placementState = options as h2.i1_2
                        val placementChanged = groupComposer.changed(placementState)
                        val placementRemembered = groupComposer.rememberedValue()
                        val placedModifier = androidx.compose.foundation.layout.a.k(
                            layoutModifier,
                            (if (placementChanged || placementRemembered === emptyMarkerVal) TrialLambdas.rememberStateCallback(placementState, 12, groupComposer) else placementRemembered) as Function1<*, *>
                        )
                        // The day count is shown as plain text, so 3 becomes "3" and a missing
                        // trial shows "0".
                        val daysText = activeDays.toString()
                        val changed27 = groupComposer.changed(onClick)
                        val remembered27 = groupComposer.rememberedValue()
                        // Actions 27, 28 and 29 from ActionLambdas and actions 0, 1 and 2 from
                        // TrialLambdas are all keyed on onClick. Each takes its own slot, in the
                        // order written.
                        val lambdaIds1 = (if (changed27 || remembered27 === emptyMarkerVal) ActionLambdas.rememberAction(27, onClick, groupComposer) else remembered27) as Function0<*>
                        val changed28 = groupComposer.changed(onClick)
                        val remembered28 = groupComposer.rememberedValue()
                        val lambdaIds2 = (if (changed28 || remembered28 === emptyMarkerVal) ActionLambdas.rememberAction(28, onClick, groupComposer) else remembered28) as Function0<*>
                        val changed29 = groupComposer.changed(onClick)
                        val remembered29 = groupComposer.rememberedValue()
                        val lambdaIds3 = (if (changed29 || remembered29 === emptyMarkerVal) ActionLambdas.rememberAction(29, onClick, groupComposer) else remembered29) as Function0<*>
                        val trialChanged0 = groupComposer.changed(onClick)
                        val trialRemembered0 = groupComposer.rememberedValue()
                        val trialAction0 = (if (trialChanged0 || trialRemembered0 === emptyMarkerVal) TrialLambdas.rememberAction(0, onClick, groupComposer) else trialRemembered0) as Function0<*>
                        val trialChanged1 = groupComposer.changed(onClick)
                        val trialRemembered1 = groupComposer.rememberedValue()
                        val trialAction1 = (if (trialChanged1 || trialRemembered1 === emptyMarkerVal) TrialLambdas.rememberAction(1, onClick, groupComposer) else trialRemembered1) as Function0<*>
                        val trialChanged2 = groupComposer.changed(onClick)
                        val trialRemembered2 = groupComposer.rememberedValue()
                        val trialAction2 = (if (trialChanged2 || trialRemembered2 === emptyMarkerVal) TrialLambdas.rememberAction(2, onClick, groupComposer) else trialRemembered2) as Function0<*>
                        val isSelected = selected
                        // Action 26 is read here but built inside the call's argument list; it
                        // still comes after the other slots, before UpgradeScreen itself runs.
                        val changed26 = groupComposer.changed(onClick)
                        val remembered26 = groupComposer.rememberedValue()
                        AppUtils.UpgradeScreen(
                            placedModifier,
                            lambdaIds1,
                            lambdaIds2,
                            lambdaIds3,
                            trialAction0,
                            trialAction1,
                            trialAction2,
                            isSelected,
                            daysText,
                            (if (changed26 || remembered26 === emptyMarkerVal) ActionLambdas.rememberAction(26, onClick, groupComposer) else remembered26) as Function0<*>,
                            groupComposer,
                            0,
                            0,
                        )
                        // This closes the group opened for the not-enabled branch.
                        groupComposer.endReplaceableGroup()
                    }
                }
            }
        }
    }

    /**
     * Invocation by the Compose runtime goes straight to render with the same composer and flags.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        render(composer, changed)
        return Unit
    }
}
