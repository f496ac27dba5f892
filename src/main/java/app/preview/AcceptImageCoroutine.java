/*
 * Coroutine body that sets the preview view model's loading flag and records an "Accept Image To
 * Publish For Share" event carrying the session ID and image IDs. Callers go through invoke, which
 * uses create to build a fresh instance bound to the completion continuation and then runs
 * invokeSuspend once. The body never suspends and returns Unit.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.List;
import java.util.Map;

import app.util2.Utils;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AcceptImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewImageViewModel viewModel;
    public final String sessionId;
    /**
     * Despite its singular name this holds a List, and the whole list is put into the event map as
     * the "Image ID" value.
     */
    public final List imageId;

    public AcceptImageCoroutine(PreviewImageViewModel model, String str, List list, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
        sessionId = str;
        imageId = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String sessionId = this.sessionId;
        List imageId = this.imageId;
        return new AcceptImageCoroutine(viewModel, sessionId, imageId, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AcceptImageCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure(result);
        PreviewImageViewModel viewModel = this.viewModel;
        // Loading is switched on before the event is recorded, and nothing in this body switches
        // it off again.
        viewModel.isLoading.setValue(Boolean.TRUE);
        Map map = MapsKt.mapOf(new Pair("Name", "Accept Image To Publish For Share"), new Pair("Session ID", sessionId),
                new Pair("Image ID", imageId));
        Utils.track(viewModel.scope, map);
        return Unit.INSTANCE;
    }
}
