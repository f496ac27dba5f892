/*
 * Stores a newly picked profile image Uri in the setup-profile view model's profilePhoto flow,
 * then tracks a "Change Profile Image" action click in Mixpanel. It runs with a CoroutineScope
 * receiver. create makes a fresh instance with the same view model and Uri for each run, and the
 * body never suspends.
 */
package app.signup;

import android.net.Uri;

import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetProfileImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $imageUri;
    public final SetupProfileViewModel this$0;

    public SetProfileImageAction(SetupProfileViewModel setupProfileViewModel, Uri uri, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = setupProfileViewModel;
        this.$imageUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetProfileImageAction(this.this$0, this.$imageUri, continuation2);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation2) {
        return ((SetProfileImageAction) create((CoroutineScope) coroutinescope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutablestateflow = this.this$0.profilePhoto;
        Object value;
        // This compareAndSet retry replaces whatever Uri is present, null included, with
        // $imageUri. The cast requires the flow to hold a Uri or null.
        do {
            value = mutablestateflow.getValue();
            Uri uri = (Uri) value;
        } while (!mutablestateflow.compareAndSet(value, this.$imageUri));
        // The click is tracked only after the photo flow is updated, and it carries the action
        // name alone, not the Uri.
        ComposeHelpersKt.trackActionClick(this.this$0.mixPanel, MapsKt.mapOf(new Pair("Name", "Change Profile Image")));
        return Unit.INSTANCE;
    }
}
