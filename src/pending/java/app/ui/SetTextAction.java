package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the captured text into the state once, then finishes without
 * suspending.
 */
public final class SetTextAction extends op.h_2 implements Function2 {
    public final androidx.compose.runtime.MutableState $state;
    public final String $text;

    public SetTextAction(String text, androidx.compose.runtime.MutableState mutableState, mp.e_2 continuation) {
        super(2, continuation);
        this.$text = text;
        this.$state = mutableState;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        // Copies the text and state, so each run gets a fresh instance tied to the new
        // continuation.
        return new SetTextAction(this.$text, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetTextAction) create(coroutineScope, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // Sets whatever string was captured, including null or empty.
        this.$state.setValue(this.$text);
        return Unit.INSTANCE;
    }
}
