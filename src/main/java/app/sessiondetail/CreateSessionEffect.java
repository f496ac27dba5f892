/*
 * Coroutine body that receives a new session's name as a String and sends a NavigateSession event
 * carrying it through the view model. It then clears currentRoute on the view model's action
 * channel. create stores the argument in name, and invoke casts it to String first, so a
 * non-String input fails there.
 */
package app.sessiondetail;

import app.billing.ChecklistHelper;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateSessionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object name;
    public final CreateSessionViewModel viewModel;

    public CreateSessionEffect(CreateSessionViewModel createSessionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = createSessionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CreateSessionEffect createSessionEffect = new CreateSessionEffect(this.viewModel, continuation);
        createSessionEffect.name = obj;
        return createSessionEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateSessionEffect) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        String str = (String) this.name;

        CreateSessionViewModel createSessionViewModel = this.viewModel;
        // The navigation event goes out before the route is cleared, and both happen in one run
        // with no suspension. The next statement casts getActionChannel's result to
        // ChecklistHelper, which throws ClassCastException for any other type.
        createSessionViewModel.sendEvent(new NavigateSession(str));

        ((ChecklistHelper) createSessionViewModel.getActionChannel()).currentRoute.setValue(null);

        return Unit.INSTANCE;
    }
}
