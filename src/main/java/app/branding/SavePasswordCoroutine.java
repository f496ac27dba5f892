/*
 * Suspend lambda that sets PrivacyViewModel's isPublic state flow to true and then tracks an
 * action click named Save Password with the captured session id. create ignores its argument and
 * copies only the view model and session id. invokeSuspend finishes without suspending.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel;

import app.util2.ComposeHelpersKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavePasswordCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyViewModel $this_savePassword;
    public final String $sessionId;

    public SavePasswordCoroutine(PrivacyViewModel privacyViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_savePassword = privacyViewModel;
        this.$sessionId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SavePasswordCoroutine(this.$this_savePassword, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flow collector argument is cast and then dropped by create.
        return ((SavePasswordCoroutine) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        PrivacyViewModel privacyViewModel = this.$this_savePassword;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = privacyViewModel.isPublic;
        // retry until the flag is swapped to true
        Object expected;
        do {
            // The value must be a Boolean. A null or another type fails at the cast or unboxing
            // below, which ends the loop with an exception.
            Object value = mutableStateFlow.getValue();
            expected = value;
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlow.compareAndSet(expected, Boolean.TRUE));
        // Tracking happens only after the swap succeeds, so the click is recorded once the flag
        // reads true.
        Map map = jp.e0_2.a1(new kotlin.Pair("Name", "Save Password"), new kotlin.Pair("Session ID", this.$sessionId));
        ComposeHelpersKt.trackActionClick(privacyViewModel.logger, map);
        return Unit.INSTANCE;
    }
}
