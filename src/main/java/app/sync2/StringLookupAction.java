/*
 * Coroutine step that ignores its String argument and returns owner.downloadEvent(key), using the
 * key captured at construction instead. create copies the owner and key into a fresh instance for
 * each run, so every element triggers a new download call for the same key.
 */
package app.sync2;

import app.camera.CameraEventController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringLookupAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraEventController owner;

    public final String key;

    public StringLookupAction(CameraEventController owner, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        return new StringLookupAction(owner, key, continuationVar);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // A non-String argument fails this cast even though the value itself is never used.
        return ((StringLookupAction) create((String) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        return owner.downloadEvent(key);
    }
}
