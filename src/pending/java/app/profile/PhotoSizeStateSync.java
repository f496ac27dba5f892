/*
 * Copies a default photo size setting into five Compose state holders. Only when the state is a
 * DefaultPhotoState does it read that state's defaultResolution tree. Two booleans say whether
 * high-res and web-size downloads are enabled, and three nullable strings name the selected
 * upload, high-res and web-size resolution. Every step of each path is null-checked, and a missing
 * link counts as false or unselected rather than throwing. Any other SizeState leaves all five
 * holders untouched, and the body runs to completion without suspending.
 */
package app.profile;

import app.util2.ComposeHelpersKt;
import com.torneto.service.local.entity.DefaultPhotoSize;
import com.torneto.service.local.entity.DownloadResolution;
import com.torneto.service.local.entity.HighRes;
import com.torneto.service.local.entity.Resolution;
import com.torneto.service.local.entity.UploadResolution;
import com.torneto.service.local.entity.WebSize;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoSizeStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read once per run; the five holders below are only written, never read.
     */
    public final SizeState state;
    public final androidx.compose.runtime.MutableState highResEnabled;
    public final androidx.compose.runtime.MutableState webSizeEnabled;
    public final androidx.compose.runtime.MutableState uploadResolution;
    public final androidx.compose.runtime.MutableState highResResolution;
    public final androidx.compose.runtime.MutableState webSizeResolution;

    /**
     * The holders are kept by reference, and create passes the same ones on, so every run writes
     * into the objects the caller supplied.
     */
    public PhotoSizeStateSync(SizeState sizeState, androidx.compose.runtime.MutableState highResEnabledState, androidx.compose.runtime.MutableState webSizeEnabledState, androidx.compose.runtime.MutableState uploadResolutionState, androidx.compose.runtime.MutableState highResResolutionState, androidx.compose.runtime.MutableState webSizeResolutionState, Continuation continuation) {
        super(2, continuation);
        this.state = sizeState;
        this.highResEnabled = highResEnabledState;
        this.webSizeEnabled = webSizeEnabledState;
        this.uploadResolution = uploadResolutionState;
        this.highResResolution = highResResolutionState;
        this.webSizeResolution = webSizeResolutionState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PhotoSizeStateSync(this.state, this.highResEnabled, this.webSizeEnabled, this.uploadResolution, this.highResResolution, this.webSizeResolution, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((PhotoSizeStateSync) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing below runs if throwIfFailure throws on the resume result.
        ComposeHelpersKt.throwIfFailure(result);
        SizeState sizeState = this.state;
        // This type check guards the whole body: for any other state, including null, nothing is
        // written.
        if (sizeState instanceof DefaultPhotoState) {
            DefaultPhotoState defaultPhotoState = (DefaultPhotoState) sizeState;
            DefaultPhotoSize size;
            DownloadResolution download;
            UploadResolution upload;
            HighRes highRes;
            WebSize webSize;
            Resolution resolution;
            // Each value walks the tree again from defaultResolution, so one null link, such as a
            // missing download resolution, makes both enabled flags false without affecting the
            // upload string.
            Boolean isHighResEnabled = Boolean.valueOf((size = defaultPhotoState.defaultResolution) != null
                    && (download = size.getDownloadResolution()) != null
                    && (highRes = download.getHighRes()) != null && highRes.getEnabled());
            this.highResEnabled.setValue(isHighResEnabled);
            Boolean isWebSizeEnabled = Boolean.valueOf((size = defaultPhotoState.defaultResolution) != null
                    && (download = size.getDownloadResolution()) != null
                    && (webSize = download.getWebSize()) != null && webSize.getEnabled());
            this.webSizeEnabled.setValue(isWebSizeEnabled);
            // The first selected size wins, checked from the largest down.
            Boolean isOriginalUpload = Boolean.valueOf((size = defaultPhotoState.defaultResolution) != null
                    && (upload = size.getUploadResolution()) != null
                    && (resolution = upload.getOriginal()) != null && resolution.getSelected());
            // Example: with original unselected and both large and medium selected the result is
            // large, because the chain stops at the first true test; with nothing selected, or no
            // upload resolution, the result is null.
            this.uploadResolution.setValue(isOriginalUpload ? "original"
                    : (size = defaultPhotoState.defaultResolution) != null
                            && (upload = size.getUploadResolution()) != null
                            && (resolution = upload.getLarge()) != null && resolution.getSelected() ? "large"
                    : (size = defaultPhotoState.defaultResolution) != null
                            && (upload = size.getUploadResolution()) != null
                            && (resolution = upload.getMedium()) != null && resolution.getSelected() ? "medium"
                    : (size = defaultPhotoState.defaultResolution) != null
                            && (upload = size.getUploadResolution()) != null
                            && (resolution = upload.getSmall()) != null && resolution.getSelected() ? "small"
                    : (size = defaultPhotoState.defaultResolution) != null
                            && (upload = size.getUploadResolution()) != null
                            && (resolution = upload.getMini()) != null && resolution.getSelected() ? "mini"
                    : null);
            // The high-res resolution is read independently of the high-res enabled flag, so a
            // disabled high-res entry with original selected still yields original.
            Boolean isOriginalHighRes = Boolean.valueOf((size = defaultPhotoState.defaultResolution) != null
                    && (download = size.getDownloadResolution()) != null
                    && (highRes = download.getHighRes()) != null
                    && (resolution = highRes.getOriginal()) != null && resolution.getSelected());
            // Only original and large are checked for high-res; when neither is selected, the
            // holder gets null.
            this.highResResolution.setValue(isOriginalHighRes ? "original"
                    : (size = defaultPhotoState.defaultResolution) != null
                            && (download = size.getDownloadResolution()) != null
                            && (highRes = download.getHighRes()) != null
                            && (resolution = highRes.getLarge()) != null && resolution.getSelected() ? "large"
                    : null);
            // Web size starts at medium, with no original or large tier, and medium wins over
            // small and mini when several are selected.
            Boolean isMediumWebSize = Boolean.valueOf((size = defaultPhotoState.defaultResolution) != null
                    && (download = size.getDownloadResolution()) != null
                    && (webSize = download.getWebSize()) != null
                    && (resolution = webSize.getMedium()) != null && resolution.getSelected());
            // Example: with medium unselected and both small and mini selected the result is
            // small; a null web size, download resolution or defaultResolution gives null.
            this.webSizeResolution.setValue(isMediumWebSize ? "medium"
                    : (size = defaultPhotoState.defaultResolution) != null
                            && (download = size.getDownloadResolution()) != null
                            && (webSize = download.getWebSize()) != null
                            && (resolution = webSize.getSmall()) != null && resolution.getSelected() ? "small"
                    : (size = defaultPhotoState.defaultResolution) != null
                            && (download = size.getDownloadResolution()) != null
                            && (webSize = download.getWebSize()) != null
                            && (resolution = webSize.getMini()) != null && resolution.getSelected() ? "mini"
                    : null);
        }
        // Returns Unit whether or not anything was written.
        return Unit.INSTANCE;
    }
}
