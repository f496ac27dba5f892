/*
 * Lays out the profile form in a column: a centered photo picker, then name, a hinted phone field,
 * email, a phone with country code, and a website field. Every field reads its text from a
 * MutableState and writes edits straight back to it, so the caller owns all values and sees
 * changes on the next recomposition. No validation happens here; the country-code field reports
 * validity through onValidityChange into validityRef.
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
import com.torneto.quickfire.R
import components.EmailField
import components.NamedField
import components.PhoneWithCountryCode
import components.TextFieldWithHint
import components.UrlField
import images.ImageSettings

@Composable
fun ProfileFormContent(
    innerPadding: PaddingValues,
    validityRef: MutableState<Boolean>,
    context: Context,
    nameState: MutableState<String>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    addressState: MutableState<String>,
    countryCodeState: MutableState<String>,
    nationalNumberState: MutableState<String>,
    websiteState: MutableState<String>,
    socialState: MutableState<String>,
    photoUriState: MutableState<Uri?>,
    onPhotoPick:(Any?)->Unit){

    Column(Modifier.padding(innerPadding)) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The click hands the current photo Uri, which is null when no photo is set, to
            // onPhotoPick instead of changing photoUriState itself.
            ImageSettings(uri = photoUriState.value, onClick = { onPhotoPick(photoUriState.value) })
        }
        NamedField(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = nameState.value,
            label = R.string.name,
            onValueChange = { nameState.value = it },
            imeAction = ImeAction.Next
        )
        // This field has no padding modifier, unlike the fields around it, and edits phoneState,
        // which is separate from the nationalNumberState used below.
        TextFieldWithHint(value = phoneState.value, onValueChange = { phoneState.value = it })
        EmailField(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = emailState.value,
            onValueChange = { emailState.value = it },
            imeAction = ImeAction.Next,
            onAddressChange = { addressState.value = it }
        )
        PhoneWithCountryCode(
            modifier = Modifier.padding(horizontal = 16.dp),
            context = context,
            countryCode = countryCodeState.value,
            nationalNumber = nationalNumberState.value,
            isValid = validityRef.value,
            onNationalNumberChange = { nationalNumberState.value = it },
            onCountryCodeChange = { countryCodeState.value = it },
            onValidityChange = { validityRef.value = it }
        )
        UrlField(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = websiteState.value,
            label = R.string.website,
            onValueChange = { websiteState.value = it },
            imeAction = ImeAction.Next,
            onSocialChange = { socialState.value = it }
        )
    }
}
