/*
 * Holds the arguments of a SubscriptionScreen call and replays them in the same positional order
 * when invoked with a Composer.
 */
package app.ui

import app.billing.MainPageUiState
import app.util2.updateChangedFlags
import app.util3.SubscriptionScreen
import coroutines.Modifier2
import app.ui.navigation.Composer

class PanelContentLambda(
    private val modifier: Modifier2,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onFourthAction: () -> Unit,
    private val onFifthAction: () -> Unit,
    private val onSixthAction: () -> Unit,
    private val isEnabled: Boolean,
    private val colors: MainPageUiState,
    private val onSeventhAction: () -> Unit,
    private val onEighthAction: () -> Unit,
    private val onNinthAction: () -> Unit,
    private val title: String,
    private val onTenthAction: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used: the first flag word gets bit 1 set before
     * updateChangedFlags, the second goes through updateChangedFlags unmodified, and defaultFlags
     * passes as is. Because ten callbacks share the type () -> Unit, swapping two of them here
     * still compiles but wires the wrong action.
     */
    override fun invoke(p1: Composer, p2: Int) {
        SubscriptionScreen(
            modifier,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onFourthAction,
            onFifthAction,
            onSixthAction,
            isEnabled,
            colors,
            onSeventhAction,
            onEighthAction,
            onNinthAction,
            title,
            onTenthAction,
            p1,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
