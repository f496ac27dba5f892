/*
 * Captures the full argument set of MainScreens.KonfettiScreen, including the nullable count and a
 * fixed Instant, so the screen can be invoked again with nothing but a Composer. Every field is a
 * val, so each call through one instance reuses the same callbacks, view models and timestamp. New
 * values reach the screen only through a newly built instance.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import checklist.ChecklistSettings
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import common.MainScreens
import common.RuntimeHelpers
import content.ScreenContent
import java.time.Instant

// Restart lambda that re-invokes the konfetti screen on recomposition.
class KonfettiScreenLambda(
    val modifier: Modifier,
    val konfettiViewModel: KonfettiViewModel,
    val params: KonfettiParams,
    val events: os.h_2,
    val onValueChange: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onToggle: (Any?) -> Unit,
    val showQrDialog: () -> Unit,
    val onDismiss: () -> Unit,
    val onRefresh: () -> Unit,
    val onClose: () -> Unit,
    val sharedViewModel: SharedViewModel,
    val screenContent: ScreenContent,
    val onClick: () -> Unit,
    val settings: ChecklistSettings,
    val onAction: () -> Unit,
    val count: Int?,
    val timestamp: Instant,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is not read; the captured flag words are forwarded instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets bit 0 forced on before RuntimeHelpers.updateChangedFlags,
        // so a stored 0 reaches the helper as 1. The second word goes to the helper as stored, and
        // defaultFlags is passed directly. Many neighbouring parameters share the () -> Unit or
        // (Any?) -> Unit type, so their order must match KonfettiScreen's signature by hand.
        MainScreens.KonfettiScreen(
            modifier,
            konfettiViewModel,
            params,
            events,
            onValueChange,
            onSelect,
            onToggle,
            showQrDialog,
            onDismiss,
            onRefresh,
            onClose,
            sharedViewModel,
            screenContent,
            onClick,
            settings,
            onAction,
            count,
            timestamp,
            composer,
            RuntimeHelpers.updateChangedFlags(changedFlags or 1),
            RuntimeHelpers.updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
