/*
 * Sends one Mixpanel page view for the image preview screen, tagged with the session ID, gallery
 * ID and filter value captured at construction. create copies all four values into a new instance,
 * and the event is sent in a single step that returns Unit.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import maps.MapFactory;

public final class PreviewImagePageTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MixpanelAPI mixpanel;
    public final String sessionId;
    public final String galleryId;
    /**
     * Boxed into an Integer below so it can go into the property map next to the strings.
     */
    public final int filter;

    public PreviewImagePageTracker(MixpanelAPI mixpanelInstance, String str, String str2, int i, Continuation continuation) {
        super(2, continuation);
        this.mixpanel = mixpanelInstance;
        this.sessionId = str;
        this.galleryId = str2;
        this.filter = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewImagePageTracker(this.mixpanel, this.sessionId, this.galleryId, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewImagePageTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        Integer num = new Integer(this.filter);
        // For session s1, gallery g1 and filter 2, the map holds Page=PreviewImageScreen, Session
        // ID=s1, Gallery ID=g1 and Filter=2.
        Pair[] fieldPairArr = {new Pair("Page", "PreviewImageScreen"), new Pair("Session ID", this.sessionId), new Pair("Gallery ID", this.galleryId), new Pair("Filter", num)};
        ComposeHelpersKt.trackPageView(this.mixpanel, MapFactory.createMap(fieldPairArr));
        return Unit.INSTANCE;
    }
}
