/*
 * Suspend lambda applied to each FetchEventRes: create stores the response on a fresh copy, and
 * invokeSuspend pairs that response with the controller in an EventPageSaveCoroutine wrapped in a
 * k_2, which becomes the result.
 */
package app.sync2;

import com.torneto.service.api.response.FetchEventRes;

import app.camera.CameraEventController;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import os.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchEventLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraEventController dao;
    /**
     * Set only by create; invokeSuspend reads it back, so it is null on an instance that was never
     * produced through create.
     */
    public Object response;
    public FetchEventLambda2(final CameraEventController cameraEventDao, final Continuation continuation) {
        super(2, continuation);
        this.dao = cameraEventDao;
    }

    public final Continuation create(final Object obj, final Continuation continuation) {
        final FetchEventLambda2 lambda = new FetchEventLambda2(this.dao, continuation);
        lambda.response = obj;
        return lambda;
    }

    public final Object invoke(final Object obj, final Object obj2) {
        // The cast to FetchEventRes makes an argument of the wrong type fail here with
        // ClassCastException before any work starts.
        return ((FetchEventLambda2) this.create((FetchEventRes) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final FetchEventRes calorieEventRes = (FetchEventRes) this.response;
        final EventPageSaveCoroutine coroutine = new EventPageSaveCoroutine(calorieEventRes, this.dao);
        return new k_2(coroutine);
    }
}
