/*
 * Coroutine body run for each String value it is invoked with; the value is discarded and every
 * run hands a new CreateEventAction, carrying SimpleEvent.SECONDARY and the view model, to
 * zr.c_2.p with the view model scope. create copies only the view model into the new instance.
 */
package app.sessiondetail;

import androidx.lifecycle.ViewModelKt;
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CreateSessionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateSessionViewModel viewModel;

    public CreateSessionCollector(final CreateSessionViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return new CreateSessionCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A first argument that is not a String fails this cast before anything is handed over.
        return ((CreateSessionCollector) this.create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SimpleEvent event = SimpleEvent.SECONDARY;
        CreateSessionViewModel viewModel = this.viewModel;
        // The action goes to the view model's scope, not to the scope this body runs in.
        zr.c_2.p(ViewModelKt.getViewModelScope(viewModel), ls.m0_2.c, 0, new CreateEventAction(event, viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
