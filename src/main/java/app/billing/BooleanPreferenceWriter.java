/*
 * A one-step coroutine body for a preferences edit that stores the captured boolean under
 * PreferenceStore.FIRST_TIME_CREATION. create makes a fresh copy that keeps the same value and
 * holds the edit's MutablePreferences. invoke runs that copy at once, and invokeSuspend writes the
 * flag and finishes with no suspension point.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $value;
    public Object L$0;

    public BooleanPreferenceWriter(boolean value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanPreferenceWriter booleanPreferenceWriter = new BooleanPreferenceWriter(this.$value, continuation);
        // The receiver (the MutablePreferences being edited) is kept in L$0 so invokeSuspend can
        // cast it back and write to it.
        booleanPreferenceWriter.L$0 = obj;
        return booleanPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((BooleanPreferenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed Result, this rethrows it before anything is
        // written.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).set(PreferenceStore.FIRST_TIME_CREATION, this.$value);
        return Unit.INSTANCE;
    }
}
