/*
 * Suspend lambda that wraps each FetchGalleryRes, together with the captured GalleryRepository, in
 * a new GalleryPageSaver2 and returns it inside a new os.k_2.
 */
package app.sync2;

import app.shared.GalleryRepository;
import com.torneto.service.api.response.FetchGalleryRes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchGalleryLambda extends SuspendLambda implements Function2<FetchGalleryRes, Continuation<Object>, Object> {
    public final GalleryRepository $galleryRepo;
    public Object L$0;

    public FetchGalleryLambda(GalleryRepository galleryRepository, Continuation continuation) {
        super(2, continuation);
        this.$galleryRepo = galleryRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FetchGalleryLambda fetchGalleryLambda = new FetchGalleryLambda(this.$galleryRepo, continuation);
        // The response is parked in L$0 because invokeSuspend takes it from there. Its own
        // parameter carries only the Unit or failure result.
        fetchGalleryLambda.L$0 = obj;
        return fetchGalleryLambda;
    }

    @Override
    public final Object invoke(FetchGalleryRes fetchGalleryRes, Continuation<Object> continuation) {
        return ((FetchGalleryLambda) create(fetchGalleryRes, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // There is no null check, so a null response is cast and handed on as null. The repository
        // comes first in the GalleryPageSaver2 arguments.
        return new os.k_2(new GalleryPageSaver2(this.$galleryRepo, (FetchGalleryRes) this.L$0));
    }
}
