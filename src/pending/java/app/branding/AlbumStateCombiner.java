/*
 * Five-argument coroutine lambda that combines an EventUI, a Boolean, an EventSetting and a User
 * into one state value. While any of the three objects is null, it logs and returns
 * DismissEvent.instance. Once all three are present, it returns a DefaultAlbumState built from the
 * setting's upload and download resolutions and the user's defaultPhotoSize. invoke stores the
 * inputs in a fresh instance before running it.
 */
package app.branding;

import android.util.Log;

import app.constants.User;
import app.event.EventSetting;
import app.event.EventUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class AlbumStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The EventUI is only checked for null. None of its contents reach the result.
     */
    public EventUI brandingState;
    public EventSetting albumData;
    public User profile;

    public AlbumStateCombiner(kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        EventUI eventUI = (EventUI) obj;
        ((Boolean) obj2).booleanValue();
        EventSetting eventSetting = (EventSetting) obj3;
        User user = (User) obj4;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj5;
        AlbumStateCombiner albumStateCombiner = new AlbumStateCombiner(continuation);
        albumStateCombiner.brandingState = eventUI;
        albumStateCombiner.albumData = eventSetting;
        albumStateCombiner.profile = user;
        return albumStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        EventUI eventUI = this.brandingState;
        EventSetting eventSetting = this.albumData;
        User user = this.profile;
        // All three inputs must be non-null. For example, a loaded setting with a user that is
        // still null yields DismissEvent.
        if (eventUI == null || eventSetting == null || user == null) {
            Log.d("albumstate", "_currentHideEventStatus STATE VM LOADING");
            return DismissEvent.instance;
        }
        return new DefaultAlbumState(eventSetting.uploadResolution, eventSetting.downloadResolution, user.defaultPhotoSize);
    }
}
