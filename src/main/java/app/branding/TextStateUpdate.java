/*
 * Coroutine body that turns a status into display text inside a Compose MutableState. When the
 * source is a StatusAvailable, it writes trueText if the status's available flag is set and
 * falseText otherwise, then finishes without suspending. invoke builds a fresh copy through
 * create, carrying all four captured values, before running it.
 */
package app.branding;

import androidx.compose.runtime.MutableState;
import h8.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusState source;
    public final MutableState state;
    public final String trueText;
    public final String falseText;

    public TextStateUpdate(StatusState source, String trueText, String falseText, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.trueText = trueText;
        this.falseText = falseText;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments follow the constructor order (source, trueText, falseText, state), not the
        // field order, so swapping the two strings would invert the shown text.
        return new TextStateUpdate(this.source, this.trueText, this.falseText, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TextStateUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.k0(result);
        StatusState statusState = this.source;
        // A source that is any other StatusState, or null, leaves the state's current value
        // untouched.
        if (statusState instanceof StatusAvailable) {
            this.state.setValue(((StatusAvailable) statusState).available ? this.trueText : this.falseText);
        }
        return Unit.INSTANCE;
    }
}
