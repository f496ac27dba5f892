/*
 * Coroutine body, run in a CoroutineScope, that resolves an ImageUI from images using jp.u_2.f1
 * with the value of imageRepo.k(). It reports that image's id to onIndexFound. When the lookup
 * yields null, the callback is not called and the body simply returns Unit. create copies the
 * three captured references into a fresh instance, and invoke runs it once without suspending.
 */
package preview;

import app.constants.ImageUI;
import app.util2.ComposeHelpersKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import u1.k0_2;

public final class CurrentImageUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> { // (CoroutineScope, Continuation) -> Unit
    public final k0_2 imageRepo;
    /**
     * Receives the found image's id string, not a numeric position.
     */
    public final Function1 onIndexFound;
    public final List images;

    public CurrentImageUpdater(final List images, final k0_2 imageRepo, final Function1 onIndexFound, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.images = images;
        this.imageRepo = imageRepo;
        this.onIndexFound = onIndexFound;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new CurrentImageUpdater(images, imageRepo, onIndexFound, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CurrentImageUpdater)create((CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        final ImageUI imageUI = (ImageUI)jp.u_2.f1(imageRepo.k(), images);
        if (imageUI != null) {
            onIndexFound.invoke(imageUI.id);
        }
        return Unit.INSTANCE;
    }
}
