/*
 * Runs a lookup over the store's galleries with the captured items and reports the gallery id of
 * the result to a callback. invoke casts its first argument to TaskScope and drops it through
 * create, which copies the items, store and callback into each new instance.
 */
package app.preview;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.gallery.GalleryUI;
import app.util2.ComposeHelpersKt;
import app.util4.TaskScope;
import app.collections.CollectionFirst;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.store.ItemStore;

public final class LookupItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ItemStore store;
    public final Function1 callback;

    public LookupItemAction(List items, ItemStore store, Function1 callback, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LookupItemAction(items, store, callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The TaskScope cast only checks the type; a different value fails with
        // ClassCastException.
        return ((LookupItemAction) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        // The result is cast to GalleryUI. When it is null, the callback is skipped, so a failed
        // lookup produces no call at all.
        GalleryUI found = (GalleryUI) CollectionFirst.findFirst(store.getGalleries(), items);
        if (found != null) {
            String galleryId = found.gallery.galleryId;
            callback.invoke(galleryId);
        }
        return Unit.INSTANCE;
    }
}
