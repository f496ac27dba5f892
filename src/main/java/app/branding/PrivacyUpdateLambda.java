/*
 * Writes a captured email text into the privacy view model's emailText flow as a one-shot suspend
 * lambda. create copies the view model and text into a fresh instance, and invoke runs it once
 * with Unit. The compare-and-set loop retries until it succeeds, so the flow always ends up
 * holding this text.
 */
package app.branding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivacyUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyViewModel viewModel;
    /**
     * Stored as given; a null value is written into the flow as null.
     */
    public final String emailText;

    public PrivacyUpdateLambda(PrivacyViewModel privacyViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = privacyViewModel;
        this.emailText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PrivacyUpdateLambda(this.viewModel, this.emailText, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.emailText;
        // Retry until the new value is set atomically
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), this.emailText));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast for create but not read by the body.
        return ((PrivacyUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
