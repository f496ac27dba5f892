/*
 * Builds one of five UI states from three combined inputs, chosen by mode: 0 gives a map of
 * filter, session id and selection flag, 1 a PrivacyEnabled or PrivacyDisabled state, 2 a
 * CompanyLogoUiState, 3 a SessionPageState and 4 a SignupUiState. invoke, and runMode for modes 2
 * and 3, casts the arguments, stores them on a fresh instance of the same mode and runs its body
 * at once, with the continuation as the fourth argument. The untyped value, extra and flag fields
 * carry different inputs in each mode, so a writer and its matching reader must change together.
 */
package app.sessiondetail;

import android.net.Uri;
import android.util.Log;

import app.constants.User;
import app.branding.PrivacyDisabled;
import app.branding.PrivacyEnabled;
import app.event.EventPublic;
import app.event.EventSetting;
import app.event.EventUI;
import app.profile.CompanyLogoUiState;
import app.profile.SessionPageState;
import app.signup.SignupUiState;
import app.sync2.ApprovalFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposeStateBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int mode;
    /**
     * Per mode: 0 stores the filter in value and the session id in extra; 1 stores EventUI and
     * EventSetting; 2 and 3 store a Uri and a User; 4 stores a User and a Uri.
     */
    public Object value;
    public Object extra;
    public boolean flag;

    public ComposeStateBuilder(int mode, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                ApprovalFilter approvalFilter = (ApprovalFilter) obj;
                String sessionId = (String) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                ComposeStateBuilder composeStateBuilder = new ComposeStateBuilder(0, (kotlin.coroutines.Continuation) obj4);
                composeStateBuilder.value = approvalFilter;
                composeStateBuilder.extra = sessionId;
                composeStateBuilder.flag = booleanValue;
                return composeStateBuilder.invokeSuspend(Unit.INSTANCE);
            case 1:
                EventUI eventUI = (EventUI) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                EventSetting eventSetting = (EventSetting) obj3;
                ComposeStateBuilder composeStateBuilder2 = new ComposeStateBuilder(1, (kotlin.coroutines.Continuation) obj4);
                composeStateBuilder2.value = eventUI;
                composeStateBuilder2.flag = booleanValue2;
                composeStateBuilder2.extra = eventSetting;
                return composeStateBuilder2.invokeSuspend(Unit.INSTANCE);
            case 2:
            case 3:
                // Modes 2 and 3 take the Uri second and the User third, while mode 4 below takes
                // the User second and the Uri third; passing them in the other order fails the
                // casts.
                return runMode(((Boolean) obj).booleanValue(), (Uri) obj2, (User) obj3, (kotlin.coroutines.Continuation) obj4);
            // Any mode other than 0 to 3 lands here and builds a mode 4 instance.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                User user = (User) obj2;
                Uri uri = (Uri) obj3;
                ComposeStateBuilder composeStateBuilder3 = new ComposeStateBuilder(4, (kotlin.coroutines.Continuation) obj4);
                composeStateBuilder3.flag = booleanValue3;
                composeStateBuilder3.value = user;
                composeStateBuilder3.extra = uri;
                return composeStateBuilder3.invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object runMode(boolean bl, Uri uri, User user, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 2: {
                ComposeStateBuilder composeStateBuilder = new ComposeStateBuilder(2, continuation);
                composeStateBuilder.flag = bl;
                composeStateBuilder.value = uri;
                composeStateBuilder.extra = user;
                return composeStateBuilder.invokeSuspend(Unit.INSTANCE);
            }
        }
        // Any mode but 2 reaches this path and runs as mode 3.
        ComposeStateBuilder composeStateBuilder = new ComposeStateBuilder(3, continuation);
        composeStateBuilder.flag = bl;
        composeStateBuilder.value = uri;
        composeStateBuilder.extra = user;
        return composeStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            // Mode 4 and any unlisted mode: a missing user or missing names become empty strings,
            // and the flag fills the first two fields inverted and as is.
            default: {
                h8.f_2.k0(obj);
                User user = (User) this.value;
                Uri uri = (Uri) this.extra;
                String firstName = user != null ? user.firstName : null;
                String lastName = user != null ? user.lastName : null;
                return new SignupUiState(!this.flag, this.flag, uri, firstName == null ? "" : firstName, lastName == null ? "" : lastName);
            }
            case 0: {
                h8.f_2.k0(obj);
                return jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("filter", (ApprovalFilter) this.value), new kotlin.Pair("sessionID", (String) this.extra), new kotlin.Pair("isSelectedMode", (Boolean) this.flag)});
            }
            case 1: {
                h8.f_2.k0(obj);
                EventUI eventUI = (EventUI) this.value;
                EventSetting eventSetting = (EventSetting) this.extra;
                // Both inputs are needed; if either is still null the result is PrivacyDisabled,
                // and either path logs under the HIDESTATUS tag.
                if (eventUI != null && eventSetting != null) {
                    Log.d("HIDESTATUS", "_currentHideEventStatus STATE VM " + eventSetting);
                    EventPublic eventPublic = eventUI.eventPublic;
                    // A missing EventPublic or password gives an empty password.
                    String password = eventPublic != null ? eventPublic.password : null;
                    return new PrivacyEnabled(this.flag, password == null ? "" : password, eventSetting.showGallery, eventSetting.showSlideShow, eventSetting.autoPublish, eventSetting.hiddenGallery);
                }
                Log.d("HIDESTATUS", "_currentHideEventStatus STATE VM LOADING");
                return PrivacyDisabled.INSTANCE;
            }
            case 2: {
                h8.f_2.k0(obj);
                boolean bl2 = this.flag;
                // The logo comes from value when it is non-null, else from the user's
                // companyLogoURL parsed with Uri.parse, else null; a flag of true gives the
                // booleans false, true.
                return new CompanyLogoUiState(this.value == null ? this.extra != null && ((User) this.extra).companyLogoURL != null ? Uri.parse((String) ((User) this.extra).companyLogoURL) : null : (Uri) this.value, !bl2, bl2);
            }
            // Mode 3 has no statements of its own and falls out of the switch to the code below.
            case 3:
        }
        h8.f_2.k0(obj);
        boolean bl3 = this.flag;
        Uri uri = (Uri) this.value;
        User user = (User) this.extra;
        Uri uri2 = uri;
        if (uri2 == null) {
            // Same fallback as mode 2 but from profilePhotoURL; names and email default to empty
            // strings.
            uri2 = user != null && user.profilePhotoURL != null ? Uri.parse((String) user.profilePhotoURL) : null;
        }
        String firstName = user != null ? user.firstName : null;
        String lastName = user != null ? user.lastName : null;
        String email = user != null ? user.email : null;
        return new SessionPageState(!bl3, bl3, uri2, firstName == null ? "" : firstName, lastName == null ? "" : lastName, email == null ? "" : email);
    }
}
