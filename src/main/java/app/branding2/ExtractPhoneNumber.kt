/*
 * Copies the branding state into Compose text states, then splits the stored phone string into a
 * country code and a national number. On success it flags ref; when parsing yields null, the phone
 * state keeps the full unsplit text.
 */
package app.branding2

import android.util.Log
import androidx.compose.runtime.MutableState
import phone.parsePhoneNumber

internal suspend fun ExtractPhoneNumber(info:BrandingUiState,
                                       nameState: MutableState<String>,
                                       uriState: MutableState<String>,
                                       addressState: MutableState<String>,
                                       phoneState: MutableState<String>,
                                       websiteState: MutableState<String>,
                                       ref: MutableState<Boolean>,
                                       cc: MutableState<String>) {
    nameState.value = info.name
    uriState.value = info.bio.toString()
    addressState.value = info.email.toString()
    phoneState.value = info.phone.toString()
    websiteState.value = info.website.toString()
    Log.d("FullNumber2", "name: ${nameState.value}, phone: ${phoneState.value}")
    // Parsing reads the full phone text just assigned, and phoneState is only overwritten
    // afterwards, so the national part replaces the raw value.
    parsePhoneNumber(phoneState.value)
        .also { result -> Log.d("FullNumber2", "Result of extraction: $result")
            if (result != null) {
                val (extractedCountryCode, extractedNationalNumber) = result
                // Update the textFieldValueState with the extracted national number
                phoneState.value = extractedNationalNumber
                cc.value = extractedCountryCode
                // ref is only ever set to true here; on a null result it keeps whatever value it
                // had before.
                ref.value = true
                Log.d("FullNumber2", "cc: ${cc.value}, currentCountryCode: $extractedCountryCode, currentNationalNumber: $extractedNationalNumber, isPhoneNumberValid: ${ref.value}")
            }
        }
}
