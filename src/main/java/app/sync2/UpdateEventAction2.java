/*
 * Starts an event update with a name and description fixed at construction. The UserEntity
 * argument must pass the cast but is not used. invokeSuspend returns the "updateEvent" flow built
 * from UpdateEventAction with the controller and the three strings.
 */
package app.sync2;

import app.camera.CameraEventController;

import com.torneto.service.local.entity.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateEventAction2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraEventController controller;

    public final String eventId;

    public final String name;

    public final String description;

    public UpdateEventAction2(CameraEventController cameraEventController, String str, String str2, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = cameraEventController;
        this.eventId = str;
        this.name = str2;
        this.description = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CameraEventController cameraEventController = this.controller;
        // Each copy repeats all four captured values, so every run updates the same event with the
        // same text.
        return new UpdateEventAction2(cameraEventController, this.eventId, this.name, this.description, continuation);
    }

    @Override
    public final Object invoke(Object userEntity, Object continuation) {
        // A non-UserEntity argument throws ClassCastException here.
        return ((UpdateEventAction2) create((UserEntity) userEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        CameraEventController cameraEventController = this.controller;
        // Nothing suspends before this, so the flow goes straight back through invoke.
        return h8.d_2.b0("updateEvent", new UpdateEventAction(cameraEventController, this.eventId, this.name, this.description));
    }
}
