/*
 * Handles the end of the profile-branding creation flow in one of two modes chosen by $r8$classId,
 * which is fixed at construction. In mode 0, a null cause means success: isLoading is cleared, the
 * submitted fields are tracked as a completed process and a brandingCreated effect is sent, while
 * a non-null cause only clears isLoading. Any other mode logs and reports the cause through
 * Logger2 and tracks it as a process error, leaving isLoading unchanged. Each invoke builds a
 * fresh instance with the same captured fields and the given cause, then runs it without
 * suspending.
 */
package app.branding2;

import android.net.Uri;

import app.billing.ErrorLogger;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CreateBrandingErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    // 0: completion handler, 1: error handler
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String $bio;
    public final /* synthetic */ String $email;
    public final /* synthetic */ String $name;
    public final /* synthetic */ String $phone;
    public final /* synthetic */ Uri $photoUri;
    public final /* synthetic */ CreateBrandingViewModel $viewModel;
    public final /* synthetic */ String $website;
    /**
     * The cause passed to invoke. Null in mode 0 means no error, while the other mode calls
     * getMessage on it and so needs it non-null.
     */
    public Throwable L$0;

    /**
     * The mode int comes last, after the continuation; invoke in this file passes only 0 or 1.
     */
    public /* synthetic */ CreateBrandingErrorHandler(CreateBrandingViewModel createBrandingViewModel, String str, String str2, String str3, String str4, String str5, Uri uri, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.$r8$classId = i;
        this.$viewModel = createBrandingViewModel;
        this.$name = str;
        this.$bio = str2;
        this.$email = str3;
        this.$phone = str4;
        this.$website = str5;
        this.$photoUri = uri;
    }

    public final Object invoke(kotlinx.coroutines.flow.FlowCollector flowCollector, Throwable th, kotlin.coroutines.Continuation continuation2) {
        switch (this.$r8$classId) {
            case 0:
                // The literal 0 equals this.$r8$classId in this branch, so the new instance
                // behaves like the one invoked.
                CreateBrandingErrorHandler createBrandingErrorHandler = new CreateBrandingErrorHandler(this.$viewModel, this.$name, this.$bio, this.$email, this.$phone, this.$website, this.$photoUri, continuation2, 0);
                createBrandingErrorHandler.L$0 = th;
                return createBrandingErrorHandler.invokeSuspend(Unit.INSTANCE);
            default:
                CreateBrandingErrorHandler createBrandingErrorHandler2 = new CreateBrandingErrorHandler(this.$viewModel, this.$name, this.$bio, this.$email, this.$phone, this.$website, this.$photoUri, continuation2, 1);
                createBrandingErrorHandler2.L$0 = th;
                return createBrandingErrorHandler2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Both branches perform the same casts; a first argument that is not a FlowCollector, or a
        // second that is not a Throwable, throws ClassCastException before any work is done.
        switch (this.$r8$classId) {
            case 0:
                return invoke((kotlinx.coroutines.flow.FlowCollector) p0, (Throwable) p1, (kotlin.coroutines.Continuation) p2);
            default:
                return invoke((kotlinx.coroutines.flow.FlowCollector) p0, (Throwable) p1, (kotlin.coroutines.Continuation) p2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        CreateBrandingViewModel createBrandingViewModel = this.$viewModel;
        String str = this.$website;
        String str2 = this.$phone;
        String str3 = this.$email;
        String str4 = this.$bio;
        String str5 = this.$name;
        Uri uri = this.$photoUri;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwOnFailure(obj);
                // Success and failure both clear isLoading, so the flag ends false either way;
                // only success tracks and announces completion.
                if (this.L$0 == null) {
                    // atomically clear the loading flag
                    Object value;
                    do {
                        value = createBrandingViewModel.isLoading.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!createBrandingViewModel.isLoading.compareAndSet((Boolean) value, Boolean.FALSE));
                    // The array has two pairs keyed "Name", first "Update Settings" and then the
                    // user's name; a Map holds one value per key, so the map from jp.e0_2.a1
                    // cannot keep both. The photo entry is null when no URI was captured, and the
                    // URI's path otherwise.
                    kotlin.Pair[] fields = {new kotlin.Pair("Name", "Update Settings"), new kotlin.Pair("Name", str5), new kotlin.Pair("Bio", str4), new kotlin.Pair("Email", str3), new kotlin.Pair("Phone", str2), new kotlin.Pair("Website", str), new kotlin.Pair("Profile Photo Branding", uri != null ? uri.getPath() : null)};
                    Map a1 = jp.e0_2.a1(fields);
                    ComposeHelpersKt.trackProcessComplete(createBrandingViewModel.mixPanelVM, a1);
                    // brandingCreated is sent only after isLoading has been cleared and the
                    // completion tracked.
                    createBrandingViewModel.sendEffect(SimpleBrandingAction.brandingCreated);
                } else {
                    Object value2;
                    do {
                        value2 = createBrandingViewModel.isLoading.getValue();
                        ((Boolean) value2).booleanValue();
                    } while (!createBrandingViewModel.isLoading.compareAndSet((Boolean) value2, Boolean.FALSE));
                }
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwOnFailure(obj);
                Throwable th = this.L$0;
                // th.getMessage() may be null; it is passed as is to both Logger2 calls, together
                // with the tag CreateBrandingVM and the throwable itself.
                Logger2.logError("createProfileBranding: ", th.getMessage(), "CreateBrandingVM", th);
                ErrorLogger errorLogger = createBrandingViewModel.errorLogger;
                Logger2.reportError("createProfileBranding logger: ", th.getMessage(), errorLogger, "CreateBrandingVM", th);
                // The error event carries the same field list as the mode 0 success event,
                // including both "Name" pairs, so success and error reports describe a submission
                // the same way.
                kotlin.Pair[] fields2 = {new kotlin.Pair("Name", "Update Settings"), new kotlin.Pair("Name", str5), new kotlin.Pair("Bio", str4), new kotlin.Pair("Email", str3), new kotlin.Pair("Phone", str2), new kotlin.Pair("Website", str), new kotlin.Pair("Profile Photo Branding", uri != null ? uri.getPath() : null)};
                ComposeHelpersKt.trackProcessError(createBrandingViewModel.mixPanelVM, jp.e0_2.a1(fields2));
                return Unit.INSTANCE;
        }
    }
}
