/*
 * Static helpers with no shared state. Int-to-name tables cover hash, encoder, activity, init,
 * constraint and resize codes, and string parsers map names back to codes for resize options and
 * Firebase Auth errors. A Firebase Auth error code also maps to a user-facing message. Factories
 * build a UI action object and register it with a ValueRegistry before returning it. The rest are
 * small wrappers for Realm value reads and writes, string building, map and list filling, and
 * selection dispatch. Out-of-range int codes either raise NullPointerException through throw null
 * or return the literal text "null", so callers must know which a method does.
 */
package app.mapping;

import android.util.SparseArray;
import android.view.translation.ViewTranslationCallback;

import app.ui.navigation.ValueHolder;
import app.ui.navigation.ValueRegistry;

import app.viewmodel.coroutines.EventMapper;

import app.preview.ActionDispatcher;

import app.settings.StateSetter;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.ActionLambda;

import app.objects.ObjectReference;

import app.compose2.TranslationCallbackHolder;

import app.sessiondetail.FlagToggleAction;

import app.util5.IndexedInvoker;

import app.forgotpassword.ForgotPasswordActions;

import connectcamera.OptionClickAction;

import app.entries.SelectionTarget;
import app.entries.SelectionDispatcher;

import pipeline.ListFactory;

import app.util2.Executors2;

import app.tasks.StateMapper;

import app.state.CaseStep;

import kotlin.coroutines.Continuation;

import app.actions.ActionCollector;
import app.actions.ActionSource;

import app.realmvalues.RealmValueWriter;

import app.checks.ArgumentChecks;

import app.dispatch4.ValueArrays;

/**
 * Holds only static methods; being abstract stops it from being instantiated directly.
 */
public abstract class CodeMappings {

    /**
     * Codes 1 to 8 map to names in the same order as digestAlgorithmName. Any other code reaches
     * throw null, which raises NullPointerException, whereas digestAlgorithmName returns the
     * string "null".
     */
    public static String hashAlgorithmName(int i) {
        if (i == 1) {
            return "NONE";
        } else if (i == 2) {
            return "MD5";
        } else if (i == 3) {
            return "SHA1";
        } else if (i == 4) {
            return "SHA224";
        } else if (i == 5) {
            return "SHA256";
        } else if (i == 6) {
            return "SHA384";
        } else if (i == 7) {
            return "SHA512";
        } else if (i == 8) {
            return "INTRINSIC";
        } else {
            throw null;
        }
    }

    /**
     * Codes 1 to 6 give names, with 6 reached through the i != 6 branch. Anything else, such as 0
     * or 7, returns the four-letter string "null" rather than throwing.
     */
    public static String encoderStateName(int i) {
        if (i == 1) {
            return "INITIALIZING";
        } else if (i == 2) {
            return "IDLING";
        } else if (i == 3) {
            return "DISABLED";
        } else if (i == 4) {
            return "ENABLED";
        } else if (i == 5) {
            return "ERROR_ENCODER";
        } else if (i != 6) {
            return "null";
        } else {
            return "ERROR_SOURCE";
        }
    }

    /**
     * Only 1 and 2 are valid: 1 gives ACTIVE and 2 gives INACTIVE. Every other value yields the
     * literal string "null".
     */
    public static String activeStateName(int i) {
        if (i == 1) {
            return "ACTIVE";
        } else if (i != 2) {
            return "null";
        } else {
            return "INACTIVE";
        }
    }

    /**
     * Maps 1 through 5 in order from NOT_INITIALIZED to RELEASED. Other values return the text
     * "null", so an invalid code never matches a real state name.
     */
    public static String initStateName(int i) {
        if (i == 1) {
            return "NOT_INITIALIZED";
        } else if (i == 2) {
            return "INITIALIZING";
        } else if (i == 3) {
            return "PENDING_RELEASE";
        } else if (i == 4) {
            return "READY";
        } else if (i != 5) {
            return "null";
        } else {
            return "RELEASED";
        }
    }

    /**
     * Codes 1 to 8 run from UNKNOWN, through the two dimension axes and the four sides, to
     * BASELINE. For example 5 gives RIGHT and 9 gives "null".
     */
    public static String constraintTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        } else if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        } else if (i == 3) {
            return "VERTICAL_DIMENSION";
        } else if (i == 4) {
            return "LEFT";
        } else if (i == 5) {
            return "RIGHT";
        } else if (i == 6) {
            return "TOP";
        } else if (i == 7) {
            return "BOTTOM";
        } else if (i != 8) {
            return "null";
        } else {
            return "BASELINE";
        }
    }

    /**
     * Uses the same 1-to-5 table as resizeModeNameShort and is the inverse of
     * parseRequestSizeOption, but it returns "null" for other codes instead of throwing.
     */
    public static String resizeModeName(int i) {
        if (i == 1) {
            return "NONE";
        } else if (i == 2) {
            return "SAMPLING";
        } else if (i == 3) {
            return "RESIZE_INSIDE";
        } else if (i == 4) {
            return "RESIZE_FIT";
        } else if (i != 5) {
            return "null";
        } else {
            return "RESIZE_EXACT";
        }
    }

    /**
     * Uses the same table as hashAlgorithmName, but out-of-range input such as 0 returns "null"
     * rather than throwing.
     */
    public static String digestAlgorithmName(int i) {
        if (i == 1) {
            return "NONE";
        } else if (i == 2) {
            return "MD5";
        } else if (i == 3) {
            return "SHA1";
        } else if (i == 4) {
            return "SHA224";
        } else if (i == 5) {
            return "SHA256";
        } else if (i == 6) {
            return "SHA384";
        } else if (i == 7) {
            return "SHA512";
        } else if (i != 8) {
            return "null";
        } else {
            return "INTRINSIC";
        }
    }

    public static int[] newValueArray() {
        return ValueArrays.create(8);
    }

    /**
     * The mapper is passed to register before it is returned, so the caller holds the same
     * instance the registry was given; if register throws, nothing is returned.
     */
    public static EventMapper createAndRegisterEventMapper(int i, Function1 function1, ValueRegistry registry) {
        EventMapper eventMapper = new EventMapper(i, function1);
        registry.register(eventMapper);
        return eventMapper;
    }

    /**
     * Inverse of resizeModeNameShort, so "RESIZE_FIT" gives 4. Matching uses equals, so it is
     * exact and case-sensitive: "resize_fit" throws IllegalArgumentException with the given name
     * appended to the message. Null is rejected first with NullPointerException.
     */
    public static int parseRequestSizeOption(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("NONE")) {
            return 1;
        } else if (str.equals("SAMPLING")) {
            return 2;
        } else if (str.equals("RESIZE_INSIDE")) {
            return 3;
        } else if (str.equals("RESIZE_FIT")) {
            return 4;
        } else if (str.equals("RESIZE_EXACT")) {
            return 5;
        } else {
            throw new IllegalArgumentException("No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions.".concat(str));
        }
    }

    /**
     * Codes 1 to 7 map to one less (1 gives 0, 7 gives 6), but 8 maps to 8, so no input yields 7.
     * Other input throws NullPointerException via throw null.
     */
    public static byte toHashByteCode(int i) {
        if (i == 1) {
            return 0;
        } else if (i == 2) {
            return 1;
        } else if (i == 3) {
            return 2;
        } else if (i == 4) {
            return 3;
        } else if (i == 5) {
            return 4;
        } else if (i == 6) {
            return 5;
        } else if (i == 7) {
            return 6;
        } else if (i == 8) {
            return 8;
        } else {
            throw null;
        }
    }

    /**
     * Returns the static callback held by TranslationCallbackHolder rather than creating one per
     * call.
     */
    public static ViewTranslationCallback getViewTranslationCallback() {
        return TranslationCallbackHolder.CALLBACK;
    }

    /**
     * Takes the codes produced by parseFirebaseAuthError. For example, "ERROR_INVALID_EMAIL"
     * parses to 4, which gives the badly formatted email message here. Codes outside 1 to 37 throw
     * NullPointerException.
     */
    public static String firebaseAuthErrorMessage(int i) {
        if (i == 1) {
            return "The custom token format is incorrect. Please check the documentation.";
        } else if (i == 2) {
            return "Invalid configuration. Ensure your app's SHA1 is correct in the Firebase console.";
        } else if (i == 3) {
            return "The supplied auth credential is malformed or has expired.";
        } else if (i == 4) {
            return "The email address is badly formatted.";
        } else if (i == 5) {
            return "The password is invalid or the user does not have a password.";
        } else if (i == 6) {
            return "The supplied credentials do not correspond to the previously signed in user.";
        } else if (i == 7) {
            return "This operation is sensitive and requires recent authentication. Log in again before retrying this request.";
        } else if (i == 8) {
            return "An account already exists with the same email address but different sign-in credentials. Sign in using a provider associated with this email address.";
        } else if (i == 9) {
            return "The email address is already in use by another account.";
        } else if (i == 10) {
            return "This credential is already associated with a different user account.";
        } else if (i == 11) {
            return "The user account has been disabled by an administrator.";
        } else if (i == 12) {
            return "The user's credential has expired. The user must sign in again.";
        } else if (i == 13) {
            return "There is no user record corresponding to this identifier. The user may have been deleted.";
        } else if (i == 14) {
            return "The user's credential is no longer valid. The user must sign in again.";
        } else if (i == 15) {
            return "This operation is not allowed. Enable the sign-in method in the Authentication tab of the Firebase console";
        } else if (i == 16) {
            return "We have blocked all requests from this device due to unusual activity. Try again later.";
        } else if (i == 17) {
            return "The given password is too weak, please choose a stronger password.";
        } else if (i == 18) {
            return "The out of band code has expired.";
        } else if (i == 19) {
            return "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used.";
        } else if (i == 20) {
            return "The email template corresponding to this action contains invalid characters in its message. Please fix by going to the Auth email templates section in the Firebase Console.";
        } else if (i == 21) {
            return "The email corresponding to this action failed to send as the provided recipient email address is invalid.";
        } else if (i == 22) {
            return "The email template corresponding to this action contains an invalid sender email or name. Please fix by going to the Auth email templates section in the Firebase Console.";
        } else if (i == 23) {
            return "An email address must be provided.";
        } else if (i == 24) {
            return "A password must be provided.";
        } else if (i == 25) {
            return "To send verification codes, provide a phone number for the recipient.";
        } else if (i == 26) {
            return "The format of the phone number provided is incorrect. Please enter the phone number in a format that can be parsed into E.164 format. E.164 phone numbers are written in the format [+][country code][subscriber number including area code].";
        } else if (i == 27) {
            return "The phone auth credential was created with an empty sms verification code";
        } else if (i == 28) {
            return "The sms verification code used to create the phone auth credential is invalid. Please resend the verification code sms and be sure use the verification code provided by the user.";
        } else if (i == 29) {
            return "The phone auth credential was created with an empty verification ID";
        } else if (i == 30) {
            return "The verification ID used to create the phone auth credential is invalid.";
        } else if (i == 31) {
            return "An error occurred during authentication using the PhoneAuthCredential. Please retry authentication.";
        } else if (i == 32) {
            return "The sms code has expired. Please re-send the verification code to try again.";
        } else if (i == 33) {
            return "The sms quota for this project has been exceeded.";
        } else if (i == 34) {
            return "This app is not authorized to use Firebase Authentication. Please verify that the correct package name and SHA-1 are configured in the Firebase Console.";
        } else if (i == 35) {
            return "The API that you are calling is not available on devices without Google Play Services.";
        } else if (i == 36) {
            return "The web operation was canceled by the user";
        } else if (i == 37) {
            return "An unknown error occurred.";
        } else {
            throw null;
        }
    }

    /**
     * Identity on 1 to 4, so 3 returns 3. Any other value throws NullPointerException instead of
     * passing through.
     */
    public static int toCodeValue(int i) {
        if (i == 1) {
            return 1;
        } else if (i == 2) {
            return 2;
        } else if (i == 3) {
            return 3;
        } else if (i == 4) {
            return 4;
        } else {
            throw null;
        }
    }

    /**
     * Returns true for the even codes 2 and 4 and false for 1 and 3; any other value throws
     * NullPointerException.
     */
    public static boolean flagForCode(int i) {
        if (i == 1) {
            return false;
        } else if (i == 2) {
            return true;
        } else if (i == 3) {
            return false;
        } else if (i == 4) {
            return true;
        } else {
            throw null;
        }
    }

    /**
     * Matches the name exactly and case-sensitively to 1 to 37, in the order
     * firebaseAuthErrorMessage uses. For example, "ERROR_WEAK_PASSWORD" gives 17, which selects
     * the weak password message. Unknown names throw IllegalArgumentException with the name
     * appended; null throws NullPointerException before any comparison.
     */
    public static int parseFirebaseAuthError(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("ERROR_INVALID_CUSTOM_TOKEN")) {
            return 1;
        } else if (str.equals("ERROR_CUSTOM_TOKEN_MISMATCH")) {
            return 2;
        } else if (str.equals("ERROR_INVALID_CREDENTIAL")) {
            return 3;
        } else if (str.equals("ERROR_INVALID_EMAIL")) {
            return 4;
        } else if (str.equals("ERROR_WRONG_PASSWORD")) {
            return 5;
        } else if (str.equals("ERROR_USER_MISMATCH")) {
            return 6;
        } else if (str.equals("ERROR_REQUIRES_RECENT_LOGIN")) {
            return 7;
        } else if (str.equals("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL")) {
            return 8;
        } else if (str.equals("ERROR_EMAIL_ALREADY_IN_USE")) {
            return 9;
        } else if (str.equals("ERROR_CREDENTIAL_ALREADY_IN_USE")) {
            return 10;
        } else if (str.equals("ERROR_USER_DISABLED")) {
            return 11;
        } else if (str.equals("ERROR_USER_TOKEN_EXPIRED")) {
            return 12;
        } else if (str.equals("ERROR_USER_NOT_FOUND")) {
            return 13;
        } else if (str.equals("ERROR_INVALID_USER_TOKEN")) {
            return 14;
        } else if (str.equals("ERROR_OPERATION_NOT_ALLOWED")) {
            return 15;
        } else if (str.equals("ERROR_TOO_MANY_REQUESTS")) {
            return 16;
        } else if (str.equals("ERROR_WEAK_PASSWORD")) {
            return 17;
        } else if (str.equals("ERROR_EXPIRED_ACTION_CODE")) {
            return 18;
        } else if (str.equals("ERROR_INVALID_ACTION_CODE")) {
            return 19;
        } else if (str.equals("ERROR_INVALID_MESSAGE_PAYLOAD")) {
            return 20;
        } else if (str.equals("ERROR_INVALID_RECIPIENT_EMAIL")) {
            return 21;
        } else if (str.equals("ERROR_INVALID_SENDER")) {
            return 22;
        } else if (str.equals("ERROR_MISSING_EMAIL")) {
            return 23;
        } else if (str.equals("ERROR_MISSING_PASSWORD")) {
            return 24;
        } else if (str.equals("ERROR_MISSING_PHONE_NUMBER")) {
            return 25;
        } else if (str.equals("ERROR_INVALID_PHONE_NUMBER")) {
            return 26;
        } else if (str.equals("ERROR_MISSING_VERIFICATION_CODE")) {
            return 27;
        } else if (str.equals("ERROR_INVALID_VERIFICATION_CODE")) {
            return 28;
        } else if (str.equals("ERROR_MISSING_VERIFICATION_ID")) {
            return 29;
        } else if (str.equals("ERROR_INVALID_VERIFICATION_ID")) {
            return 30;
        } else if (str.equals("ERROR_RETRY_PHONE_AUTH")) {
            return 31;
        } else if (str.equals("ERROR_SESSION_EXPIRED")) {
            return 32;
        } else if (str.equals("ERROR_QUOTA_EXCEEDED")) {
            return 33;
        } else if (str.equals("ERROR_APP_NOT_AUTHORIZED")) {
            return 34;
        } else if (str.equals("ERROR_API_NOT_AVAILABLE")) {
            return 35;
        } else if (str.equals("ERROR_WEB_CONTEXT_CANCELED")) {
            return 36;
        } else if (str.equals("ERROR_UNKNOWN")) {
            return 37;
        } else {
            throw new IllegalArgumentException("No enum constant com.firebase.ui.auth.util.FirebaseAuthError.".concat(str));
        }
    }

    /**
     * Splits four codes into two groups: 1 and 2 give false, 3 and 4 give true. Other values throw
     * NullPointerException.
     */
    public static boolean isPositiveState(int i) {
        if (i == 1) {
            return false;
        } else if (i == 2) {
            return false;
        } else if (i == 3) {
            return true;
        } else if (i == 4) {
            return true;
        } else {
            throw null;
        }
    }

    /**
     * Throwing counterpart of resizeModeName. It gives the same names for 1 to 5, but out-of-range
     * input throws NullPointerException instead of returning "null".
     */
    public static String resizeModeNameShort(int i) {
        if (i == 1) {
            return "NONE";
        } else if (i == 2) {
            return "SAMPLING";
        } else if (i == 3) {
            return "RESIZE_INSIDE";
        } else if (i == 4) {
            return "RESIZE_FIT";
        } else if (i == 5) {
            return "RESIZE_EXACT";
        } else {
            throw null;
        }
    }

    /**
     * Shifts codes 1 to 5 down by one into the long range 0 to 4, so 5 gives 4. Other codes throw
     * NullPointerException.
     */
    public static long toLongValue(int i) {
        if (i == 1) {
            return 0;
        } else if (i == 2) {
            return 1;
        } else if (i == 3) {
            return 2;
        } else if (i == 4) {
            return 3;
        } else if (i == 5) {
            return 4;
        } else {
            throw null;
        }
    }

    /**
     * Passes the native pointer of value, along with j, j2 and valueRef, to realm_get_value. The
     * type is then read from value, so it reflects the state after the native call.
     */
    public static int getRealmValue(realm_value_t value, long j, long j2, realm_value_t valueRef) {
        realmcJNI.realm_get_value(j, j2, realm_value_t.getCPtr(value), valueRef);
        return value.getType();
    }

    /**
     * Like the other createAndRegister helpers, the dispatcher is registered before it is
     * returned.
     */
    public static ActionDispatcher createAndRegisterActionDispatcher(int i, Function1 function1, ValueRegistry registry) {
        ActionDispatcher actionDispatcher = new ActionDispatcher(i, function1);
        registry.register(actionDispatcher);
        return actionDispatcher;
    }

    /**
     * Wraps the holder and index in a StateSetter and registers it before returning it.
     */
    public static StateSetter createAndRegisterStateSetter(ValueHolder state, int i, ValueRegistry registry) {
        StateSetter stateSetter = new StateSetter(state, i);
        registry.register(stateSetter);
        return stateSetter;
    }

    /**
     * Packs the collector and index into a CaseStep and hands it to run along with the
     * continuation. Whatever object run returns is passed back unchanged.
     */
    public static Object suspendCall(ActionCollector actionCollector, int i, ActionSource actionSource, Continuation continuation2) {
        return actionSource.run(new CaseStep(actionCollector, i), continuation2);
    }

    /**
     * Builds str + str2 + c, so ("ab", "cd", ';') gives "abcd;". A null str throws
     * NullPointerException from the StringBuilder constructor, while a null str2 is appended as
     * the text "null".
     */
    public static String concatWithChar(String str, String str2, char c) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Joins five strings in argument order. A null first argument throws, and later nulls appear
     * as "null".
     */
    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb.toString();
    }

    /**
     * Stores arrayList under key i, replacing any list already there. It then returns a new list
     * with initial capacity i2 holding only str. For example, i=3, i2=4, str="x" leaves 3 mapped
     * to arrayList and returns ["x"], which is not itself put in the map.
     */
    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    /**
     * Appends str to arrayList, then stores arrayList2 rather than arrayList under key i, and
     * returns a new empty list with capacity i2. If the two list arguments differ, the map
     * receives the one this call did not append to.
     */
    public static ArrayList addAndCreateList(ArrayList arrayList, String str, int i, HashMap hashMap, ArrayList arrayList2, int i2) {
        arrayList.add(str);
        hashMap.put(Integer.valueOf(i), arrayList2);
        return new ArrayList(i2);
    }

    /**
     * The returned map starts empty and takes nothing from objectReference. prepare is called on
     * the reference for its effect before the map is returned.
     */
    public static LinkedHashMap newLinkedMapFrom(ObjectReference objectReference) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        objectReference.prepare();
        return linkedHashMap;
    }

    /**
     * The lambda is registered before it is returned, as in the other factories.
     */
    public static ActionLambda createAndRegisterActionLambda(Function0 function0, int i, ValueRegistry registry) {
        ActionLambda actionLambda = new ActionLambda(function0, i);
        registry.register(actionLambda);
        return actionLambda;
    }

    /**
     * Registers the invoker before returning it.
     */
    public static IndexedInvoker createAndRegisterIndexedInvoker(Function0 function0, int i, ValueRegistry registry) {
        IndexedInvoker indexedInvoker = new IndexedInvoker(function0, i);
        registry.register(indexedInvoker);
        return indexedInvoker;
    }

    /**
     * Builds the actions from the callback, the holder and the index, then registers them before
     * returning.
     */
    public static ForgotPasswordActions createAndRegisterForgotPasswordActions(Function1 function1, ValueHolder state, int i, ValueRegistry registry) {
        ForgotPasswordActions forgotPasswordActions = new ForgotPasswordActions(function1, state, i);
        registry.register(forgotPasswordActions);
        return forgotPasswordActions;
    }

    /**
     * Registers the toggle before returning it.
     */
    public static FlagToggleAction createAndRegisterFlagToggleAction(ValueHolder state, int i, ValueRegistry registry) {
        FlagToggleAction flagToggleAction = new FlagToggleAction(state, i);
        registry.register(flagToggleAction);
        return flagToggleAction;
    }

    /**
     * Registers the click action before returning it.
     */
    public static OptionClickAction createAndRegisterOptionClickAction(int i, Function1 function1, ValueRegistry registry) {
        OptionClickAction optionClickAction = new OptionClickAction(i, function1);
        registry.register(optionClickAction);
        return optionClickAction;
    }

    /**
     * Creates a fresh realm_value_t with only its type set to i. It writes that value through
     * RealmValueWriter for j on the reference; no payload besides the type is set here.
     */
    public static void setRealmValue(int i, ObjectReference objectReference, long j) {
        realm_value_t value = new realm_value_t();
        value.setType(i);
        RealmValueWriter.write(objectReference, j, value);
    }

    /**
     * Pairs each string with the key that follows it: str under i, str2 under i2, str3 under i3
     * and str4 under i4. Each value is an immutable one-element list. The puts run in that order,
     * so equal keys let the later string win; for example, i == i3 leaves str3 there.
     */
    public static void putSingletonLists(String str, SparseArray sparseArray, int i, String str2, int i2, String str3, int i3, String str4, int i4) {
        sparseArray.put(i, Collections.singletonList(str));
        sparseArray.put(i2, Collections.singletonList(str2));
        sparseArray.put(i3, Collections.singletonList(str3));
        sparseArray.put(i4, Collections.singletonList(str4));
    }

    /**
     * The list is built first. z goes through StateMapper.map, Executors2.create combines that
     * result with z2, str, str2 and i, and ListFactory.toList turns the result into a List. Only
     * then does ArgumentChecks.check run on selectionTarget and str3. The list is dispatched to
     * selectionTarget2, a separate parameter from the checked selectionTarget.
     */
    public static void dispatchSelection(boolean z, boolean z2, String str, String str2, int i, SelectionTarget selectionTarget, String str3, SelectionDispatcher selectionDispatcher, SelectionTarget selectionTarget2) {
        List list = ListFactory.toList(Executors2.create(z2, str, str2, StateMapper.map(z), i));
        ArgumentChecks.check(selectionTarget, str3);
        selectionDispatcher.dispatch(selectionTarget2, list);
    }
}
