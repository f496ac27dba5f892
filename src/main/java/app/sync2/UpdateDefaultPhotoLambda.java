/*
 * Suspend lambda invoked with a FirebaseUser that pushes the captured upload and download
 * resolution settings: it converts each entity into its request form with AppUtils, logs both
 * requests at debug level, and runs a DefaultPhotoUpdateCoroutine over the repository and both
 * requests through ActionCardComponents.runAction named "updateDefaultPhoto". The FirebaseUser is
 * only cast, so the settings come entirely from construction time.
 */
package app.sync2;

import android.util.Log;

import com.torneto.service.api.response.DownloadResolutionRequest;
import com.torneto.service.api.response.ResolutionRequest;
import com.torneto.service.local.entity.DownloadResolution;
import com.torneto.service.local.entity.UploadResolution;

import com.google.firebase.auth.FirebaseUser;
import app.util2.ActionCardComponents;
import app.util2.AppUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateDefaultPhotoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadResolution uploadResolution;
    public final DownloadResolution downloadResolution;
    public final UserRepositoryImpl repository;
    public UpdateDefaultPhotoLambda(final UploadResolution uploadResolution, final DownloadResolution downloadResolution, final UserRepositoryImpl remotePhotoStore, final Continuation continuation) {
        super(2, continuation);
        this.uploadResolution = uploadResolution;
        this.downloadResolution = downloadResolution;
        this.repository = remotePhotoStore;
    }

    public final Continuation create(final Object obj, final Continuation continuation) {
        // create ignores its argument and copies the three captured values, so every run converts
        // the same resolution entities.
        final UpdateDefaultPhotoLambda lambda = new UpdateDefaultPhotoLambda(this.uploadResolution, this.downloadResolution, this.repository, continuation);
        return lambda;
    }

    public final Object invoke(final Object obj, final Object obj2) {
        return ((UpdateDefaultPhotoLambda) this.create((FirebaseUser) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both conversions run before logging, so a failing conversion stops the call before
        // anything is logged or sent.
        final ResolutionRequest fetchResolutionReq = AppUtils.toUploadRequest(this.uploadResolution);
        final DownloadResolutionRequest downloadResolutionReq = AppUtils.toDownloadRequest(this.downloadResolution);
        // String concatenation calls the request's toString, giving one log line per request under
        // the same tag.
        Log.d("defaultstate S", "updateDefaultPhoto uploadResolutionRequest " + fetchResolutionReq);
        Log.d("defaultstate S", "updateDefaultPhoto downloadResolutionRequest " + downloadResolutionReq);
        // Only the converted requests reach the coroutine, not the original entities.
        final DefaultPhotoUpdateCoroutine defaultPhotoUpdateCoroutine = new DefaultPhotoUpdateCoroutine(this.repository, fetchResolutionReq, downloadResolutionReq);
        return ActionCardComponents.runAction("updateDefaultPhoto", defaultPhotoUpdateCoroutine);
    }
}
