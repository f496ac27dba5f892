/*
 * Coroutine body that writes a fixed string into the currentRoute state held by a
 * MainPageViewModel's checklist helper. The string and view model are fixed at construction;
 * create copies both into a new instance bound to the given completion, and invoke runs that copy
 * once, so every run writes the same string.
 */
package app.sessiondetail;

import app.billing.ChecklistHelper;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitMainPageString extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPageViewModel viewModel;
    public final String value;

    public EmitMainPageString(final MainPageViewModel viewModel, final String value, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new EmitMainPageString(this.viewModel, this.value, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((EmitMainPageString) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ((ChecklistHelper) this.viewModel.checklistHelper).currentRoute.setValue(this.value);
        return Unit.INSTANCE;
    }
}
