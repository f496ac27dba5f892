/*
 * Gathers 26 fixed log actions for view-model flows into one coroutine lambda, picked by classId.
 * Its three arguments match the shape of a Flow catch action: invoke casts them to FlowCollector,
 * Throwable and Continuation and hands them to handleError, which builds a new instance with the
 * matching id and runs invokeSuspend straight away. invokeSuspend writes one log line with a fixed
 * tag and message, using Log.e for the "failed when do" messages and Log.d for the rest, and
 * returns Unit without suspending. Neither the collector nor the throwable reaches the log text.
 */
package app.viewmodel.coroutines;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.util2.ComposeHelpersKt;

public final class ViewModelErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the action. Ids 0 through 24 each have their own case, and any other value, negative
     * or above 24, runs the default case, which is the same case id 25 reaches.
     */
    public final int classId;

    /**
     * Arity 3 matches Function3, and the id stays fixed for the life of the instance.
     */
    public ViewModelErrorLogger(int i, Continuation continuation) {
        super(3, continuation);
        this.classId = i;
    }

    /**
     * Only the id of the receiving instance matters here: the collector and throwable are ignored,
     * and the continuation goes to the new instance. Example: id 13 builds a new instance with 13,
     * whose invokeSuspend logs "failed when do syncMembershipInfo" at error level under
     * "SubsPlanVM".
     */
    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // Each call gets its own instance carrying the caller's continuation, so the
                // receiver's own continuation is not used for the run.
                return new ViewModelErrorLogger(0, continuation).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ViewModelErrorLogger(1, continuation).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ViewModelErrorLogger(2, continuation).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new ViewModelErrorLogger(3, continuation).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new ViewModelErrorLogger(4, continuation).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new ViewModelErrorLogger(5, continuation).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new ViewModelErrorLogger(6, continuation).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new ViewModelErrorLogger(7, continuation).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new ViewModelErrorLogger(8, continuation).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new ViewModelErrorLogger(9, continuation).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new ViewModelErrorLogger(10, continuation).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new ViewModelErrorLogger(11, continuation).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new ViewModelErrorLogger(12, continuation).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new ViewModelErrorLogger(13, continuation).invokeSuspend(Unit.INSTANCE);
            case 14:
                return new ViewModelErrorLogger(14, continuation).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new ViewModelErrorLogger(15, continuation).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new ViewModelErrorLogger(16, continuation).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new ViewModelErrorLogger(17, continuation).invokeSuspend(Unit.INSTANCE);
            case 18:
                return new ViewModelErrorLogger(18, continuation).invokeSuspend(Unit.INSTANCE);
            case 19:
                return new ViewModelErrorLogger(19, continuation).invokeSuspend(Unit.INSTANCE);
            case 20:
                return new ViewModelErrorLogger(20, continuation).invokeSuspend(Unit.INSTANCE);
            case 21:
                return new ViewModelErrorLogger(21, continuation).invokeSuspend(Unit.INSTANCE);
            case 22:
                return new ViewModelErrorLogger(22, continuation).invokeSuspend(Unit.INSTANCE);
            case 23:
                return new ViewModelErrorLogger(23, continuation).invokeSuspend(Unit.INSTANCE);
            case 24:
                return new ViewModelErrorLogger(24, continuation).invokeSuspend(Unit.INSTANCE);
            // Out-of-range ids are normalised to 25 here. For example, id 99 or -1 builds an
            // instance with 25, which invokeSuspend sends to its default case, the "CameraWorker"
            // debug line.
            default:
                return new ViewModelErrorLogger(25, continuation).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Entry point when the lambda is called as a Function3. The casts throw ClassCastException
     * unless the arguments are a FlowCollector, a Throwable and a Continuation, in that order.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches make the same call, so the id has no effect at this step; the choice
        // happens later, in handleError and invokeSuspend.
        switch (this.classId) {
            case 0:
                return handleError(
                        (FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handleError(
                        (FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    /**
     * When reached through handleError, the resume value is Unit. Each branch passes it to
     * throwIfFailure, writes its line, and returns Unit in a single pass.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Tags name the view model each id reports for. Messages are fixed strings, so ids that
        // share both tag and text cannot be told apart in the log.
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // Id 0 is the only one tagged "ServiceVM"; it reports at debug level.
                Log.d("ServiceVM", "ServiceVM state killed");
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // Ids 1 to 3 share the "BrandingAlbumVM" tag at error level and differ only in the
                // named operation. Id 4 uses the same tag at debug level.
                Log.e("BrandingAlbumVM", "failed when do syncCurrentBranding");
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.e("BrandingAlbumVM", "failed when do fetchHideEvent");
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.e("BrandingAlbumVM", "failed when do syncMembershipInfo");
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("BrandingAlbumVM", "Error Shared its kill");
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("DefaultPhotoAlbumViewModel", "Error Shared its kill");
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // Ids 6 and 7 print an identical tag and message. Id 8 keeps the tag but changes
                // the text.
                Log.d("PrivacyViewModel", "Privacy Shared its kill");
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("PrivacyViewModel", "Privacy Shared its kill");
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("PrivacyViewModel", "Error Shared its kill");
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("PreviewCameraViewModel", "Error Shared its kill");
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // Id 10 is the one failure message written at debug level rather than error level.
                Log.d("PreviewImageViewModel", "failed update gallery from socket");
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("PreviewImageViewModel", "Error Shared its kill");
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("GetStartedTutorialVM", "GetStartedTutorialVM uiState killed");
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // Id 13 repeats the syncMembershipInfo text of ids 3 and 17 under a different tag,
                // so only the tag identifies the source.
                Log.e("SubsPlanVM", "failed when do syncMembershipInfo");
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("DefaultPhotoViewModel", "Error Shared its kill");
                return Unit.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // Ids 15 and 16 share the "BrandingProfileViewModel" tag: the first is an
                // error-level sync failure, the second a debug line.
                Log.e("BrandingProfileViewModel", "failed when do syncSingleBranding");
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("BrandingProfileViewModel", "Branding Profile Detail Shared its kill");
                return Unit.INSTANCE;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.e("BrandingVM", "failed when do syncMembershipInfo");
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.e("BrandingVM", "failed when do syncCurrentBranding");
                return Unit.INSTANCE;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("EditBrandingProfileVM", "Edit Branding Profile Detail Shared its kill");
                return Unit.INSTANCE;
            case 20:
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("SetupProfileViewModel", "SetupProfileViewModel Shared its kill");
                return Unit.INSTANCE;
            case 21:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("SignupViewModel", "SignupViewModel Shared its kill");
                return Unit.INSTANCE;
            case 22:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // Ids 22 and 23 share the "ChecklistViewModel" tag, while id 24 uses the shorter
                // "Checklist" tag at the same error level.
                Log.e("ChecklistViewModel", "failed when do syncCurrentBrandings");
                return Unit.INSTANCE;
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.e("ChecklistViewModel", "failed when do syncChecklist");
                return Unit.INSTANCE;
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.e("Checklist", "failed when do isFirstTimeUploadImageSync");
                return Unit.INSTANCE;
            // Reached by id 25 and by any id that handleError normalised to 25. It is the only
            // case tagged "CameraWorker".
            default:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Log.d("CameraWorker", "listenEventID: complete");
                return Unit.INSTANCE;
        }
    }
}
