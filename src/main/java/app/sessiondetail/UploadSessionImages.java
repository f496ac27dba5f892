/*
 * Marks the session detail screen as loading and tracks an "Uploading Images" action tagged with
 * the session id. It runs as a suspend lambda with a flow collector receiver. invoke builds a
 * fresh instance through create with the captured view model and session id and runs it at once.
 * The body does not suspend and returns Unit.
 */
package app.sessiondetail;

import app.collections.MapUtils;
import app.tuple.EventParam;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class UploadSessionImages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sessionId;
    public final SessionDetailViewModel model;

    public UploadSessionImages(SessionDetailViewModel sessionDetailViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.model = sessionDetailViewModel;
        this.sessionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not kept, so only the view model and the session id carry
        // over.
        return new UploadSessionImages(this.model, this.sessionId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadSessionImages) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        SessionDetailViewModel sessionDetailViewModel = this.model;
        // Loading is set to true before the event is tracked, and this body never sets it back to
        // false.
        sessionDetailViewModel.isLoading.setValue(Boolean.TRUE);
        // The event carries two params: the action name and the session id.
        Map of = MapUtils.mapOf(new EventParam("Name", "Uploading Images"), new EventParam("Session ID", this.sessionId));
        ComposeHelpersKt.trackActionClick(sessionDetailViewModel.logger, of);
        return Unit.INSTANCE;
    }
}
