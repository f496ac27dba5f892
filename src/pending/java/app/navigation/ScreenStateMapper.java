/*
 * Combines a flow value with a boolean into a screen state, with variant choosing among nine
 * mappings numbered 0 to 8. Each three-argument invoke builds a new mapper of the right variant,
 * stores the value in value and the boolean in flag, and runs invokeSuspend at once; no branch
 * suspends, so the state is returned directly. Variants 0 and 3 turn device info into a search
 * status, 1, 6, 7 and 8 map a user, 2 maps a session list, and 4 and 5 map an EventUI.
 */
package app.navigation;

import java.util.List;

import app.branding.SessionSettingsState;
import app.branding.StatusAvailable;
import app.connectcamera.session.InitialState;
import app.connectcamera.session.SessionsState;
import app.constants.User;
import app.core.AppBridge;
import app.device.DeviceInfo;
import app.event.Event;
import app.event.EventSetting;
import app.event.EventUI;
import app.login.ErrorState;
import app.login.IdleState;
import app.settings.ProfileUiState;
import app.util2.ComposeHelpersKt;
import app.viewmodel.coroutines.ServiceState;
import app.viewmodel.coroutines.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ScreenStateMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The first input of a run, whose type depends on variant: ViewState, User, List, DeviceInfo
     * or EventUI.
     */
    public Object value;
    /**
     * The boolean input; every variant reads it.
     */
    public boolean flag;
    /**
     * Chooses the mapping; any value other than 0 to 7 behaves as 8, because the default branches
     * of both invoke methods create a variant 8 mapper.
     */
    public final int variant;

    public ScreenStateMapper(int i, Continuation continuation) {
        super(3, continuation);
        this.variant = i;
    }

    /**
     * Shared by the user variants; a mapper whose variant is not 1, 6 or 7 creates a variant 8
     * mapper, so calling this directly on a variant 0, 2, 3, 4 or 5 mapper does not keep its
     * variant.
     */
    public final Object invoke(User user, Continuation continuation, boolean z) {
        switch (this.variant) {
            case 1:
                ScreenStateMapper screenStateMapper = new ScreenStateMapper(1, continuation);
                screenStateMapper.value = user;
                screenStateMapper.flag = z;
                return screenStateMapper.invokeSuspend(Unit.INSTANCE);
            case 6:
                ScreenStateMapper screenStateMapper2 = new ScreenStateMapper(6, continuation);
                screenStateMapper2.value = user;
                screenStateMapper2.flag = z;
                return screenStateMapper2.invokeSuspend(Unit.INSTANCE);
            case 7:
                ScreenStateMapper screenStateMapper3 = new ScreenStateMapper(7, continuation);
                screenStateMapper3.value = user;
                screenStateMapper3.flag = z;
                return screenStateMapper3.invokeSuspend(Unit.INSTANCE);
            default:
                ScreenStateMapper screenStateMapper4 = new ScreenStateMapper(8, continuation);
                screenStateMapper4.value = user;
                screenStateMapper4.flag = z;
                return screenStateMapper4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException on mismatched inputs, and unboxing a null Boolean
        // throws NullPointerException.
        switch (this.variant) {
            case 0:
                ViewState viewState = (ViewState) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ScreenStateMapper mapper0 = new ScreenStateMapper(0, continuation);
                mapper0.value = viewState;
                mapper0.flag = booleanValue;
                return mapper0.invokeSuspend(Unit.INSTANCE);
            case 1:
                return invoke((User) obj, (Continuation) obj3, ((Boolean) obj2).booleanValue());
            case 2:
                List list = (List) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                ScreenStateMapper mapper2 = new ScreenStateMapper(2, continuation2);
                mapper2.value = list;
                mapper2.flag = booleanValue2;
                return mapper2.invokeSuspend(Unit.INSTANCE);
            case 3:
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                ScreenStateMapper mapper3 = new ScreenStateMapper(3, continuation3);
                mapper3.value = deviceInfo;
                mapper3.flag = booleanValue3;
                return mapper3.invokeSuspend(Unit.INSTANCE);
            case 4:
                // Variants 4 and 5 take the boolean first and the EventUI second, the reverse of
                // every other variant.
                return collectSearch(((Boolean) obj).booleanValue(), (EventUI) obj2, (Continuation) obj3);
            case 5:
                return collectSearch(((Boolean) obj).booleanValue(), (EventUI) obj2, (Continuation) obj3);
            case 6:
                return invoke((User) obj, (Continuation) obj3, ((Boolean) obj2).booleanValue());
            case 7:
                return invoke((User) obj, (Continuation) obj3, ((Boolean) obj2).booleanValue());
            default:
                return invoke((User) obj, (Continuation) obj3, ((Boolean) obj2).booleanValue());
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        // obj2 is a local reused as scratch: the found device in case 0, the client name in case
        // 4, the last name in cases 6 and 8; it starts null on each run.
        Object obj2 = null;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                ViewState viewState = (ViewState) this.value;
                boolean z = this.flag;
                // Only a DeviceInfoFound state supplies a device; any other ViewState, or null,
                // leaves obj2 null.
                DeviceInfoFound deviceInfoFound = viewState instanceof DeviceInfoFound ? (DeviceInfoFound) viewState : null;
                if (deviceInfoFound != null) {
                    obj2 = deviceInfoFound.deviceInfo;
                }
                // With flag false the result is STOP whatever the device; with flag true it is
                // READY when a device was found and SEARCHING when not.
                return (obj2 == null || !z) ? (obj2 != null || !z) ? ScanStatus.STOP : ScanStatus.SEARCHING : ScanStatus.READY;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                User user = (User) this.value;
                // flag wins: true gives ErrorState even with a user; otherwise a user gives
                // IdleState.Hidden and null gives IdleState.Visible.
                return this.flag ? ErrorState.INSTANCE : user != null ? IdleState.Hidden : IdleState.Visible;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                List list = (List) this.value;
                boolean z2 = this.flag;
                // An empty list gives InitialState and drops the flag; a null list throws
                // NullPointerException.
                return list.isEmpty() ? InitialState.INSTANCE : new SessionsState(list, z2);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                DeviceInfo deviceInfo = (DeviceInfo) this.value;
                boolean z3 = this.flag;
                // Same three-way choice as case 0 but with ServiceState; the device, possibly
                // null, is kept in the State either way, e.g. a device with flag false gives
                // State(STOP, device).
                return new State(deviceInfo == null || !z3 ? (deviceInfo != null || !z3) ? ServiceState.STOP : ServiceState.SEARCHING : ServiceState.READY, deviceInfo);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                boolean z4 = this.flag;
                EventUI eventUI = (EventUI) this.value;
                Event event = eventUI != null ? eventUI.event : null;
                String str = event != null ? event.name : null;
                // A missing eventUI, event or name all fall back to an empty string.
                if (str == null) {
                    str = "";
                }
                Event event2;
                String str2 = null;
                if (eventUI != null && (event2 = eventUI.event) != null) {
                    str2 = event2.clientName;
                }
                if (str2 != null) {
                    obj2 = str2;
                }
                // For a null eventUI the result is a SessionSettingsState with two empty strings
                // and the flag.
                return new SessionSettingsState(str, obj2 != null ? (String) obj2 : "", z4);
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                boolean z5 = this.flag;
                EventUI eventUI2 = (EventUI) this.value;
                EventSetting eventSetting;
                // autoPublish counts as false when eventUI or its eventSetting is null.
                return new StatusAvailable(z5, (eventUI2 == null || (eventSetting = eventUI2.eventSetting) == null) ? false : eventSetting.autoPublish);
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                User user2 = (User) this.value;
                boolean z6 = this.flag;
                // The state gets both the inverse of flag and flag itself.
                boolean z7 = !z6;
                String str5;
                if (user2 == null || (str5 = user2.profilePhotoURL) == null) {
                    str5 = "";
                }
                String str4;
                String str7 = (user2 == null || (str4 = user2.firstName) == null) ? "" : str4;
                String str3;
                if (user2 != null && (str3 = user2.lastName) != null) {
                    obj2 = str3;
                }
                // A null user yields an empty photo URL, first name and last name, e.g. flag true
                // gives ("", "", false, true, ""). This branch builds app.profile.ProfileUiState,
                // while the default branch builds the imported app.settings.ProfileUiState with
                // the same arguments.
                return new app.profile.ProfileUiState(str5, str7, z7, z6, obj2 == null ? "" : (String) obj2);
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                User user3 = (User) this.value;
                // flag true gives AppBridge.secondaryInstance regardless of user; otherwise a user
                // gives tertiaryInstance and null gives primaryInstance.
                return this.flag ? AppBridge.secondaryInstance : user3 != null ? AppBridge.tertiaryInstance : AppBridge.primaryInstance;
            default:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                User user4 = (User) this.value;
                boolean z8 = this.flag;
                boolean z9 = !z8;
                String str6;
                if (user4 == null || (str6 = user4.profilePhotoURL) == null) {
                    str6 = "";
                }
                String str9;
                String str8 = (user4 == null || (str9 = user4.firstName) == null) ? "" : str9;
                String str10;
                if (user4 != null && (str10 = user4.lastName) != null) {
                    obj2 = str10;
                }
                // Mirrors case 6 field by field, but into the imported ProfileUiState type.
                return new ProfileUiState(str6, str8, z9, z8, obj2 == null ? "" : (String) obj2);
        }
    }

    /**
     * Only variant 4 creates a variant 4 mapper; a mapper of any other variant creates variant 5.
     */
    public final Object collectSearch(boolean z, EventUI eventUI, Continuation continuation) {
        int i = this.variant;
        if (i == 4) {
            ScreenStateMapper screenStateMapper = new ScreenStateMapper(4, continuation);
            screenStateMapper.flag = z;
            screenStateMapper.value = eventUI;
            return screenStateMapper.invokeSuspend(Unit.INSTANCE);
        }
        ScreenStateMapper screenStateMapper2 = new ScreenStateMapper(5, continuation);
        screenStateMapper2.flag = z;
        screenStateMapper2.value = eventUI;
        return screenStateMapper2.invokeSuspend(Unit.INSTANCE);
    }
}
