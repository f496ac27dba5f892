package app.sessiondetail;

import app.billing.ChecklistHelper;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stores the selected session id
public final class SetSelectedSession extends op.h_2 implements Function2 {
    /**
     * Written unchanged into pendingSessionId, including null.
     */
    public final String $sessionId;
    public final SessionDetailViewModel viewModel;

    public SetSelectedSession(SessionDetailViewModel sessionDetailViewModel, String str, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
        this.$sessionId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new SetSelectedSession(this.viewModel, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSelectedSession) create((ls.c0_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * settingsSource must be a ChecklistHelper, or the cast throws ClassCastException before
     * anything is stored.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutine_suspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        ((ChecklistHelper) this.viewModel.settingsSource).pendingSessionId.k(this.$sessionId);
        return Unit.INSTANCE;
    }
}
