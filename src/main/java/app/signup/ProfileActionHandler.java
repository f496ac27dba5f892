/*
 * Handles one ProfilePhotoEvent for SetupProfileViewModel. Each fixed ProfilePhotoAction becomes a
 * sendEvent call plus a named Mixpanel track call. UpdateSetupProfile and PhotoPicked are instead
 * handed to Launcher.launch with the view model's scope and DispatcherPool.io. create rebuilds the
 * handler with the same action and view model, and invoke runs invokeSuspend immediately. The
 * checks run in a fixed if/else order, so an action matching none of them does nothing and still
 * returns Unit.
 */
package app.signup;

import android.net.Uri;
import android.util.Log;

import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel;

import java.util.Map;

import kotlin.collections.MapsKt;
import app.common.SharedFunctions;
import app.common.ViewModelScopes;
import app.concurrent.DispatcherPool;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import app.jobs.Launcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfilePhotoEvent action;
    public final SetupProfileViewModel viewModel;

    public ProfileActionHandler(ProfilePhotoEvent action, SetupProfileViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileActionHandler(action, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileActionHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedFunctions.throwOnFailure(result);
        ProfilePhotoAction save = ProfilePhotoAction.save;
        ProfilePhotoEvent action = this.action;
        // ProfilePhotoAction has no equals override, so areEqual compares by identity. Only the
        // shared save instance matches.
        boolean isSave = Intrinsics.areEqual(action, save);
        SetupProfileViewModel viewModel = this.viewModel;
        if (isSave) {
            viewModel.sendEvent(BottomSheetEvent.show);
            Map map = MapsKt.mapOf(new Pair("Name", "Show Bottom Sheet"));
            SharedFunctions.track(viewModel.mixPanel, map);
        } else if (action instanceof UpdateSetupProfile) {
            UpdateSetupProfile update = (UpdateSetupProfile) action;
            // The names come from the event, but the photo is read from the view model's
            // profilePhoto flow. The event's own profilePhoto field is not read anywhere in this
            // handler.
            String firstName = update.firstName;
            String lastName = update.lastName;
            Uri value = viewModel.profilePhoto.getValue();
            Log.d("SetupProfilePhoto", "profilePhoto VM = " + value);
            // Adds 1.0 to the Update Settings counter on the Mixpanel people profile each time an
            // update is requested.
            SharedFunctions.people(viewModel.mixPanel).increment("Update Settings", 1.0);
            // UpdateProfileTask receives both names and the photo read above. Launcher.launch gets
            // the view model's scope, the IO dispatcher and the 0 and 2 arguments.
            Launcher.launch(ViewModelScopes.scopeOf(viewModel), DispatcherPool.io, 0, new UpdateProfileTask(viewModel, firstName, lastName, value, null), 2);
        } else if (action instanceof PhotoPicked) {
            Uri uri = ((PhotoPicked) action).uri;
            // The Uri is not stored here. SetProfileImageAction receives it and goes through the
            // same launcher, scope and IO dispatcher as the update task.
            Launcher.launch(ViewModelScopes.scopeOf(viewModel), DispatcherPool.io, 0, new SetProfileImageAction(viewModel, uri, null), 2);
        } else if (Intrinsics.areEqual(action, ProfilePhotoAction.pickCamera)) {
            // Camera, gallery and delete each send their matching ProfileEvent and track a request
            // name, and they share one shape.
            viewModel.sendEvent(ProfileEvent.pickCamera);
            Map map = MapsKt.mapOf(new Pair("Name", "Request Pick Camera"));
            SharedFunctions.track(viewModel.mixPanel, map);
        } else if (Intrinsics.areEqual(action, ProfilePhotoAction.pickGallery)) {
            viewModel.sendEvent(ProfileEvent.pickGallery);
            Map map = MapsKt.mapOf(new Pair("Name", "Request Pick Gallery"));
            SharedFunctions.track(viewModel.mixPanel, map);
        } else if (Intrinsics.areEqual(action, ProfilePhotoAction.delete)) {
            viewModel.sendEvent(ProfileEvent.showDeleteSheet);
            Map map = MapsKt.mapOf(new Pair("Name", "Show Delete Bottom Sheet"));
            SharedFunctions.track(viewModel.mixPanel, map);
        } else if (Intrinsics.areEqual(action, ProfilePhotoAction.none)) {
            // The none action leads to the cropImage event, tracked as Navigate Crop Image.
            viewModel.sendEvent(ProfileEvent.cropImage);
            Map map = MapsKt.mapOf(new Pair("Name", "Navigate Crop Image"));
            SharedFunctions.track(viewModel.mixPanel, map);
        }
        return Unit.INSTANCE;
    }
}
