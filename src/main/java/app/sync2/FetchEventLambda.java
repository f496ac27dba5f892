/*
 * Suspend lambda that turns a FetchEventRes into a new os.k_2. The os.k_2 wraps an
 * EventSyncContinuation built from that response and the captured CameraEventController.
 */
package app.sync2;

import app.camera.CameraEventController;
import com.torneto.service.api.response.FetchEventRes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchEventLambda extends SuspendLambda implements Function2<FetchEventRes, Continuation<Object>, Object> {
    public final CameraEventController $repository;
    public Object L$0;

    public FetchEventLambda(CameraEventController cameraEventController, Continuation continuation) {
        super(2, continuation);
        this.$repository = cameraEventController;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FetchEventLambda fetchEventLambda = new FetchEventLambda(this.$repository, continuation);
        // invokeSuspend reads the response back from L$0, so create must store obj here. A lambda
        // built through the constructor alone would pass null to EventSyncContinuation.
        fetchEventLambda.L$0 = obj;
        return fetchEventLambda;
    }

    @Override
    public final Object invoke(FetchEventRes fetchEventRes, Continuation<Object> continuation) {
        return ((FetchEventLambda) create(fetchEventRes, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // EventSyncContinuation takes the response first and the controller second, the reverse of
        // the GalleryPageSaver2 call in FetchGalleryLambda.
        return new os.k_2(new EventSyncContinuation((FetchEventRes) this.L$0, this.$repository));
    }
}
