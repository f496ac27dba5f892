/*
 * Coroutine lambda that copies a PrivacyEnabled state into three Compose states. hasText becomes
 * whether the password is non-empty, inputText gets the password, and isPremium gets the
 * hiddenGallery value. Any other PrivacyState leaves all three unchanged. create copies the
 * captured references into a fresh instance, and invoke runs it at once with Unit.
 */
package app.branding;

import android.util.Log;

import app.checklist.AlbumLimitBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HideStatusUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyState hideStatus;
    public final androidx.compose.runtime.MutableState hasText;
    public final androidx.compose.runtime.MutableState inputText;
    public final androidx.compose.runtime.MutableState isPremium;

    public HideStatusUpdater(PrivacyState hideStatus, androidx.compose.runtime.MutableState hasText, androidx.compose.runtime.MutableState inputText, androidx.compose.runtime.MutableState isPremium, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.hideStatus = hideStatus;
        this.hasText = hasText;
        this.inputText = inputText;
        this.isPremium = isPremium;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HideStatusUpdater(this.hideStatus, this.hasText, this.inputText, this.isPremium, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideStatusUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        PrivacyState privacyState = this.hideStatus;
        if (privacyState instanceof PrivacyEnabled) {
            androidx.compose.runtime.MutableState mutableState = this.hasText;
            // The log reads hasText through AlbumLimitBanner.getBooleanValue before the next line
            // overwrites it, so it shows the previous value.
            Log.d("HIDESTATUS", "STATE " + AlbumLimitBanner.getBooleanValue(mutableState));
            PrivacyEnabled privacyEnabled = (PrivacyEnabled) privacyState;
            // An empty password gives false and any other length gives true. For example, "abc"
            // has length 3, so hasText becomes true.
            mutableState.setValue(Boolean.valueOf(privacyEnabled.password.length() > 0));
            this.inputText.setValue(privacyEnabled.password);
            // hiddenGallery is stored as it is, with no Boolean.valueOf wrapping like the line
            // above.
            this.isPremium.setValue(privacyEnabled.hiddenGallery);
        }
        return Unit.INSTANCE;
    }
}
