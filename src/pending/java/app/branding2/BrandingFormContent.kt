/*
 * Lays out the branding form as one column: a centered photo picker, then name, details, email,
 * phone with country code, and website fields. Each field shows the value from a caller-held state
 * and writes edits back through its callback. The contact validity flag and the photo URI arrive
 * wrapped in Ref.ObjectRef, so they are read and written through element. Nothing here validates
 * the whole form or submits it, and onSave only goes to the photo handler.
 */
package app.branding2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.EmailField
import app.ui.PhoneWithCountryCode
import app.ui.ProfileImagePicker
import app.ui.TextFieldWithHint
import app.ui.TextInputField
import app.ui.UrlField
import com.torneto.quickfire.R
import kotlin.jvm.internal.Ref

/**
 * Renders the branding form. Each field writes its edits and validity flags straight back into the
 * caller's state, so the caller owns every value the submit step later reads.
 */
@Composable
fun BrandingFormContent(
    innerPadding: PaddingValues,
    nameState: MutableState<String>,
    detailsState: MutableState<String>,
    emailState: MutableState<String>,
    emailValidState: MutableState<Boolean>,
    contactState: Ref.ObjectRef<MutableState<Boolean>>,
    context: Context,
    phoneNumberState: MutableState<String>,
    countryCodeState: MutableState<String>,
    websiteState: MutableState<String>,
    websiteValidState: MutableState<Boolean>,
    photoUriHolder: Ref.ObjectRef<MutableState<Uri?>>,
    onSave: (ScreenCommand) -> Unit
) {
    // The caller's padding is applied once here, and most fields below add only their own 16.dp
    // horizontal inset.
    Column(
        modifier = Modifier.padding(innerPadding)
    )
    {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // PhotoPickedHandler gets both the photo holder and onSave, so picking an image can
            // update the shown photo and also issue a screen command.
            ProfileImagePicker(
                imageUri = photoUriHolder.element.value,
                onImageSelected = PhotoPickedHandler(photoUriHolder, onSave)
            )
        }
        // The name field has no validation callback, so any text, including an empty string, is
        // stored as typed.
        TextInputField(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = nameState.value,
            onValueChange = { nameState.value = it },
            label = R.string.name,
            imeAction = ImeAction.Next
        )
        TextFieldWithHint(
            value = detailsState.value,
            onValueChange = { detailsState.value = it }
        )
        // Validity goes into its own flag rather than being worked out from the text, so a reader
        // must check emailValidState together with emailState.
        EmailField(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = emailState.value,
            onValueChange = { emailState.value = it },
            imeAction = ImeAction.Next,
            onValidationChange = { emailValidState.value = it }
        )
        // The country code is shown without its leading "+"
        val countryCodeNumber = countryCodeState.value.removePrefix("+").toIntOrNull()
        // The "+" is stripped only when reading, while onCountryCodeChange stores whatever the
        // field emits; for example "+044" becomes 44 and shows as "44", while "" or non-digits
        // give null, an empty code and no initial code.
        PhoneWithCountryCode(
            modifier = Modifier.padding(horizontal = 16.dp),
            context = context,
            countryCode = countryCodeNumber?.toString().orEmpty(),
            phoneNumber = phoneNumberState.value,
            isValid = contactState.element.value,
            onPhoneChange = { phoneNumberState.value = it },
            onCountryCodeChange = { countryCodeState.value = it },
            onContactChange = { contactState.element.value = it },
            initialCountryCode = countryCodeNumber
        )
        // Like the email field, the website's validity is kept in websiteValidState, separate from
        // the URL text.
        UrlField(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = websiteState.value,
            label = R.string.website,
            onValueChange = { websiteState.value = it },
            imeAction = ImeAction.Next,
            onValidationChange = { websiteValidState.value = it }
        )
    }
}
