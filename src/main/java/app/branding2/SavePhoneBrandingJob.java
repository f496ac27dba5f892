/*
 * Starts a branding save by setting the create view model's isLoading state to true, copying the
 * submitted profile fields into the tracking profile and recording an "Update Settings" action
 * with those fields. The five strings and the photo URI are captured at construction and copied by
 * create into each fresh instance. Nothing here suspends.
 */
package app.branding2;

import android.net.Uri;
import android.util.Log;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavePhoneBrandingJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $bio;
    public final /* synthetic */ String $email;
    public final /* synthetic */ String $name;
    public final /* synthetic */ String $phone;
    public final /* synthetic */ Uri $photoUri;
    public final /* synthetic */ CreateBrandingViewModel $viewModel;
    public final /* synthetic */ String $website;

    /**
     * Parameter order differs from field order: the URI comes first and the view model second,
     * then the phone, name, bio, email and website; create passes them back in this same order.
     */
    public SavePhoneBrandingJob(Uri uri, CreateBrandingViewModel createBrandingViewModel, String str, String str2, String str3, String str4, String str5, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$phone = str;
        this.$viewModel = createBrandingViewModel;
        this.$name = str2;
        this.$bio = str3;
        this.$email = str4;
        this.$website = str5;
        this.$photoUri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.$phone;
        CreateBrandingViewModel createBrandingViewModel = this.$viewModel;
        String str2 = this.$name;
        String str3 = this.$bio;
        String str4 = this.$email;
        String str5 = this.$website;
        Uri uri = this.$photoUri;
        return new SavePhoneBrandingJob(uri, createBrandingViewModel, str, str2, str3, str4, str5, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is cast but discarded; only the captured fields reach the new
        // instance.
        return ((SavePhoneBrandingJob) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invoke;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        String str = this.$name;
        String str2 = this.$bio;
        // The debug line prints the phone string under the tag FullPhone before any state changes.
        Log.d("FullPhone", "Phone VM " + this.$phone);
        CreateBrandingViewModel createBrandingViewModel = this.$viewModel;
        // atomically set the loading flag
        do {
            // Re-reading isLoading on each pass and retrying compareAndSet makes sure true is
            // stored, even if another writer changes the flag between the read and the write.
            mutableStateFlow = createBrandingViewModel.isLoading;
            invoke = mutableStateFlow.getValue();
            ((Boolean) invoke).booleanValue();
        } while (!mutableStateFlow.compareAndSet(invoke, Boolean.TRUE));
        MixPanelVM mixPanelVM = createBrandingViewModel.mixPanelVM;
        // Each profile property goes through a separate getPeople call, keyed by the literal names
        // "$name", "$bio", "$email", "$phone" and "$website".
        ComposeHelpersKt.getPeople(mixPanelVM).set("$name", str);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$bio", str2);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$email", this.$email);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$phone", this.$phone);
        ComposeHelpersKt.getPeople(mixPanelVM).set("$website", this.$website);
        // Two pairs share the key "Name"; a Map holds one value per key, so the map from
        // jp.e0_2.a1 keeps at most one of them. A null URI gives a null photo entry instead of a
        // call on null.
        kotlin.Pair[] fields = new kotlin.Pair[]{
            new kotlin.Pair("Name", "Update Settings"),
            new kotlin.Pair("Name", str),
            new kotlin.Pair("Bio", str2),
            new kotlin.Pair("Email", this.$email),
            new kotlin.Pair("Phone", this.$phone),
            new kotlin.Pair("Website", this.$website),
            new kotlin.Pair("Profile Photo Branding", this.$photoUri != null ? this.$photoUri.getPath() : null)
        };
        ComposeHelpersKt.trackActionClick(mixPanelVM, jp.e0_2.a1(fields));
        return Unit.INSTANCE;
    }
}
