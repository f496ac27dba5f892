/*
 * Coroutine lambda that turns a DefaultAlbumState's upload and download resolution settings into
 * five Compose states. Two are enabled flags, for high-res and web-size download. Three are
 * quality names, each chosen as the first selected size in a fixed order. Any other ScreenEvent
 * leaves every state unchanged. At each step a null resolution object or a null nested entry
 * counts as not enabled or not selected, so missing data yields false or null rather than an
 * exception.
 */
package app.branding;

import com.torneto.service.local.entity.DownloadResolution;
import com.torneto.service.local.entity.HighRes;
import com.torneto.service.local.entity.Resolution;
import com.torneto.service.local.entity.UploadResolution;
import com.torneto.service.local.entity.WebSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResolutionStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event to read from. Only a DefaultAlbumState has any effect.
     */
    public final ScreenEvent resolutionState;
    public final androidx.compose.runtime.MutableState highResEnabled;
    public final androidx.compose.runtime.MutableState webSizeEnabled;
    /**
     * Receives original, large, medium, small or mini, or null when no upload size is selected.
     */
    public final androidx.compose.runtime.MutableState uploadQuality;
    /**
     * Receives original or large, or null.
     */
    public final androidx.compose.runtime.MutableState downloadHighResQuality;
    /**
     * Receives medium, small or mini, or null.
     */
    public final androidx.compose.runtime.MutableState downloadWebQuality;

    public ResolutionStateUpdater(ScreenEvent resolutionState, androidx.compose.runtime.MutableState highResEnabled, androidx.compose.runtime.MutableState webSizeEnabled, androidx.compose.runtime.MutableState uploadQuality, androidx.compose.runtime.MutableState downloadHighResQuality, androidx.compose.runtime.MutableState downloadWebQuality, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.resolutionState = resolutionState;
        this.highResEnabled = highResEnabled;
        this.webSizeEnabled = webSizeEnabled;
        this.uploadQuality = uploadQuality;
        this.downloadHighResQuality = downloadHighResQuality;
        this.downloadWebQuality = downloadWebQuality;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResolutionStateUpdater(this.resolutionState, this.highResEnabled, this.webSizeEnabled, this.uploadQuality, this.downloadHighResQuality, this.downloadWebQuality, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolutionStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        ScreenEvent screenEvent = this.resolutionState;
        if (screenEvent instanceof DefaultAlbumState) {
            DefaultAlbumState defaultAlbumState = (DefaultAlbumState) screenEvent;
            DownloadResolution downloadResolution = defaultAlbumState.downloadResolution;
            HighRes highRes;
            // The && chain stops at the first null, so a missing downloadResolution or highRes
            // gives false without calling getEnabled.
            Boolean valueOf = Boolean.valueOf(downloadResolution != null && (highRes = downloadResolution.getHighRes()) != null && highRes.getEnabled());
            androidx.compose.runtime.MutableState mutableState = this.highResEnabled;
            mutableState.setValue(valueOf);
            DownloadResolution downloadResolution2 = defaultAlbumState.downloadResolution;
            WebSize webSize;
            // The web-size check is independent of highRes, so both flags can be true at once.
            Boolean valueOf2 = Boolean.valueOf(downloadResolution2 != null && (webSize = downloadResolution2.getWebSize()) != null && webSize.getEnabled());
            androidx.compose.runtime.MutableState mutableState2 = this.webSizeEnabled;
            mutableState2.setValue(valueOf2);

            // Upload quality: first selected size from largest to smallest
            UploadResolution uploadResolution = defaultAlbumState.uploadResolution;
            Resolution uploadOriginal;
            Resolution uploadLarge;
            Resolution uploadMedium;
            Resolution uploadSmall;
            Resolution uploadMini;
            String str;
            // Each case checks uploadResolution for null again, so a null object falls through
            // every case to null. When several sizes are selected, the largest wins: with large
            // and small both selected, the result is large.
            if (uploadResolution != null && (uploadOriginal = uploadResolution.getOriginal()) != null && uploadOriginal.getSelected()) {
                str = "original";
            } else if (uploadResolution != null && (uploadLarge = uploadResolution.getLarge()) != null && uploadLarge.getSelected()) {
                str = "large";
            } else if (uploadResolution != null && (uploadMedium = uploadResolution.getMedium()) != null && uploadMedium.getSelected()) {
                str = "medium";
            } else if (uploadResolution != null && (uploadSmall = uploadResolution.getSmall()) != null && uploadSmall.getSelected()) {
                str = "small";
            } else if (uploadResolution != null && (uploadMini = uploadResolution.getMini()) != null && uploadMini.getSelected()) {
                str = "mini";
            } else {
                str = null;
            }
            // null is written too, which clears any earlier choice when nothing is selected.
            this.uploadQuality.setValue(str);

            DownloadResolution downloadResolution3 = defaultAlbumState.downloadResolution;
            HighRes highRes2;
            Resolution highResOriginal;
            Resolution highResLarge;
            String str2;
            // High-res download offers only original and large, and original is checked first, so
            // it wins when both are selected. The highRes enabled flag is not checked here, so a
            // selected size is reported even when highRes is disabled.
            if (downloadResolution3 != null && (highRes2 = downloadResolution3.getHighRes()) != null && (highResOriginal = highRes2.getOriginal()) != null && highResOriginal.getSelected()) {
                str2 = "original";
            } else if (downloadResolution3 != null && (highRes2 = downloadResolution3.getHighRes()) != null && (highResLarge = highRes2.getLarge()) != null && highResLarge.getSelected()) {
                str2 = "large";
            } else {
                str2 = null;
            }
            androidx.compose.runtime.MutableState mutableState3 = this.downloadHighResQuality;
            mutableState3.setValue(str2);

            DownloadResolution downloadResolution4 = defaultAlbumState.downloadResolution;
            WebSize webSize2;
            Resolution webMedium;
            Resolution webSmall;
            Resolution webMini;
            String str3;
            // Web-size sizes are tried in the order medium, small, mini. The webSize enabled flag
            // is not checked, and a null downloadResolution or webSize yields null.
            if (downloadResolution4 != null && (webSize2 = downloadResolution4.getWebSize()) != null && (webMedium = webSize2.getMedium()) != null && webMedium.getSelected()) {
                str3 = "medium";
            } else if (downloadResolution4 != null && (webSize2 = downloadResolution4.getWebSize()) != null && (webSmall = webSize2.getSmall()) != null && webSmall.getSelected()) {
                str3 = "small";
            } else if (downloadResolution4 != null && (webSize2 = downloadResolution4.getWebSize()) != null && (webMini = webSize2.getMini()) != null && webMini.getSelected()) {
                str3 = "mini";
            } else {
                str3 = null;
            }
            androidx.compose.runtime.MutableState mutableState4 = this.downloadWebQuality;
            mutableState4.setValue(str3);
        }
        // Returns Unit whether or not the event was a DefaultAlbumState.
        return Unit.INSTANCE;
    }
}
