/*
 * Resumption state for GalleryRepository.deleteByIds, holding an iterator and a repository
 * reference as well as result and label. Resuming re-enters deleteByIds with null and this object.
 */
package app.gallery2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class SequenceContinuationB extends ContinuationImpl {
    public Iterator iterator;
    public GalleryRepository source;
    public Object result;
    public final GalleryRepository owner;
    public int label;

    public SequenceContinuationB(GalleryRepository this$0, Continuation continuation) {
        super(continuation);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE flags the re-entry and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteByIds((Object) null, (Continuation) this);
    }
}
