/*
 * Coroutine step that receives an EventSettingResponse, logs a debug line under the
 * "fetchHideEvent" tag, and returns an os.k_2 wrapping a SaveEventSettingAction built from that
 * response. create stores the response on a new instance, and invoke runs create then
 * invokeSuspend.
 */
package app.sync2;

import android.util.Log;

import com.torneto.service.api.response.EventSettingResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventSettingFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the response for one run; each incoming response gets its own instance through create.
     */
    public Object response;

    public EventSettingFetcher(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        EventSettingFetcher fetcher = new EventSettingFetcher(continuationVar);
        fetcher.response = response;
        return fetcher;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((EventSettingFetcher) create((EventSettingResponse) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        EventSettingResponse settingResponse = (EventSettingResponse) this.response;
        // The log fires before the save action is built, so it appears for each response even if
        // saving later fails.
        Log.d("fetchHideEvent", "FETCH SERVICE SUCCESS~!!!");
        SaveEventSettingAction saveEvent = new SaveEventSettingAction(settingResponse);
        return new os.k_2(saveEvent);
    }
}
