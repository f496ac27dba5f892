package app.preview;

import java.util.List;

import app.coroutine.frame.Continuation2;
import app.gallery.GalleryUI;
import app.util2.ComposeHelpersKt;
import app.util4.TaskScope;
import app.collections.CollectionFirst;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.coroutine.lambda.SuspendBlock;
import app.store.ItemStore;

public final class LookupItemAction extends SuspendBlock implements Function2 {
    public final List items;
    public final ItemStore store;
    public final Function1 callback;

    public LookupItemAction(List items, ItemStore store, Function1 callback, Continuation2 completion) {
        super(2, completion);
        this.items = items;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new LookupItemAction(items, store, callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LookupItemAction) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        GalleryUI found = (GalleryUI) CollectionFirst.findFirst(store.getGalleries(), items);
        if (found != null) {
            String galleryId = found.gallery.galleryId;
            callback.invoke(galleryId);
        }
        return Unit.INSTANCE;
    }
}
