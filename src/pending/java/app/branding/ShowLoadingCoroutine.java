package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sets the view model's enabled flag to TRUE; the sync side effect's non-zero
 * mode sets it back to FALSE.
 */
public final class ShowLoadingCoroutine extends op.h_2 implements Function2 {
    public final DefaultStatusViewModel $this_resetProofingState;

    public ShowLoadingCoroutine(DefaultStatusViewModel defaultStatusViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.$this_resetProofingState = defaultStatusViewModel;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new ShowLoadingCoroutine(this.$this_resetProofingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) create((os.i_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Repeated runs leave the flag TRUE; only other code clears it.
        this.$this_resetProofingState.enabled.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
