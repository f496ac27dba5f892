package app.login;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import os.f2_2;

public final class GoogleSignInSuccessCoroutine extends op.h_2 implements Function2 {
    public final ki.q_2 event;
    public final LoginViewModel viewModel;


    /**
     * Called once per create call; event must be an li.e_2, since invokeSuspend casts it.
     */
    public GoogleSignInSuccessCoroutine(LoginViewModel loginViewModel, ki.q_2 authResult,  mp.e_2 completion) {
        super(2, completion);
        this.viewModel = loginViewModel;
        this.event = authResult;
    }

    @Override
    public final mp.e_2 create(Object value, mp.e_2 continuation) {
        return new GoogleSignInSuccessCoroutine(this.viewModel, this.event,  continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // create ignores its value, so the collector is only cast, never kept.
        return ((GoogleSignInSuccessCoroutine) create((os.i_2) collector, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        np.a coroutineSuspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        f2_2 loadingState = this.viewModel.loadingState;
        // Re-reads loadingState and retries j with that value and true until j returns true,
        // before any tracking.
        do {

        } while (!loadingState.j((Boolean) loadingState.getValue(), true));
        MixPanelVM mixPanelVMObj = this.viewModel.mixPanel;
        com.mixpanel.android.mpmetrics.MixpanelAPI.People people = ComposeHelpersKt.getPeople(mixPanelVMObj);
        li.e_2 authResult = (li.e_2) this.event;
        // The same email goes to the people profile and to the tracked click.
        people.e(authResult.b.f, "$email");
        Map map2 = jp.e0_2.a1(new ip.i_2("Name","Login Google User"), new ip.i_2("Email", authResult.b.f));
        ComposeHelpersKt.trackActionClick(mixPanelVMObj,map2);
        return Unit.INSTANCE;
    }
}
