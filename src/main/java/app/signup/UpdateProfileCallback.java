/*
 * Handles the end of a profile update as a three-argument suspend block taking a FlowCollector, a
 * Throwable and a continuation, with behaviour chosen by the mode fixed at construction. invoke
 * copies the view model, names, photo Uri and mode into a new instance, stores the throwable in
 * L$0 and runs invokeSuspend directly. In completion mode a null throwable clears isSaving, sends
 * profileSaved and tracks a Mixpanel process success. A non-null throwable in completion mode
 * clears isSaving and sends ShowProfileError. In the other mode the failure is logged through
 * Logger2 and tracked as a process error with the names and photo path.
 */
package app.signup;

import android.net.Uri;

import app.billing.ErrorLogger;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateProfileCallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the throwable handed to invoke. It is written on the fresh instance before
     * invokeSuspend reads it, and in completion mode null means the update finished without an
     * error.
     */
    public Throwable L$0;
    // 0: completion handler, otherwise: error handler
    public final int mode;
    public final String $firstName;
    public final String $lastName;
    public final Uri $photoUri;
    public final SetupProfileViewModel this$0;

    public UpdateProfileCallback(SetupProfileViewModel setupProfileViewModel, String str, String str2, Uri uri, Continuation continuation2, int mode) {
        super(3, continuation2);
        this.mode = mode;
        this.this$0 = setupProfileViewModel;
        this.$firstName = str;
        this.$lastName = str2;
        this.$photoUri = uri;
    }

    /**
     * Each call builds a new instance, so this one's L$0 stays unchanged. The first branch passes
     * mode 0 and any other mode becomes 1; for example, mode 3 produces a mode-1 copy that takes
     * the error path.
     */
    public final Object invoke(FlowCollector flowcollector, Throwable throwable, Continuation continuation2) {
        switch (this.mode) {
            case 0: {
                UpdateProfileCallback setupProfileViewModel_updateProfileUser_1 = new UpdateProfileCallback(this.this$0, this.$firstName, this.$lastName, this.$photoUri, continuation2, 0);
                setupProfileViewModel_updateProfileUser_1.L$0 = throwable;
                return setupProfileViewModel_updateProfileUser_1.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                UpdateProfileCallback setupProfileViewModel_updateProfileUser_1 = new UpdateProfileCallback(this.this$0, this.$firstName, this.$lastName, this.$photoUri, continuation2, 1);
                setupProfileViewModel_updateProfileUser_1.L$0 = throwable;
                return setupProfileViewModel_updateProfileUser_1.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * This Function3 entry point forwards to the typed overload in both cases. The casts throw
     * ClassCastException unless the arguments are a FlowCollector, a Throwable or null, and a
     * Continuation.
     */
    @Override
    public final Object invoke(Object flowcollector, Object throwable, Object continuation2) {
        switch (this.mode) {
            case 0:
                return invoke((FlowCollector) flowcollector, (Throwable) throwable, (Continuation) continuation2);
            default:
                return invoke((FlowCollector) flowcollector, (Throwable) throwable, (Continuation) continuation2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable throwable = this.L$0;
                // A throwable in completion mode ends the save as a failure: isSaving goes back to
                // false and the message is shown through ShowProfileError.
                if (throwable != null) {
                    MutableStateFlow mutablestateflow = this.this$0.isSaving;
                    Object value;
                    do {
                        value = mutablestateflow.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!mutablestateflow.compareAndSet(value, Boolean.FALSE));
                    String message = throwable.getMessage();
                    // A null message becomes the empty string, so the event never carries null.
                    this.this$0.sendEvent(new ShowProfileError(message == null ? "" : message));
                } else {
                    // On the success path isSaving is cleared before profileSaved is sent, so the
                    // saving state has already stopped when the event goes out.
                    MutableStateFlow mutablestateflow = this.this$0.isSaving;
                    Object value;
                    do {
                        value = mutablestateflow.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!mutablestateflow.compareAndSet(value, Boolean.FALSE));
                    this.this$0.sendEvent(ProfileEvent.profileSaved);
                    Pair[] pairs = new Pair[4];
                    pairs[0] = new Pair("Name", "Update Settings");
                    pairs[1] = new Pair("First Name", this.$firstName);
                    pairs[2] = new Pair("Last Name", this.$lastName);
                    Uri uri = this.$photoUri;
                    // These are the same four properties, with the same null photo handling, as
                    // the click tracked when the save starts, so the start event and the success
                    // event match key for key.
                    pairs[3] = new Pair("Settings Photo", uri != null ? uri.getPath() : null);
                    Map properties = MapsKt.mapOf(pairs);
                    ComposeHelpersKt.trackProcessSuccess(this.this$0.mixPanel, properties);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable throwable = this.L$0;
                // Error mode dereferences the throwable without a check, so it expects a non-null
                // one. The error is logged twice: once plainly and once through the ErrorLogger.
                Logger2.log("updateProfileUser: ", throwable.getMessage(), "SetupProfileViewModel", throwable);
                ErrorLogger errorlogger = this.this$0.errorLogger;
                Logger2.log("updateProfileUser logger: ", throwable.getMessage(), errorlogger, "SetupProfileViewModel", throwable);
                // The error properties repeat the success set without an Error entry, so the
                // failure message appears only in the Logger2 calls above.
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair("Name", "Update Settings");
                pairs[1] = new Pair("First Name", this.$firstName);
                pairs[2] = new Pair("Last Name", this.$lastName);
                Uri uri = this.$photoUri;
                pairs[3] = new Pair("Settings Photo", uri != null ? uri.getPath() : null);
                Map properties = MapsKt.mapOf(pairs);
                // This mode leaves isSaving and the UI events untouched; in the shown code only
                // completion mode clears isSaving.
                ComposeHelpersKt.trackProcessError(this.this$0.mixPanel, properties);
                return Unit.INSTANCE;
            }
        }
    }
}
