package preview;

import app.constants.ImageUI;
import app.util2.ComposeHelpersKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;
import u1.k0_2;

/**
 * Uses jp.u_2.f1 to pick an ImageUI from images by imageRepo.k(), then reports its id through
 * onIndexFound.
 */
public final class CurrentImageUpdater extends op.h_2 implements Function2 { // (CoroutineScope, Continuation) -> Unit
    public final k0_2 imageRepo;
    public final Function1 onIndexFound;
    public final List images;

    public CurrentImageUpdater(final List images, final k0_2 imageRepo, final Function1 onIndexFound, final mp.e_2 continuation) {
        super(2, continuation);
        this.images = images;
        this.imageRepo = imageRepo;
        this.onIndexFound = onIndexFound;
    }

    @Override
    public final mp.e_2 create(final Object o, final mp.e_2 continuation) {
        return new CurrentImageUpdater(images, imageRepo, onIndexFound, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CurrentImageUpdater)create((c0_2)o, (mp.e_2)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        np.a coroutine_SUSPENDED = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        final ImageUI imageUI = (ImageUI)jp.u_2.f1(imageRepo.k(), images);
        // When nothing is found, the callback is not called and the current index stays as it was.
        if (imageUI != null) {
            onIndexFound.invoke(imageUI.id);
        }
        return Unit.INSTANCE;
    }
}
