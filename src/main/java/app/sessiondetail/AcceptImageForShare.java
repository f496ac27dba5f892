/*
 * Marks the session detail screen as loading and records an analytics action for accepting images
 * to publish for sharing. It runs as a suspend lambda with a flow collector receiver. Each invoke
 * builds a fresh copy through create, which carries the view model, the session id and the image
 * id list, and runs that copy at once. The body never suspends and returns Unit.
 */
package app.sessiondetail;

import app.collections.MapUtils;
import app.tuple.EventParam;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class AcceptImageForShare extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List imageIds;
    public final SessionDetailViewModel model;
    public final String sessionId;

    public AcceptImageForShare(SessionDetailViewModel sessionDetailViewModel, String str, List list, Continuation continuation) {
        super(2, continuation);
        this.model = sessionDetailViewModel;
        this.sessionId = str;
        this.imageIds = list;
    }

    /**
     * The collector argument is dropped, so only the captured values move into the new instance,
     * and each run gets its own continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.sessionId;
        List list = this.imageIds;
        return new AcceptImageForShare(this.model, str, list, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AcceptImageForShare) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        SessionDetailViewModel sessionDetailViewModel = this.model;
        // Loading is switched on before the event is tracked, and nothing in this body switches it
        // off again.
        sessionDetailViewModel.isLoading.setValue(Boolean.TRUE);
        // The whole image id list goes into the event as one value under "Image ID", not as one
        // entry per id.
        Map of = MapUtils.mapOf(new EventParam("Name", "Accept Image To Publish For Share"), new EventParam("Session ID", this.sessionId), new EventParam("Image ID", this.imageIds));
        ComposeHelpersKt.trackActionClick(sessionDetailViewModel.logger, of);
        return Unit.INSTANCE;
    }
}
