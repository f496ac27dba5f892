/*
 * Coroutine body that receives an event fetch response and returns an os.k_2 value wrapping an
 * EventPageSaver, which is built from that response and the captured event store. create keeps the
 * response on the copy, and invoke runs the copy at once with Unit. Nothing in the body suspends.
 */
package app.sync2;

import app.camera.CameraEventController;
import com.torneto.service.api.response.FetchEventRes;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchEventResultFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final CameraEventController eventStore;

    public FetchEventResultFlow(CameraEventController eventStore, Continuation continuation) {
        super(2, continuation);
        this.eventStore = eventStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchEventResultFlow fetchEventResultFlow = new FetchEventResultFlow(eventStore, continuation);
        // invokeSuspend reads the response back from this field and casts it to FetchEventRes.
        fetchEventResultFlow.response = value;
        return fetchEventResultFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchEventResultFlow) create((FetchEventRes) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FetchEventRes response = (FetchEventRes) this.response;
        EventPageSaver trace = new EventPageSaver(response, eventStore);
        // The body does not start any save itself; it only builds the saver and hands it back
        // inside the wrapper.
        return new os.k_2(trace);
    }
}
