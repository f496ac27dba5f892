/*
 * Turns one FetchGalleryRes into a flow that stores it. invoke clones this lambda through create,
 * keeping the response on the copy. invokeSuspend builds a GalleryPageSaver from the shared
 * GalleryRepository and that response, and returns it wrapped in os.k_2.
 */
package app.sync2;

import com.torneto.service.api.response.FetchGalleryRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.shared.GalleryRepository;

public final class FetchGalleryAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryRepository repository;
    /**
     * Set only on copies made by create; on the instance built by the constructor it stays null.
     */
    public Object response;

    public FetchGalleryAction(GalleryRepository galleryRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = galleryRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GalleryRepository galleryRepository = this.repository;
        FetchGalleryAction fetchGalleryAction = new FetchGalleryAction(galleryRepository, continuation);
        fetchGalleryAction.response = obj;
        return fetchGalleryAction;
    }

    @Override
    public final Object invoke(Object fetchGalleryRes, Object continuation) {
        // A non-FetchGalleryRes argument fails here with ClassCastException before any work
        // starts.
        return ((FetchGalleryAction) create((FetchGalleryRes) fetchGalleryRes, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        FetchGalleryRes fetchGalleryRes = (FetchGalleryRes) this.response;
        GalleryPageSaver galleryPageSaver = new GalleryPageSaver(this.repository, fetchGalleryRes);
        // Nothing here suspends, so the wrapper is returned as the lambda's result.
        return new os.k_2(galleryPageSaver);
    }
}
