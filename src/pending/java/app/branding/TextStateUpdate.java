package app.branding;

import androidx.compose.runtime.MutableState;
import app.util2.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;
import app.coroutine.frame.e_2;
import np.a;
import op.h_2;

/**
 * Writes trueText or falseText into state. Only a StatusAvailable source changes state. Any other
 * StatusState, or null, leaves it untouched.
 */
public final class TextStateUpdate extends h_2 implements Function2 {
    public final StatusState source;
    public final MutableState state;
    public final String trueText;
    public final String falseText;

    /**
     * Argument order is source, trueText, falseText, state, which differs from field order.
     * Swapping the two strings compiles silently.
     */
    public TextStateUpdate(StatusState source, String trueText, String falseText, MutableState state, e_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.trueText = trueText;
        this.falseText = falseText;
        this.state = state;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new TextStateUpdate(this.source, this.trueText, this.falseText, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TextStateUpdate) create((c0_2) scope, (e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a coroutineSingletons = a.COROUTINE_SUSPENDED;
        f_2.k0(result);
        StatusState statusState = this.source;
        if (statusState instanceof StatusAvailable) {
            // For example, available true writes trueText and false writes falseText.
            this.state.setValue(((StatusAvailable) statusState).available ? this.trueText : this.falseText);
        }
        return Unit.INSTANCE;
    }
}
