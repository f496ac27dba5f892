/*
 * Runs with a FlowCollector receiver, which the body ignores. It sets the view model's isUploading
 * flag to true and records a company logo update in Mixpanel. The record is one action click, with
 * the name, image uri and delete flag as properties, plus a one-step increment of the people
 * counter "Update Company Logo".
 */
package app.profile;

import android.net.Uri;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel;
import java.util.Map;
import jp.e0_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TrackCompanyLogoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileLogoViewModel viewModel;
    public final Uri imageUri;
    /**
     * Sent as the "Delete Photo" property text, e.g. "true".
     */
    public final boolean deletePhoto;

    public TrackCompanyLogoUpdate(ProfileLogoViewModel profileLogoViewModel, Uri uri, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileLogoViewModel;
        this.imageUri = uri;
        this.deletePhoto = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackCompanyLogoUpdate(this.viewModel, this.imageUri, this.deletePhoto, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to FlowCollector, unlike the CoroutineScope receivers of the other
        // coroutines here.
        return ((TrackCompanyLogoUpdate) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ProfileLogoViewModel profileLogoViewModel = this.viewModel;
        MutableStateFlow mutableValueFlow = profileLogoViewModel.isUploading;
        Uri uri = this.imageUri;
        boolean z = this.deletePhoto;
        while (true) {
            Object value = mutableValueFlow.getValue();
            // Tracking runs only after compareAndSet succeeds, so it happens once per run even if
            // the loop retries.
            if (mutableValueFlow.compareAndSet(value, Boolean.TRUE)) {
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair("Name", "Update Company Logo");
                // String.valueOf turns a null uri into the text "null" instead of failing.
                pairArr[1] = new Pair("Company Logo", String.valueOf(uri));
                pairArr[2] = new Pair("Delete Photo", String.valueOf(z));
                Map map = e0_2.a1(pairArr);
                MixPanelVM mixPanelVM = profileLogoViewModel.modelScope;
                ComposeHelpersKt.trackActionClick(mixPanelVM, map);
                // Adds 1.0 per run, so the counter grows on deletions as well as uploads.
                ComposeHelpersKt.getPeople(mixPanelVM).increment("Update Company Logo", 1.0d);
                return Unit.INSTANCE;
            }
        }
    }
}
