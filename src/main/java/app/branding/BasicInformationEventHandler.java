/*
 * Handles one edit event for the basic-information screen as a coroutine body. A session edit
 * starts a background update of the session and client names. An exit event logs a "Navigate Back"
 * click and emits a back-navigation UI event. create copies the event and view model into a fresh
 * instance, and invoke runs that instance once; the body never suspends and returns Unit. An event
 * of any other type does nothing.
 */
package app.branding;

import app.checklist.AlbumLimitBanner;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.builders.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicInformationEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only EditSession and ExitEdit instances are acted on; both are matched by type.
     */
    public final EditEvent event;
    public final BasicInformationViewModel viewModel;

    public BasicInformationEventHandler(EditEvent composer, BasicInformationViewModel basicInformationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.event = composer;
        this.viewModel = basicInformationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BasicInformationEventHandler(this.event, this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        if (this.event instanceof EditSession) {
            EditEvent event = this.event;

            String sessionName = ((EditSession)event).sessionName;
            String clientName = ((EditSession)event).clientName;
            BasicInformationViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // The update coroutine is only built here; it runs later inside BasicInfoSubmitAction,
            // which receives it as an argument.
            UpdateSessionCoroutine axnUpdateSessionDetails = new UpdateSessionCoroutine(viewModel, sessionName, clientName, null);
            // Launched in the view model's scope on the IO dispatcher, so this handler returns at
            // once without waiting for the save to finish.
            BuildersKt.launch(ComposeHelpers.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new BasicInfoSubmitAction(viewModel, axnUpdateSessionDetails, null), 2);

        } else if (this.event instanceof ExitEdit) {
            BasicInformationViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // The click is logged before the navigation event is emitted, so the analytics entry
            // is recorded even if collectors react at once.
            Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Back"));
            ComposeHelpersKt.trackActionClick(viewModel.logger, map);
            viewModel.emit(SimpleUiEvent.navigateBack);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope for create, then runs the new instance once
        // with Unit as the resume value.
        return ((BasicInformationEventHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
