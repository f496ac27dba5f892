package app.sync2;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.GalleryRepository;

/**
 * Unpublishes a fixed list of items each time a string arrives. The string's value is not used.
 */
public final class LocalUnpublishSync extends op.h_2 implements Function2 {
    public final GalleryRepository repository;

    public final List items;

    public LocalUnpublishSync(GalleryRepository galleryRepository, List list, mp.e_2 continuation) {
        super(2, continuation);
        this.repository = galleryRepository;
        this.items = list;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        GalleryRepository galleryRepository = this.repository;
        // The new instance shares the same list object rather than a copy of it.
        return new LocalUnpublishSync(galleryRepository, this.items, continuation);
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        return ((LocalUnpublishSync) create((String) str, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        Log.d("Sync local unpublish", "SYNCING LOCAL UNPUBLISH");
        IndexedFlow flow = this.repository.unpublish(this.items);
        // Mode 3 chooses which ActionDispatcher mode the unpublish flow is collected through.
        return new IndexedFlow(flow, 3);
    }
}
