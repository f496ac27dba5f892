/*
 * Seeds a Compose mutable state with a given country code, logging before and after. create
 * ignores its scope argument and builds a new instance carrying the same code and state. invoke
 * runs that instance at once, and nothing suspends, so the whole body completes in one call.
 */
package app.ui;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import util.HashUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CountryCodeInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String countryCode;
    public final MutableState countryCodeState;

    public CountryCodeInitAction(String str, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.countryCode = str;
        this.countryCodeState = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CountryCodeInitAction(
            countryCode,
            countryCodeState,
            continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CountryCodeInitAction) create(
            (CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // The code is logged as given, so a null or empty code shows up in the log before it is
        // stored.
        String str = countryCode;
        Log.d(
            "FullNumberCCP",
            "cc " + str);
        MutableState mutableState = countryCodeState;
        // Set before the second log line, so readText reports the code just stored rather than the
        // previous value.
        mutableState.setValue(str);
        HashUtils.logConcat(
            "PhoneWithCountryCodePicker Initialized currentCountryCode: ",
            PhoneFieldsKt.readText(mutableState),
            "FullNumberCCP");
        return Unit.INSTANCE;
    }
}
