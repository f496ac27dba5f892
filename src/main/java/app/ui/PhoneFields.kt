/*
 * Compose input fields for a form: a capped multi-line text box, an image thumbnail with a numeric
 * count, email, hinted, named, password and URL fields, two phone fields, and two wrappers that
 * embed the platform-view country picker. Most fields hold no value of their own: they render what
 * the caller passes and report each edit through a callback, so the caller must store the value
 * and pass it back. TextInputField and the phone fields instead keep a remembered local copy, and
 * some of them use LaunchedEffect to resync it when the caller's value changes. Validation
 * callbacks fire on every edit, after the change callback, and the phone fields also send a
 * validity flag when a country is picked.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.torneto.quickfire.R
import countrypicker.CountryPickerView
import transformation.PlaceholderTransformation

/**
 * Multi-line text box fixed at eight visible lines and at least 240 dp tall, with a live character
 * counter drawn over its bottom-right corner; it accepts edits only up to maxChars.
 */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    text: String,
    onChange: (String) -> Unit,
    focused: Boolean = true,
    isError: Boolean = false,
    keyboard: ImeAction? = null,
) {
    // The local copy lets the field reject over-long edits on its own. It is seeded from text
    // once, and afterwards changes only through accepted edits or the resync effect.
    var inputValue by remember { mutableStateOf(text) }

    // Keep the local value in sync with the text passed in
    LaunchedEffect(text) {
        // A different text from the caller, for example a reset to an empty string, overwrites
        // whatever the user typed locally. Passing the same text again does not restart the
        // effect.
        inputValue = text
    }

    // An edit that would make the text 301 characters is dropped whole, so neither inputValue nor
    // onChange sees it. A paste that would go past the limit is ignored rather than truncated.
    val maxChars = 300

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 14.dp, end = 16.dp)
    ) {
        // The Box lets the counter Text sit on top of the field instead of being laid out below
        // it.
        Box(modifier = Modifier.fillMaxWidth().heightIn(min = 240.dp)) {
            TextField(
                value = inputValue,
                onValueChange = {
                    if (it.length <= maxChars) {
                        // The local value is set before the caller is told, so the field and
                        // counter show the edit even if the caller never writes text back.
                        inputValue = it
                        onChange(it)
                    }
                },
                modifier = Modifier.fillMaxWidth().heightIn(min = 240.dp),
                textStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface),
                label = { },
                singleLine = false,
                maxLines = 8,
                minLines = 8,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    disabledContainerColor = if (!focused && isError) Color.Transparent else MaterialTheme.colorScheme.surface,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = MaterialTheme.colorScheme.surface,
                    disabledLabelColor = MaterialTheme.colorScheme.surface,
                ),
            )
            // The counter reads the local value, so 42 typed characters show "42 / 300".
            Text(
                text = "${inputValue.length} / $maxChars",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 14.dp, bottom = 14.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Shows a 70 dp cropped thumbnail loaded from image parsed as a Uri, next to a numeric field
 * holding size and a plus button. Every change goes out through onChange as a string, never as an
 * Int.
 */
@Composable
fun ImagePreview(
    modifier: Modifier = Modifier,
    image: String,
    size: Int,
    onChange: (String) -> Unit
) {
    // A size of 0 is drawn in the primary colour with the plain style. A positive size uses
    // onSurface with bodyMedium. A negative size gets onSurface but keeps the plain text style and
    // the bodyLarge label style.
    val textColor = if (size == 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val labelStyle = if (size > 0) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyLarge
    val baseStyle = if (size > 0) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }

    // This row uses a fresh Modifier. The caller's modifier is applied to the text field further
    // down.
    Row(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.size(70.dp)) {
            Image(
                painter = rememberAsyncImagePainter(model = Uri.parse(image)),
                contentDescription = "Image to Copy",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))

        // Zero is shown as an empty field rather than "0", so a cleared field and a count of zero
        // look the same. A size of 3 shows "3".
        val imageUri = if (size == 0) "" else "${size}"

        // onValueChange forwards the raw typed text, which can be empty; parsing it is left to the
        // caller.
        TextField(
            value = imageUri,
            onValueChange = { onChange(it) },
            modifier = modifier.fillMaxWidth().padding(bottom = 20.dp),
            textStyle = baseStyle.copy(color = textColor),
            label = { Text(text = "", style = labelStyle) },
            placeholder = { },
            trailingIcon = {
                IconButton(onClick = { onChange((size + 1).toString()) }) {
                    // The plus button reports size + 1 as text, so a size of 4 sends "5". Nothing
                    // local changes, so the shown number moves only when the caller passes the new
                    // size back.
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Hosts a CountryPickerView in Compose. Defaults and the listener are set once, when the view is
 * created, and focused is pushed to the view again on every recomposition through the update
 * block.
 */
@Composable
fun CountryCodePicker(
    context: Context,
    onCountrySelected: (String) -> Unit,
    focused: Int?,
) {
    // Remembered so one view instance survives recompositions. Because factory runs only when the
    // view is created, the onCountrySelected lambda captured then is the one the view keeps.
    val v = remember { CountryPickerView(context) }

    // The network and SIM country ISO codes are read on every recomposition, but only the values
    // read when the view is first created reach setDefaultCountry.
    val mTManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val userCountry = mTManager.networkCountryIso
    val simCountry = mTManager.simCountryIso

    Log.d("EditFullPhone", "CountryCodePickerView bfore ${focused}")

    AndroidView(
        factory = {
            v.apply {
                // After creation, the only path by which a new focused value reaches the view is
                // setCountryCode in update.
                setDefaultCountry(focused, userCountry, simCountry)
                setOnCountrySelectedListener(onCountrySelected)
            }
        },
        update = { view -> view.setCountryCode(focused) },
    )
}

/**
 * Same hosted picker as CountryCodePicker, except that update is empty. Here focused is non-null
 * and takes effect only once, when the view is created; later values are not passed to the view.
 */
@Composable
fun CountryCodeSpinner(
    context: Context,
    onCountrySelected: (String) -> Unit,
    focused: Int,
) {
    val v = remember { CountryPickerView(context) }

    val mTManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val userCountry = mTManager.networkCountryIso
    val simCountry = mTManager.simCountryIso

    AndroidView(
        factory = {
            v.apply {
                setDefaultCountry(focused, userCountry, simCountry)
                setOnCountrySelectedListener(onCountrySelected)
            }
        },
        update = { },
    )
}

/**
 * Single-line email field whose enabled state follows focused. Each edit goes to onChange first
 * and is then checked against the platform EMAIL_ADDRESS pattern, and the result is sent to
 * isEmailValid.
 */
@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    text: String,
    onChange: (String) -> Unit,
    focused: Boolean = true,
    isError: Boolean = false,
    keyboard: ImeAction? = null,
    isEmailValid: (Boolean) -> Unit
) {
    // The text is onSurface only when it is non-empty and the field is either enabled or not in
    // error. An empty field, or a disabled field flagged with isError, stays primary.
    val textColor = if (text.isNotEmpty() && (focused || !isError)) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.primary
    }
    val baseStyle = if (text.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }
    // The placeholder transformation applies only while the field is empty. Once any character is
    // typed, the text is shown unchanged.
    val transformation = if (text.isEmpty()) PlaceholderTransformation("   ") else VisualTransformation.None

    // matches() needs the whole string to fit the pattern, so an address with a trailing space is
    // reported invalid. When the field is disabled and in error, its container turns transparent.
    TextField(
        value = text,
        onValueChange = {
            onChange(it)
            isEmailValid(Patterns.EMAIL_ADDRESS.matcher(it).matches())
        },
        modifier = modifier.fillMaxWidth().padding(top = 12.dp),
        enabled = focused,
        textStyle = baseStyle.copy(color = textColor),
        label = { },
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = keyboard ?: ImeAction.Default
        ),
        singleLine = true,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = if (!focused && isError) Color.Transparent else MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = MaterialTheme.colorScheme.surface,
            disabledLabelColor = MaterialTheme.colorScheme.surface,
        ),
    )
}

/**
 * Same shape, colours and enable rule as EmailField, but it does no validation and shows the
 * type_here string resource as its empty-state hint. onChange is passed straight to the TextField.
 */
@Composable
fun TextFieldWithHint(
    modifier: Modifier = Modifier,
    text: String,
    onChange: (String) -> Unit,
    focused: Boolean = true,
    isError: Boolean = false,
    keyboard: ImeAction? = null,
) {
    val textColor = if (text.isNotEmpty() && (focused || !isError)) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.primary
    }
    val baseStyle = if (text.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }
    // The hint is drawn by the visual transformation while the field is empty
    val hint = if (text.isEmpty()) {
        PlaceholderTransformation(stringResource(R.string.type_here))
    } else {
        VisualTransformation.None
    }

    // stringResource is read during composition, so the hint text follows the current
    // configuration's resources.
    TextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth().padding(top = 12.dp),
        enabled = focused,
        textStyle = baseStyle.copy(color = textColor),
        label = { },
        visualTransformation = hint,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = keyboard ?: ImeAction.Default
        ),
        singleLine = true,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = if (!focused && isError) Color.Transparent else MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = MaterialTheme.colorScheme.surface,
            disabledLabelColor = MaterialTheme.colorScheme.surface,
        ),
    )
}

/**
 * Single-line text field labelled with the string resource iconRes. Unlike the email and hint
 * fields, it takes enabled as its own parameter, has no error state and sets no disabled colours.
 */
@Composable
fun NamedField(
    modifier: Modifier = Modifier,
    name: String,
    iconRes: Int,
    onChange: (String) -> Unit,
    enabled: Boolean = true,
    keyboard: ImeAction? = null,
) {
    // Whether name is empty is the only thing that decides the colour, the style and the
    // placeholder here.
    val textColor = if (name.isEmpty()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val baseStyle = if (name.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }
    val hint = if (name.isEmpty()) PlaceholderTransformation("   ") else VisualTransformation.None

    TextField(
        value = name,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth().padding(top = 12.dp),
        enabled = enabled,
        textStyle = baseStyle.copy(color = textColor),
        label = { Text(stringResource(iconRes)) },
        visualTransformation = hint,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = keyboard ?: ImeAction.Default
        ),
        singleLine = true,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * Password field labelled with the string resource iconRes. A lock button in the trailing slot
 * toggles whether the typed text is masked.
 */
@Composable
fun PasswordField(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    onChange: (String) -> Unit,
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboard: ImeAction? = null,
) {
    // false means masked. The flag survives recomposition but goes back to masked if the field
    // leaves composition.
    var isChecked by remember { mutableStateOf(false) }

    val textColor = if (text.isEmpty()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val baseStyle = if (text.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }
    // Empty: show the hint; otherwise mask the password unless it was made visible
    val transformation = if (text.isEmpty()) {
        PlaceholderTransformation(stringResource(R.string.type_here))
    } else if (!isChecked) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }

    // Masking is only visual, so onChange always receives the plain text. A disabled field in
    // error gets a transparent container, using enabled in place of focused.
    TextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth().padding(top = 12.dp),
        enabled = enabled,
        textStyle = baseStyle.copy(color = textColor),
        label = { Text(stringResource(iconRes)) },
        trailingIcon = {
            IconButton(onClick = { isChecked = !isChecked }) {
                Icon(Icons.Default.Lock, contentDescription = null)
            }
        },
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = keyboard ?: ImeAction.Default
        ),
        singleLine = true,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = if (!enabled && isError) Color.Transparent else MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = MaterialTheme.colorScheme.surface,
            disabledLabelColor = MaterialTheme.colorScheme.surface,
        ),
    )
}

/**
 * Phone-number field with CountryCodePicker as its leading icon. It keeps local copies of the
 * number and of the country code, and both are resynced by effects whenever the caller passes new
 * values.
 */
@Composable
fun PhoneWithCountryCode(
    modifier: Modifier = Modifier,
    context: Context,
    countryCode: String,
    phoneNumber: String,
    enabled: Boolean,
    onPhoneNumberChange: (String) -> Unit,
    onCountryCodeChange: (String) -> Unit,
    onPhoneNumberValidChange: (Boolean) -> Unit,
    focused: Int?,
    singleLine: Boolean = true,
    isError: Boolean = false,
    keyboard: ImeAction? = null
) {
    Log.d("FullPhoneCCP", "PhoneWithCountryCodePicker phoneNumber: ${phoneNumber}")
    Log.d("FullPhoneCCP", "PhoneWithCountryCodePicker countryCode: ${countryCode}")

    // A TextFieldValue holds the selection as well as the text. The effect below copies in only
    // the text, so an outside update keeps the cursor, clamped to the new length.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(phoneNumber)) }
    var currentCountryCode by remember { mutableStateOf(countryCode) }
    Log.d("FullPhoneCCP", "PhoneWithCountryCodePicker textFieldValue: ${textFieldValue}")
    Log.d("FullPhoneCCP", "PhoneWithCountryCodePicker currentCountryCode: ${currentCountryCode}")

    // currentCountryCode is written here and also by the picker callback, so whichever ran last
    // decides its value.
    LaunchedEffect(countryCode) {
        currentCountryCode = countryCode
    }
    // When the new phoneNumber just echoes what the user typed, the copied text equals the local
    // text, and the field's content and cursor stay as they are.
    LaunchedEffect(phoneNumber) {
        textFieldValue = textFieldValue.copy(text = phoneNumber)
    }

    // Colour and style follow the caller's phoneNumber, not the local copy, so they change only
    // after the caller writes the number back.
    val textColor = if (phoneNumber.isEmpty()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val baseStyle = if (phoneNumber.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }

    Column(modifier = modifier.fillMaxWidth().padding(top = 12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
        ) {
            Log.d("FullNumber3", "textFieldValue ${textFieldValue}")

            val hint = if (phoneNumber.isEmpty()) PlaceholderTransformation("   ") else VisualTransformation.None

            // Each edit updates the local value, then reports the text and a validity flag that
            // only means "not empty", so "+" alone counts as valid. A country pick re-sends that
            // flag from the local text, so the caller gets it even without a number edit.
            // weight(1f) gives the field the row's remaining width.
            TextField(
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    onPhoneNumberChange(it.text)
                    onPhoneNumberValidChange(it.text.isNotEmpty())
                },
                modifier = Modifier.weight(1.0f),
                textStyle = baseStyle.copy(color = textColor),
                label = { },
                leadingIcon = {
                    CountryCodePicker(
                        context = context,
                        onCountrySelected = { code ->
                            currentCountryCode = code
                            onCountryCodeChange(code)
                            onPhoneNumberValidChange(textFieldValue.text.isNotEmpty())
                        },
                        focused = focused,
                    )
                },
                visualTransformation = hint,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = keyboard ?: ImeAction.Default
                ),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
        }
    }
}

/**
 * Variant built on CountryCodeSpinner, with focused defaulting to 65. A picked country goes
 * straight to onCountryCodeChange and is not kept locally. Validity is again just "not empty".
 */
@Composable
fun PhoneNumberField(
    modifier: Modifier = Modifier,
    context: Context,
    countryCode: String,
    phoneNumber: String,
    enabled: Boolean,
    onPhoneNumberChange: (String) -> Unit,
    onCountryCodeChange: (String) -> Unit,
    onPhoneNumberValidChange: (Boolean) -> Unit,
    focused: Int = 65,
    singleLine: Boolean = true,
    isError: Boolean = false,
    keyboard: ImeAction? = null
) {
    // Seeded once from phoneNumber. With no resync effect, later phoneNumber values from the
    // caller do not reach the field text, although the colour, style and placeholder still follow
    // them.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(phoneNumber)) }
    Log.d("FullPhone", "PhoneWithCountryCodePicker textFieldValue: ${textFieldValue}")

    val textColor = if (phoneNumber.isEmpty()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val baseStyle = if (phoneNumber.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }

    Column(modifier = modifier.fillMaxWidth().padding(top = 12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
        ) {
            val hint = if (phoneNumber.isEmpty()) PlaceholderTransformation("   ") else VisualTransformation.None

            TextField(
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    onPhoneNumberChange(it.text)
                    onPhoneNumberValidChange(it.text.isNotEmpty())
                },
                modifier = Modifier.weight(1.0f),
                textStyle = baseStyle.copy(color = textColor),
                label = { },
                leadingIcon = {
                    CountryCodeSpinner(
                        context = context,
                        onCountrySelected = { code ->
                            onCountryCodeChange(code)
                            onPhoneNumberValidChange(textFieldValue.text.isNotEmpty())
                        },
                        focused = focused,
                    )
                },
                visualTransformation = hint,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = keyboard ?: ImeAction.Default
                ),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
        }
    }
}

/**
 * Like NamedField but with a URI keyboard. Each edit goes to onChange first, then its match
 * against Patterns.WEB_URL goes to isUrlValid.
 */
@Composable
fun UrlField(
    modifier: Modifier = Modifier,
    name: String,
    iconRes: Int,
    onChange: (String) -> Unit,
    enabled: Boolean = true,
    keyboard: ImeAction? = null,
    isUrlValid: (Boolean) -> Unit,
) {
    // The shared precompiled platform pattern; each edit creates a new Matcher and requires the
    // whole text to match.
    val pattern = Patterns.WEB_URL

    val textColor = if (name.isEmpty()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val baseStyle = if (name.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }
    val hint = if (name.isEmpty()) PlaceholderTransformation("   ") else VisualTransformation.None

    TextField(
        value = name,
        onValueChange = {
            onChange(it)
            isUrlValid(pattern.matcher(it).matches())
        },
        modifier = modifier.fillMaxWidth().padding(top = 12.dp),
        enabled = enabled,
        textStyle = baseStyle.copy(color = textColor),
        label = { Text(stringResource(iconRes)) },
        visualTransformation = hint,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Uri,
            imeAction = keyboard ?: ImeAction.Default
        ),
        singleLine = true,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
