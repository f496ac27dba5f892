/*
 * Runs one screen event as a single-step coroutine body, branching on the event held in state and
 * acting through the view model. invoke builds a fresh copy through create and runs invokeSuspend
 * with Unit; the body never returns the suspended marker, so it finishes within that call. A
 * CreateEvent either reports a missing name or starts a background creation job.
 * SimpleEvent.PRIMARY navigates back and records analytics, SimpleEvent.SECONDARY starts a sync
 * update, and any other event does nothing.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel;

import java.util.Map;

import app.checklist.AlbumLimitBanner;
import app.billing.ChecklistHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.CoroutineBuilders;
import kotlin.Pair;
import app.mediator.UpdatableMediator;
import app.text.StringUtils;
import app.util2.ComposeHelpersKt;
import app.util2.ComposeHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSessionActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionEvent state;

    public final CreateSessionViewModel viewModel;

    public CreateSessionActionCollector(
            SessionEvent state,
            CreateSessionViewModel viewModel,
            Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured event and view model carry over to the
        // new instance.
        return new CreateSessionActionCollector(state, viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CreateSessionActionCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);

        if (this.state instanceof CreateEvent) {
            // Only name is checked; clientName is passed on as is, even if blank or null.
            if (StringUtils.isBlank(((CreateEvent) this.state).name)) {
                this.viewModel.sendEvent(new ShowError("Please fill in the name"));
            } else {
                String name = ((CreateEvent) this.state).name;
                String clientName = ((CreateEvent) this.state).clientName;
                // Launched on the view model's scope, not on this coroutine's, so the creation job
                // keeps running after this body has returned.
                CoroutineBuilders.launch(ComposeHelpers.getViewModelScope(this.viewModel), Dispatchers.getIO(), 0,
                        new CreateSessionJob(this.viewModel, name, clientName, null), 2);
            }
        } else if (Intrinsics.areEqual(this.state, SimpleEvent.PRIMARY)) {
            // Navigation is requested before the route is cleared and the click is tracked, so a
            // failure in those later steps cannot stop it.
            this.viewModel.sendEvent(NavigateBack.INSTANCE);

            ((ChecklistHelper) this.viewModel.getActionChannel()).currentRoute.setValue(null);

            java.util.Map eventProperties = AlbumLimitBanner.toSingletonMap(
                    new Pair("Name", "Navigate to Back")
            );
            ComposeHelpersKt.trackActionClick(this.viewModel.getMixPanelVM(), eventProperties);
        } else if (Intrinsics.areEqual(this.state, SimpleEvent.SECONDARY)) {
            this.viewModel.getSyncUseCase().runUpdate(true, false, null);
        }
        return Unit.INSTANCE;
    }
}
