/*
 * Completion handler that resets the loading or content state of one of several view models when a
 * flow ends. The mode chosen at construction picks both the view model type and the reset value.
 * The view model passed in must be of that type, otherwise the cast throws ClassCastException.
 * invoke ignores the throwable, so the reset is the same whether the flow ended normally or with
 * an error.
 */
package app.login;

import android.util.Log;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel;
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;
import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import app.base.BaseViewModel;
import app.loading.Idle;
import app.loading.PaywallIdle;
import app.loading.Ready;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Selects which view model's state is reset when the flow completes.
    public final int mode;
    public final BaseViewModel this$0;

    public ViewModelErrorHandler(BaseViewModel viewModel, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // The throwable argument is dropped; the new instance gets only the view model and the
        // mode.
        return new ViewModelErrorHandler(this.this$0, continuation, this.mode).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Shared reset value for the two modes whose load state goes back to Idle.
        Idle idle = Idle.INSTANCE;
        BaseViewModel viewModel = this.this$0;
        // Mode to target: 0 login loading false, 1 main page load state Idle, 2 session search
        // loading false, 3 session detail session null, 4 camera connect load state Idle, 5 camera
        // search loading false, 6 default status loading false, 7 subscription plan load state
        // Ready, 8 paywall state PaywallIdle, and any other value signup loading false.
        switch (this.mode) {
            case 0: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((LoginViewModel) viewModel).loading;
                // Each looping branch follows the same pattern: read the value, try to swap in the
                // reset value, and retry if another writer changed the flow in between.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 1: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((MainPageViewModel) viewModel).loadState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, idle));
                return Unit.INSTANCE;
            }
            case 2: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((SearchSessionViewModel) viewModel).loading;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 3: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((SessionDetailViewModel) viewModel).session;
                do {
                    // Clears the loaded session to null instead of resetting a loading flag.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, null));
                return Unit.INSTANCE;
            }
            case 4: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((ConnectCameraViewModel) viewModel).loadState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, idle));
                return Unit.INSTANCE;
            }
            case 5: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                Log.d("CameraSearchVM", "CameraSearchVM Shared its kill");
                mutableStateFlow = ((CameraSearchSessionViewModel) viewModel).loading;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            // Writes the value directly instead of looping, so this mode does not retry against
            // concurrent updates.
            case 6: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                ((DefaultStatusViewModel) viewModel).loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((SubscriptionPlanViewModel) viewModel).loadState;
                do {
                    // Completion here sets the state to Ready rather than to an idle value.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, Ready.INSTANCE));
                return Unit.INSTANCE;
            }
            case 8: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((PaywallViewModel) viewModel).paywallState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PaywallIdle.INSTANCE));
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 8 lands here, so an unexpected mode is handled as the signup
            // case.
            default: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = ((SignupViewModel) viewModel).loading;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                return Unit.INSTANCE;
            }
        }
    }
}
