/*
 * Coroutine body, run with a FlowCollector receiver, for saving a branding profile: it logs the
 * phone, sets the view model's isEditing flow to true, records name, bio, email, phone and website
 * as Mixpanel people properties, then sends one action-click event with those values and the photo
 * details. Every form value is captured at construction and copied into each fresh instance that
 * create returns. It never suspends, so one invokeSuspend call does all the work and returns Unit.
 */
package app.branding2;

import android.net.Uri;
import android.util.Log;

import app.util2.ComposeHelpersKt;
import app.billing.MixPanelVM;
import app.collections.MapFactory;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveBrandingProfileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String bio;
    /**
     * Only reported, as the text true or false, in the tracked event.
     */
    public final boolean deletePhoto;
    public final String email;
    public final String name;
    public final String phone;
    /**
     * May be null; the event then carries a null path.
     */
    public final Uri photoUri;
    public final EditBrandingProfileViewModel viewModel;
    public final String website;

    public SaveBrandingProfileLambda(String phone, EditBrandingProfileViewModel viewModel, String name, String bio, String email, String website, Uri photoUri, boolean deletePhoto, Continuation continuation) {
        super(2, continuation);
        this.phone = phone;
        this.viewModel = viewModel;
        this.name = name;
        this.bio = bio;
        this.email = email;
        this.website = website;
        this.photoUri = photoUri;
        this.deletePhoto = deletePhoto;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveBrandingProfileLambda(this.phone, this.viewModel, this.name, this.bio, this.email, this.website, this.photoUri, this.deletePhoto, continuation);
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // The receiver must be a FlowCollector or the cast throws; it is not used afterwards.
        return ((SaveBrandingProfileLambda) create((FlowCollector) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        // Writes the phone number to the debug log under the tag FullNumber.
        Log.d("FullNumber", "Phone VM " + this.phone);
        MutableStateFlow mutableStateFlow = this.viewModel.isEditing;
        Object value;
        // Retry until the editing flag is set to true atomically
        do {
            // The value is read fresh on each pass, so compareAndSet compares against the latest
            // value; the Boolean cast throws if the flow holds another type.
            value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
        // modelScope supplies the MixPanelVM that all the tracking calls below go through.
        MixPanelVM mixPanelVM = this.viewModel.modelScope;
        // Each set call fetches the people object anew through getPeople and writes one $-prefixed
        // key.
        ComposeHelpersKt.getPeople(mixPanelVM).set("$name", this.name);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$bio", this.bio);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$email", this.email);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$phone", this.phone);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$website", this.website);
        // The pairs are built in this order and passed to MapFactory.mapOf; Profile Photo Branding
        // holds the URI path or null, and Delete Photo holds the flag as text.
        ComposeHelpersKt.trackActionClick(mixPanelVM, MapFactory.mapOf(new Pair("Name", "Update Settings"), new Pair("Name", this.name), new Pair("Bio", this.bio), new Pair("Email", this.email), new Pair("Phone", this.phone), new Pair("Website", this.website), new Pair("Profile Photo Branding", this.photoUri != null ? this.photoUri.getPath() : null), new Pair("Delete Photo", String.valueOf(this.deletePhoto))));
        return Unit.INSTANCE;
    }
}
