/*
 * Handles two kinds of phone-input events, chosen by mode, and writes the result into a shared
 * MutableState. Mode 0 takes a selected country code string, stores it and reports number
 * validity. Any other mode takes a TextFieldValue edit, strips it to digits, formats it and stores
 * the result. Both paths end by passing the result of AppHelpers.isValidFullNumber to
 * onPhoneNumberValid.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.coroutine.frame.AppHelpers

class PhoneInputHandler(
    private val onCountryCodeSelected: (String) -> Unit,
    private val phoneNumber: String,
    private val onPhoneNumberValid: (Boolean) -> Unit,
    private val countryCodeState: MutableState<Any>,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // The value is cast without checks, so mode must match the event type: a String for 0 and
        // a TextFieldValue otherwise, or a ClassCastException is thrown.
        when (mode) {
            0 -> {
                val selectedCountryCode = value as String
                // The safe cast gives null when the state holds a non-String, such as a
                // TextFieldValue, so such a state never counts as a match.
                val currentCountryCode = countryCodeState.value as? String

                // Re-selecting the current code returns here with no callback, log or validity
                // update.
                if (currentCountryCode == selectedCountryCode) return

                onCountryCodeSelected(selectedCountryCode)
                Log.d(
                    "EditFullPhone",
                    "PhoneWithCountryCodePicker selectedCountryCode: " + selectedCountryCode
                )

                countryCodeState.value = selectedCountryCode
                Log.d(
                    "EditFullPhone",
                    "PhoneWithCountryCodePicker currentCountryCode: " + countryCodeState.value as String
                )

                // This reads the state back after the write, so it equals selectedCountryCode.
                val currentCountryCode2 = countryCodeState.value as String
                Log.d(
                    "EditFullPhone",
                    "PhoneWithCountryCodePicker currentCountryCode: " +
                            currentCountryCode2 + "phoneNumber " +
                            phoneNumber + " isValidPhoneNumber " +
                            AppHelpers.isValidFullNumber(countryCodeState.value as String, phoneNumber)
                )

                onPhoneNumberValid(
                    AppHelpers.isValidFullNumber(countryCodeState.value as String, phoneNumber)
                )
            }
            else -> {
                val tfv = value as TextFieldValue
                val rawText = tfv.text
                // Every non-digit is dropped before the callback and formatting, so "12-3a"
                // becomes "123".
                val digitsOnly = rawText.filter { it.isDigit() }
                onCountryCodeSelected(digitsOnly)

                val formatted = AppHelpers.formatPhoneNumber(phoneNumber, digitsOnly)
                val endPos = formatted.length
                // Keep the cursor at the end of the formatted text
                countryCodeState.value = tfv.copy(
                    text = formatted,
                    selection = TextRange(endPos, endPos)
                )
                // This check passes the arguments in the order phoneNumber, digitsOnly, the
                // reverse of mode 0's country-code-first call.
                onPhoneNumberValid(AppHelpers.isValidFullNumber(phoneNumber, digitsOnly))
            }
        }
    }
}
