package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel;

import app.util2.ComposeHelpersKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sets isPublic to TRUE on the privacy view model and tracks a Save Password
 * click with the session id.
 */
public final class SavePasswordCoroutine extends op.h_2 implements Function2 {
    public final PrivacyViewModel $this_savePassword;
    public final String $sessionId;

    public SavePasswordCoroutine(PrivacyViewModel privacyViewModel, String str, mp.e_2 continuation) {
        super(2, continuation);
        this.$this_savePassword = privacyViewModel;
        this.$sessionId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new SavePasswordCoroutine(this.$this_savePassword, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePasswordCoroutine) create((os.i_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        PrivacyViewModel privacyViewModel = this.$this_savePassword;
        os.f2_2 mutableStateFlow = privacyViewModel.isPublic;
        // retry until the flag is swapped to true
        Object expected;
        // Re-reads the current value each pass and passes it to j as expected; stops once j
        // returns true.
        do {
            Object value = mutableStateFlow.getValue();
            expected = value;
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlow.j(expected, Boolean.TRUE));
        // The click is tracked only after the flag loop has finished.
        Map map = jp.e0_2.a1(new ip.i_2("Name", "Save Password"), new ip.i_2("Session ID", this.$sessionId));
        ComposeHelpersKt.trackActionClick(privacyViewModel.logger, map);
        return Unit.INSTANCE;
    }
}
