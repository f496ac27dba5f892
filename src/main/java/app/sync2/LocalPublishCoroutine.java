/*
 * Suspend lambda that takes a String, ignores it, logs a debug line, and returns an IndexedFlow.
 * The flow wraps the publish result of the captured GalleryRepository for the captured List. Each
 * copy made by create shares the same repository and list.
 */
package app.sync2;

import android.util.Log;
import app.shared.GalleryRepository;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocalPublishCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryRepository $items;
    /**
     * The List passed unchanged to publish on every run.
     */
    public final List $publisher;

    public LocalPublishCoroutine(GalleryRepository galleryRepository, List list, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$items = galleryRepository;
        this.$publisher = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new LocalPublishCoroutine(this.$items, this.$publisher, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        LocalPublishCoroutine localPublishCoroutine = (LocalPublishCoroutine) create(str, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return localPublishCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // Logged under the tag "Sync local publish" each time the lambda runs, before publish is
        // called.
        Log.d("Sync local publish", "SYNCING LOCAL PUBLISH");

        // 2 is passed as the IndexedFlow's second argument, alongside the publish result.
        return new IndexedFlow(this.$items.publish(this.$publisher), 2);
    }
}
