/*
 * Given a session id as its first argument, this coroutine body restarts the session detail event
 * fetches, emits a NavigatePreviewImage event and logs the click. The view model, gallery id and
 * filter are captured at construction. create copies them into a fresh instance and stores the
 * argument in L$0. invoke always runs create before invokeSuspend, so L$0 is set before it is
 * read.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import app.collections.MapUtils;
import app.core.CoreUtils;
import app.sync2.ApprovalFilter;
import app.tuple.EventParam;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigatePreviewImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument; invokeSuspend casts it to String and uses it as the
     * session id.
     */
    public Object L$0;
    public final SessionDetailViewModel $viewModel;
    public final String $galleryId;
    public final ApprovalFilter $filter;

    public NavigatePreviewImageAction(SessionDetailViewModel sessionDetailViewModel, String str, ApprovalFilter imageFilter, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sessionDetailViewModel;
        this.$galleryId = str;
        this.$filter = imageFilter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigatePreviewImageAction navigatePreviewImageAction = new NavigatePreviewImageAction(this.$viewModel, this.$galleryId, this.$filter, continuation);
        navigatePreviewImageAction.L$0 = obj;
        return navigatePreviewImageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a String fails the cast here, before the view model is
        // touched.
        return ((NavigatePreviewImageAction) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        String str = (String) this.L$0;
        SessionDetailViewModel sessionDetailViewModel = this.$viewModel;
        // Both fetch-job launches run before sendEvent, and they run whichever preview is
        // requested.
        SessionDetailViewModel.access$launchFetchNewerEventsJob(sessionDetailViewModel);
        SessionDetailViewModel.access$launchFetchOlderEventsJobIfAllowed(sessionDetailViewModel);
        String str2 = this.$galleryId;
        ApprovalFilter imageFilter = this.$filter;
        // The event is built from the session id passed in at call time plus the gallery id and
        // filter captured at construction.
        sessionDetailViewModel.sendEvent(new NavigatePreviewImage(str, str2, imageFilter));
        // The analytics map carries the same session id, gallery id and filter that went into the
        // event, under the fixed name "Navigate Preview Image", and it is recorded only after
        // sendEvent returns.
        CoreUtils.TrackActionClick(sessionDetailViewModel.logger, MapUtils.mapOf(new EventParam("Name", "Navigate Preview Image"), new EventParam("Session ID", str), new EventParam("Gallery ID", str2), new EventParam("Filter", imageFilter)));
        return Unit.INSTANCE;
    }
}
