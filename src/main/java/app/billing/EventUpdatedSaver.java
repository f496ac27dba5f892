/*
 * A one-step coroutine body for a preferences edit that stores the captured timestamp under
 * PreferenceStore.EVENT_UPDATED. create copies the timestamp into a fresh instance and gives it
 * the MutablePreferences receiver. invoke runs that copy at once, and invokeSuspend writes the
 * value with no suspension point.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventUpdatedSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $timestamp;
    public Object L$0;

    public EventUpdatedSaver(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.$timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventUpdatedSaver eventUpdatedSaver = new EventUpdatedSaver(this.$timestamp, continuation);
        // L$0 holds the MutablePreferences receiver until invokeSuspend casts it back.
        eventUpdatedSaver.L$0 = obj;
        return eventUpdatedSaver;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((EventUpdatedSaver) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resume is rethrown here, before the write.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).set(PreferenceStore.EVENT_UPDATED, new Long(this.$timestamp));
        return Unit.INSTANCE;
    }
}
