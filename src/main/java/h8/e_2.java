package h8;

import androidx.compose.runtime.ComposablesKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Machine-named holder into which R8 merged unrelated static functions (lifecycle and Compose
 * runtime); each member hands on to the function it stands for.
 */
public final class e_2 {
    private e_2() {
    }

    /** androidx.lifecycle viewModelScope. */
    public static CoroutineScope m0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Compose runtime invalidApplier: thrown when a node is emitted under a foreign applier. */
    public static void o0() {
        ComposablesKt.invalidApplier();
    }

    /** kotlin {@code lazy(initializer)}, synchronized. */
    public static <T> Lazy<T> s0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
