/*
 * Validates the branding profile form on submit and, when all checks pass, sends one request
 * through onEvent. ownerType selects how the shared constructor slots are read: 0 casts onEvent to
 * a ProfileAction sender and emits CreateProfileRequest, while any other value casts it to a
 * ProfileEvent sender and emits UpdateProfileRequest. Both branches check name, email, website and
 * phone in that order and send only the first failure as a UI error. Otherwise they write the
 * parsed full phone back into a state before building the request. The casts assume the state
 * slots match ownerType, and a mismatch throws ClassCastException.
 */
package app.branding2

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.util.HashUtils
import app.utils.StringUtils
import com.torneto.quickfire.R
import kotlin.jvm.internal.Ref

// ownerType 0 validates the create form, ownerType 1 the edit form; fields hold different states per form.
internal class SubmitValidator(
    private val ownerType: Int,
    private val phoneValidRef: Ref.ObjectRef<MutableState<Boolean>>,
    private val onEvent: Any,
    private val context: Context,
    private val countryCodeOrEmailValid: MutableState<*>,
    private val nationalNumberOrWebsiteValid: MutableState<*>,
    private val nameOrFullPhone: MutableState<String>,
    private val emailValidOrCountryCode: MutableState<*>,
    private val websiteValidOrNationalNumber: MutableState<*>,
    private val websiteOrName: MutableState<String>,
    private val detailsOrWebsite: MutableState<String>,
    private val emailOrDetails: MutableState<String>,
    private val fullPhoneOrEmail: MutableState<String>,
    private val photo: Any
): () -> Unit {
    override fun invoke() {
        when (ownerType) {
            0 -> {
                // For this form each XOrY slot holds its first-named meaning: country code and
                // national number as Strings, email and website validity as Booleans, and
                // fullPhoneOrEmail as the full phone.
                val sendAction = onEvent as (ProfileAction) -> Unit
                // A country code without a national number is accepted as an empty phone
                if(!(countryCodeOrEmailValid.value as String).isBlank() && (nationalNumberOrWebsiteValid.value as String).isBlank()){
                    // This is the only place this branch changes phoneValidRef, so otherwise the
                    // flag keeps whatever value it held when submit was pressed.
                    phoneValidRef.element.value = true
                }

                    // The else-if chain stops at the first failed check, so at most one error is
                    // sent per submit.
                    if (nameOrFullPhone.value.isBlank()) {
                        sendAction(ShowUiErrorAction2(
                            context.getString(R.string.name_invalid)))
                    }
                    // Email check
                    else if (!(emailValidOrCountryCode.value as Boolean)) {
                        sendAction(ShowUiErrorAction2(
                            context.getString(R.string.email_invalid)))
                    }
                    else if (!(websiteValidOrNationalNumber.value as Boolean)) {
                        sendAction(ShowUiErrorAction2(
                            context.getString(R.string.website_invalid)))
                    }

                    else if (!phoneValidRef.element.value) {
                        sendAction(ShowUiErrorAction2(
                            context.getString(R.string.number_invalid)))
                    } else {
                        // The website field is sanitized before it goes into the request as its
                        // fifth argument.
                        val safeName = HashUtils.sanitize(websiteOrName.value)
                        // Example: country code "+1" and national number "5551234" give "15551234"
                        // for parsing, because the leading plus is stripped first.
                        val parsed = StringUtils.parsePhoneNumber(
                            (countryCodeOrEmailValid.value as String).removePrefix("+")
                                .plus(
                                nationalNumberOrWebsiteValid.value
                            )
                        )
                        // A null parse leaves fullPhoneOrEmail unchanged, so the request carries
                        // its earlier value.
                        if(parsed != null){
                            fullPhoneOrEmail.value =
                                (parsed).first + parsed.second
                        }
                        sendAction(
                            CreateProfileRequest(
                                nameOrFullPhone.value, detailsOrWebsite.value,
                                emailOrDetails.value, fullPhoneOrEmail.value, safeName, (photo as MutableState<Uri?>).value))
                    }

            }
            else -> {
                // Here the slots take their second-named meaning: email and website validity sit
                // in countryCodeOrEmailValid and nationalNumberOrWebsiteValid, the country code
                // and national number sit in the next two, and nameOrFullPhone receives the full
                // phone.
                val sendEvent = onEvent as (ProfileEvent) -> Unit
                val countryCodeState = emailValidOrCountryCode as MutableState<String>
                val nationalNumberState = websiteValidOrNationalNumber as MutableState<String>
                val noPlusNumber = countryCodeState.value.removePrefix("+")
                Log.d("FullNumber1", "CC isBlank AFTER ${countryCodeState.value}")
                val fullPhoneNumber = noPlusNumber + nationalNumberState.value
                // Unlike the create branch, this branch recomputes the phone flag on every submit,
                // before the blank-number override below.
                phoneValidRef.element.value = StringUtils.isValidFullNumber(countryCodeState.value, nationalNumberState.value)
                Log.d("FullNumber1", "CC ${countryCodeState.value}")
                Log.d("FullNumber1", "CC NO (+) $noPlusNumber")
                Log.d("FullNumber1", "nationalNumber ${nationalNumberState.value}")
                Log.d("FullNumber1", ("fullPhoneNumber " + fullPhoneNumber))
                // A country code without a national number is accepted as an empty phone
                if(!countryCodeState.value.isBlank() && nationalNumberState.value.isBlank()){

                    Log.d("FullNumber1", "CC Blank, phone number BLANK $fullPhoneNumber")
                    phoneValidRef.element.value = true
                }
                // The name check reads websiteOrName, which is the edit form's name slot.
                if (websiteOrName.value.isBlank()) {
                    sendEvent(
                        ShowUiErrorEvent(
                            context.getString(R.string.name_invalid))
                    )
                }
                // Email check
                else if (!(countryCodeOrEmailValid.value as Boolean)) {
                    sendEvent(
                        ShowUiErrorEvent(
                            context.getString(R.string.email_invalid))
                    )
                }
                else if (!(nationalNumberOrWebsiteValid.value as Boolean)) {

                    sendEvent(
                        ShowUiErrorEvent(
                            context.getString(R.string.website_invalid))
                    )
                }

                else if (!phoneValidRef.element.value) {
                    sendEvent(
                        ShowUiErrorEvent(
                            context.getString(R.string.number_invalid))
                    )
                } else {
                    // The sanitized website becomes the request's fifth field.
                    val safeName = HashUtils.sanitize(detailsOrWebsite.value)
                    Log.d("FullNumber", "CC ${countryCodeState.value}")
                    Log.d("FullNumber", "CC NO (+) $noPlusNumber")
                    Log.d("FullNumber", "nationalNumber ${nationalNumberState.value}")
                    Log.d("FullNumber", ("fullPhoneNumber " + fullPhoneNumber))
                    // Parses the digits joined above; on null, nameOrFullPhone keeps its previous
                    // value.
                    val parsed = StringUtils.parsePhoneNumber(
                        fullPhoneNumber
                    )
                    if(parsed != null){
                        Log.d("FullNumber", "extract cc ${parsed.first} nn ${parsed.second}")
                        nameOrFullPhone.value =
                            (parsed).first + parsed.second
                    }
                    Log.d("FullNumber", ("fullPhone ${nameOrFullPhone.value}"))
                    // In this branch photo is a Ref wrapping the state, unlike the bare
                    // MutableState that the create branch reads.
                    val photoRef = photo as Ref.ObjectRef<MutableState<Uri?>>
                    // NoPhoto is sent before the update, and the update still follows with a null
                    // uri.
                    if(photoRef.element.value == null){
                        sendEvent(NoPhoto)
                    }
                    val uri = photoRef.element.value
                    sendEvent(
                        UpdateProfileRequest(
                            websiteOrName.value,
                            emailOrDetails.value,
                            fullPhoneOrEmail.value,
                            nameOrFullPhone.value,
                            safeName,
                            uri
                        )
                    )
                }

            }

        }
    }
}
