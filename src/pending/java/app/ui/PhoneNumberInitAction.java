/*
 * Puts a phone number into a Compose mutable state as a text-field value, then logs the stored
 * value. create copies the number and target state into a fresh instance, ignoring the scope
 * argument. invoke runs that instance at once without suspending.
 */
package app.ui;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import f4.e0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneNumberInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phoneNumber;
    public final MutableState phoneNumberState;

    public PhoneNumberInitAction(String str, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.phoneNumber = str;
        this.phoneNumberState = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PhoneNumberInitAction(
            phoneNumber,
            phoneNumberState,
            continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneNumberInitAction) create(
            (CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        String str = phoneNumber;
        Log.d(
            "FullNumberCCP",
            "phoneNumber " + str);
        // The number's length is passed as both range arguments. For "5551234" both are 7, and an
        // empty number gives 0 and 0. A null number throws here, before the state is touched.
        int length = str.length();
        // Cursor placed at the end of the number
        e0_2 textFieldValue = new e0_2(str, h8.c_2.x(length, length), 4);
        MutableState mutableState = phoneNumberState;
        // Replacing the whole value discards any earlier text and range held in the state, so
        // edits typed before this runs are overwritten.
        mutableState.setValue(textFieldValue);
        Log.d(
            "FullNumberCCP",
            "PhoneWithCountryCodePicker Initialized textFieldValue: " + mutableState.getValue());
        return Unit.INSTANCE;
    }
}
