/*
 * Starts a profile save with a FlowCollector receiver. It sets the setup-profile view model's
 * isSaving flow to true, writes the first and last name onto the Mixpanel people profile and
 * tracks an "Update Settings" action click with the names and the photo path. Each run is a new
 * instance from create carrying the same view model, names and photo Uri, and the body returns
 * Unit without suspending.
 */
package app.signup;

import android.net.Uri;

import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveSettingsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $firstName;
    public final String $lastName;
    public final Uri $photoUri;
    public final SetupProfileViewModel this$0;

    public SaveSettingsAction(SetupProfileViewModel setupProfileViewModel, String str, String str2, Uri uri, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = setupProfileViewModel;
        this.$firstName = str;
        this.$lastName = str2;
        this.$photoUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveSettingsAction(this.this$0, this.$firstName, this.$lastName, this.$photoUri, continuation2);
    }

    @Override
    public final Object invoke(Object flowcollector, Object continuation2) {
        return ((SaveSettingsAction) create((FlowCollector) flowcollector, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutablestateflow = this.this$0.isSaving;
        Object value;
        // The loop retries until compareAndSet swaps the current Boolean for true with no
        // concurrent write in between.
        do {
            value = mutablestateflow.getValue();
            boolean booleanValue = ((Boolean) value).booleanValue();
        } while (!mutablestateflow.compareAndSet(value, Boolean.TRUE));
        // Both names go onto the people profile before the click event is tracked, each through
        // its own getPeople call.
        ComposeHelpersKt.getPeople(this.this$0.mixPanel).set("$first_name", this.$firstName);
        ComposeHelpersKt.getPeople(this.this$0.mixPanel).set("$last_name", this.$lastName);
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("Name", "Update Settings");
        pairs[1] = new Pair("First Name", this.$firstName);
        pairs[2] = new Pair("Last Name", this.$lastName);
        Uri uri = this.$photoUri;
        // A null photo Uri yields a null "Settings Photo" value instead of dropping the key, so
        // the map always holds four entries. For a Uri whose path is /images/a.jpg, the value is
        // that path string.
        pairs[3] = new Pair("Settings Photo", uri != null ? uri.getPath() : null);
        ComposeHelpersKt.trackActionClick(this.this$0.mixPanel, MapsKt.mapOf(pairs));
        return Unit.INSTANCE;
    }
}
