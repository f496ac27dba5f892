/*
 * Stores a caller-chosen value in the edit view model's isUploading state and then records a
 * "Remove Profile Image" click. The target value is captured in $expectedValue and copied into
 * each fresh instance that create builds, so every run writes the same value.
 */
package app.branding2;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveProfileImageJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value written to isUploading; for example, a job built with false leaves isUploading
     * false after it runs, whatever it held before.
     */
    public final /* synthetic */ boolean $expectedValue;
    public final /* synthetic */ EditBrandingProfileViewModel $viewModel;

    public RemoveProfileImageJob(EditBrandingProfileViewModel editBrandingProfileViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = editBrandingProfileViewModel;
        this.$expectedValue = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoveProfileImageJob(this.$viewModel, this.$expectedValue, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveProfileImageJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        EditBrandingProfileViewModel editBrandingProfileViewModel = this.$viewModel;
        // atomically store the new flag value
        Object value;
        // The loop retries whenever compareAndSet finds that isUploading changed since the read,
        // so a concurrent update cannot overwrite this write unseen; the value read serves only as
        // the comparison token.
        do {
            value = editBrandingProfileViewModel.isUploading.getValue();
            ((Boolean) value).booleanValue();
        } while (!editBrandingProfileViewModel.isUploading.compareAndSet((Boolean) value, Boolean.valueOf(this.$expectedValue)));
        // The click is tracked after the write and whichever value was stored.
        Map singletonMap = sc.a.D0(new kotlin.Pair("Name", "Remove Profile Image"));
        ComposeHelpersKt.trackActionClick(editBrandingProfileViewModel.mixPanelVM, singletonMap);
        return Unit.INSTANCE;
    }
}
