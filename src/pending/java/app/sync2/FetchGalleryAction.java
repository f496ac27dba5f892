package app.sync2;

import com.torneto.service.api.response.FetchGalleryRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.GalleryRepository;

public final class FetchGalleryAction extends op.h_2 implements Function2 {

    public final GalleryRepository repository;
    public Object response;

    public FetchGalleryAction(GalleryRepository galleryRepository, mp.e_2 continuation) {
        super(2, continuation);
        this.repository = galleryRepository;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        GalleryRepository galleryRepository = this.repository;
        FetchGalleryAction fetchGalleryAction = new FetchGalleryAction(galleryRepository, continuation);
        // The fetched page is kept here because invokeSuspend reads this field, not its own
        // argument.
        fetchGalleryAction.response = obj;
        return fetchGalleryAction;
    }

    @Override
    public final Object invoke(Object fetchGalleryRes, Object continuation) {
        // Anything other than a FetchGalleryRes fails the cast with ClassCastException.
        return ((FetchGalleryAction) create((FetchGalleryRes) fetchGalleryRes, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        FetchGalleryRes fetchGalleryRes = (FetchGalleryRes) this.response;
        GalleryPageSaver galleryPageSaver = new GalleryPageSaver(this.repository, fetchGalleryRes, null);
        // GalleryPageSaver gets both the repository and this response, and the result is wrapped
        // in os.k_2.
        return new os.k_2(galleryPageSaver);
    }
}
