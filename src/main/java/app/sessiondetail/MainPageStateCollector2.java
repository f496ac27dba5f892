/*
 * Flow collector that copies each emitted value into one of two MainPageViewModel state holders
 * and prints it to standard output, with the target chosen by the index fixed at construction.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import java.time.Instant;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainPageStateCollector2 implements FlowCollector {
    // 0 updates lastShownTime, any other value updates dismissedThreshold.
    public final int index;
    public final MainPageViewModel viewModel;

    public MainPageStateCollector2(MainPageViewModel vm, int type) {
        this.viewModel = vm;
        this.index = type;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        // Index 0 expects Instant values and any other index expects Integer values; a mismatched
        // emission throws ClassCastException before any state is set. Neither branch suspends.
        switch (index) {
            case 0:
                Instant instant = (Instant) value;
                viewModel.lastShownTime.setValue(instant);
                System.out.println("Collected VM init lastShownTime: " + instant);
                return Unit.INSTANCE;
            default:
                Integer threshold = (Integer) value;
                viewModel.dismissedThreshold.setValue(threshold);
                System.out.println("Collected VM init dismissedThreshold: " + threshold);
                return Unit.INSTANCE;
        }
    }
}
