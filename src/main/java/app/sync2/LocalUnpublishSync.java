/*
 * Pushes local unpublish changes for a fixed list of items. The String argument is cast and
 * dropped, and a debug line is logged. The flow from GalleryRepository.unpublish is wrapped in a
 * second IndexedFlow with mode 3, so each collection passes through both dispatch layers.
 */
package app.sync2;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.shared.GalleryRepository;

public final class LocalUnpublishSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryRepository repository;

    /**
     * Shared by reference with every copy made by create, since create passes the same list on.
     */
    public final List items;

    public LocalUnpublishSync(GalleryRepository galleryRepository, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = galleryRepository;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GalleryRepository galleryRepository = this.repository;
        return new LocalUnpublishSync(galleryRepository, this.items, continuation);
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        return ((LocalUnpublishSync) create((String) str, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // Logged on each run of the lambda, before any collection starts.
        Log.d("Sync local unpublish", "SYNCING LOCAL UNPUBLISH");
        IndexedFlow flow = this.repository.unpublish(this.items);
        return new IndexedFlow(flow, 3);
    }
}
