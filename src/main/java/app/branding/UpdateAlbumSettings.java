/*
 * Records an album settings update for BrandingAlbumViewModel. It marks the view model busy,
 * writes the id, the profile id and the two show flags as Mixpanel people properties, and tracks
 * an Update Album Settings action carrying the same four values. create ignores its argument and
 * copies the captured values into a new instance. invokeSuspend runs every step without
 * suspending.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateAlbumSettings extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public final String $profileId;
    /**
     * These are boxed Booleans, so null is possible. A null passes through as-is to both the
     * people properties and the tracked pairs.
     */
    public final Boolean $showBranding;
    public final Boolean $showProfile;
    public final BrandingAlbumViewModel $this_UpdateAlbumSettings;

    public UpdateAlbumSettings(BrandingAlbumViewModel brandingAlbumViewModel, String str, String str2, Boolean bool, Boolean bool2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_UpdateAlbumSettings = brandingAlbumViewModel;
        this.$id = str;
        this.$profileId = str2;
        this.$showProfile = bool;
        this.$showBranding = bool2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateAlbumSettings(this.$this_UpdateAlbumSettings, this.$id, this.$profileId, this.$showProfile, this.$showBranding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector; it is cast and then unused.
        return ((UpdateAlbumSettings) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        BrandingAlbumViewModel viewModel = this.$this_UpdateAlbumSettings;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.busy;
        // retry until the busy flag is swapped to true
        Object expected;
        do {
            // A non-Boolean or null value fails at the cast or unboxing below, which ends the loop
            // with an exception instead of retrying.
            Object value = mutableStateFlow.getValue();
            expected = value;
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlow.compareAndSet(expected, Boolean.TRUE));
        MixPanelVM logger = viewModel.logger;
        // getPeople is called afresh before each set, and all four set calls run before
        // trackActionClick.
        com.mixpanel.android.mpmetrics.MixpanelAPI.People people = ComposeHelpersKt.getPeople(logger);
        kotlin.Pair[] fieldPairs = new kotlin.Pair[5];
        String str = this.$id;
        people.set("$id", str);
        com.mixpanel.android.mpmetrics.MixpanelAPI.People people2 = ComposeHelpersKt.getPeople(logger);
        String str2 = this.$profileId;
        people2.set("$profile_id", str2);
        com.mixpanel.android.mpmetrics.MixpanelAPI.People people3 = ComposeHelpersKt.getPeople(logger);
        Boolean bool = this.$showProfile;
        people3.set("$show_profile", bool);
        com.mixpanel.android.mpmetrics.MixpanelAPI.People people4 = ComposeHelpersKt.getPeople(logger);
        Boolean bool2 = this.$showBranding;
        people4.set("$show_torneto_branding", bool2);
        // The array was sized for five entries earlier but is filled only here, after the people
        // updates; all five slots are set before the array is read.
        fieldPairs[0] = new kotlin.Pair("Name", "Update Album Settings");
        fieldPairs[1] = new kotlin.Pair("Id", str);
        fieldPairs[2] = new kotlin.Pair("Profile Id", str2);
        fieldPairs[3] = new kotlin.Pair("Show Profile", bool);
        fieldPairs[4] = new kotlin.Pair("Show Torneto Branding", bool2);
        ComposeHelpersKt.trackActionClick(logger, jp.e0_2.a1(fieldPairs));
        return Unit.INSTANCE;
    }
}
