/*
 * Coroutine body that replaces the items state flow value of a MainViewModel with a list captured
 * at construction.
 */
package app.navigation;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateItemsList extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel $this_updateItemsList;
    /**
     * The list is stored as given and becomes the flow's value itself.
     */
    public final List $items;

    public UpdateItemsList(MainViewModel mainViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.$this_updateItemsList = mainViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateItemsList(this.$this_updateItemsList, this.$items, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateItemsList) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow itemsFlow = this.$this_updateItemsList.items;
        // Read-then-compareAndSet loop: if another writer changes the value between getValue and
        // compareAndSet, the swap fails and the loop retries. Example: value is A, another thread
        // sets B, compareAndSet(A, items) returns false, the next pass reads B and
        // compareAndSet(B, items) succeeds. The new value never depends on the old one, so the
        // flow always ends at the list.
        do {
            next = itemsFlow.getValue();
        } while (!itemsFlow.compareAndSet(next, this.$items));
        return Unit.INSTANCE;
    }
}
