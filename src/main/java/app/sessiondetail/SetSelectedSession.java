/*
 * Coroutine body that writes a session id, captured at construction, into the pendingSessionId
 * value of the view model's settingsSource. create copies the id into each new instance, and the
 * coroutine scope given to invoke is not kept. The single write happens without suspending.
 */
package app.sessiondetail;

import app.billing.ChecklistHelper;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stores the selected session id
public final class SetSelectedSession extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $sessionId;
    public final SessionDetailViewModel viewModel;

    public SetSelectedSession(SessionDetailViewModel sessionDetailViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
        this.$sessionId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetSelectedSession(this.viewModel, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSelectedSession) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The next statement casts settingsSource to ChecklistHelper, which throws
        // ClassCastException for any other type.
        ComposeHelpersKt.k0(obj);
        ((ChecklistHelper) this.viewModel.settingsSource).pendingSessionId.setValue(this.$sessionId);
        return Unit.INSTANCE;
    }
}
