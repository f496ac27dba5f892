/*
 * Coroutine body that switches the preview view model to a new event: it writes the event id into
 * the model's query flow, stores it in the event settings with a fresh event source, then asks the
 * reloader to reload those settings. The body never suspends and returns Unit. The create and
 * invoke methods copy the captured model and id into a new instance and run it.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import app.events.Options;
import app.mediator.Reloader;
import app.util2.Utils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.billing.EventSettings;
import app.billing.EventSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetEventIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewImageViewModel viewModel;
    public final String eventId;

    /**
     * Arity 2 matches the Function2 interface; the continuation belongs to the caller and is
     * handed to the suspend machinery.
     */
    public SetEventIdCoroutine(PreviewImageViewModel model, String str, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
        eventId = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetEventIdCoroutine(viewModel, eventId, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetEventIdCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure(result);
        PreviewImageViewModel viewModel = this.viewModel;
        MutableStateFlow query = viewModel.query;
        Object expected;
        String eventId;
        // The loop rereads the current query and retries compareAndSet until no other writer has
        // changed the value in between, so the flow ends up holding this event id.
        do {
            expected = query.getValue();
            eventId = this.eventId;
        } while (!query.compareAndSet(expected, eventId));
        // store the event id in the settings and reload them for the new event
        EventSettings settings = viewModel.settings;
        // The id is stored before the source is built, so the new source is created from settings
        // that already carry the new event id.
        settings.eventId = eventId;
        settings.source = new EventSource(settings, eventId);
        Reloader.reload(settings, true, false, Options.DEFAULT, 2);
        return Unit.INSTANCE;
    }
}
