/*
 * Draws the body of one of three screens from values captured at construction and kept in untyped
 * slots, with a branch number choosing which layout Content builds. Each public constructor fixes
 * the branch and packs its arguments into extra, items, onClick, state and title in its own order,
 * and Content casts them back using that same order, so the two must be changed together. The
 * layouts read and write the caller's MutableState objects directly, so typed text and selections
 * live with the caller. Each save or confirm action sends a different value through the single
 * stored callback.
 */
package app.branding

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.profile.ProfileButtonDefaults
import app.profile.SessionPageState
import app.settings.SettingsButtonDefaults
import app.settings.SettingsFieldDefaults
import app.settings.SettingsUiState
import app.ui.NameField
import app.ui.PhoneField
import app.ui.buttons.ProfilePhotoPicker
import com.torneto.quickfire.R
import kotlin.jvm.internal.Ref

/**
 * Scaffold content shared by the status picker ([branch] 0), the settings form (1)
 * and the profile setup form (2).
 */
class ProfileScreenLambda private constructor(
    private val branch: Int,
    private val extra: Any?,
    private val modifier: Modifier,
    private val items: Any?,
    private val onClick: (Nothing) -> Unit,
    private val state: MutableState<*>,
    private val title: Any?
) {
    /**
     * Slots used here: extra holds screenState, items holds options, state holds the selection,
     * and title holds currentStatus; changed is not kept.
     */
    constructor(
        screenState: StatusUiState,
        modifier: Modifier,
        options: List<String>,
        onConfirm: (String) -> Unit,
        selection: MutableState<String>,
        currentStatus: String,
        changed: Int
    ) : this(0, screenState, modifier, options, onConfirm, selection, currentStatus)

    /**
     * Slots used here: extra holds the photo ref, items holds uiState, state holds firstName, and
     * title holds lastName.
     */
    constructor(
        modifier: Modifier,
        photoUriRef: Ref.ObjectRef<MutableState<Uri?>>,
        uiState: SettingsUiState,
        firstName: MutableState<String>,
        lastName: MutableState<String>,
        onEvent: (Any?) -> Unit,
        changed: Int
    ) : this(1, photoUriRef, modifier, uiState, onEvent, firstName, lastName)

    /**
     * Content reads extra (selectedPath) as the first-name state, items (pinError) as the
     * last-name state, title (pinOperation) as the page state and state as the photo Uri.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<Uri?>,
        onClick: (Any?) -> Unit,
        changed: Int,
        selectedPath: MutableState<String>,
        pinError: MutableState<String>,
        pinOperation: SessionPageState
    ) : this(2, selectedPath, modifier, pinError, onClick, state, pinOperation)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(innerPadding: PaddingValues) {
        // The public constructors only produce branches 0, 1 and 2, so the else path serves the
        // value 2.
        when (branch) {
            0 -> {
                // Nothing is shown while the screen is in this state.
                if (extra !is SettingsComposables) {
                    // These casts reverse the first constructor's slot order.
                    val options = items as List<String>
                    val currentStatus = title as String
                    val selection = state as MutableState<String>
                    val onConfirm = onClick as (String) -> Unit
                    Column(modifier = modifier.padding(innerPadding)) {
                        Column(modifier = modifier.padding(horizontal = 16.dp)) {
                            Text(
                                stringResource(R.string.default_status_detail),
                                modifier = modifier.padding(bottom = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // There is one row per option, in list order. For options A and B with
                            // selection B, only the second radio is shown as selected, and an
                            // empty list leaves just the text and the button.
                            options.forEach { option ->
                                Row(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp)
                                        .selectable(
                                            selected = option == selection.value,
                                            role = Role.RadioButton,
                                            onClick = { selection.value = option }
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A null onClick leaves taps to the row's selectable modifier,
                                    // so the radio and its label share one handler and one
                                    // selected test.
                                    RadioButton(
                                        selected = option == selection.value,
                                        onClick = null,
                                        modifier = Modifier.padding(end = 8.dp)
                                    )
                                    Text(
                                        option,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                            // An empty selection confirms the current status instead. For example,
                            // selection "" with currentStatus "Busy" sends "Busy", while selection
                            // "Away" sends "Away".
                            Button(
                                onClick = { onConfirm(selection.value.ifEmpty { currentStatus }) },
                                modifier = modifier.fillMaxWidth().padding(top = 16.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.primary,
                                    contentColor = MaterialTheme.colorScheme.onPrimary
                                ),
                                content = StatusButtonDefaults.confirmContent
                            )
                        }
                    }
                }
            }
            1 -> {
                // The photo state sits inside a Ref.ObjectRef, so each read of element.value, at
                // composition or on click, uses whichever MutableState the ref holds at that
                // moment.
                val photoUriRef = extra as Ref.ObjectRef<MutableState<Uri?>>
                val uiState = items as SettingsUiState
                val firstName = state as MutableState<String>
                val lastName = title as MutableState<String>
                val onEvent = onClick as (Any?) -> Unit
                Column(modifier = modifier.padding(innerPadding).padding(16.dp)) {
                    Column(
                        modifier = modifier.fillMaxWidth().fillMaxHeight().padding(top = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This runs on every composition of the column and logs the current Uri,
                        // or "null" when none is set.
                        Log.d("Settings photo update", photoUriRef.element.value.toString())
                        // A picker tap sends the current Uri, which may be null, to onEvent. The
                        // save button sends a Pair to the same callback, so the receiver must tell
                        // the two apart by type.
                        ProfilePhotoPicker(photoUriRef.element.value) { onEvent(photoUriRef.element.value) }
                        // The phone comes from uiState and is both disabled and read-only, so it
                        // cannot be changed on this screen.
                        PhoneField(
                            value = uiState.phone,
                            label = SettingsFieldDefaults.phoneLabel,
                            enabled = false,
                            readOnly = true
                        )
                        // Each keystroke is written straight into the caller's state. Next on the
                        // first field and Done on the second set the keyboard action order.
                        NameField(
                            value = firstName.value,
                            label = R.string.first_name,
                            onValueChange = { firstName.value = it },
                            imeAction = ImeAction.Next
                        )
                        NameField(
                            value = lastName.value,
                            label = R.string.last_name,
                            onValueChange = { lastName.value = it },
                            imeAction = ImeAction.Done
                        )
                        Spacer(Modifier.height(20.dp))
                        // The button sends a Pair of first name and last name, taken at click
                        // time.
                        Button(
                            onClick = { onEvent(firstName.value to lastName.value) },
                            modifier = modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = MaterialTheme.colorScheme.onPrimary
                            ),
                            content = SettingsButtonDefaults.saveContent
                        )
                    }
                }
            }
            else -> {
                // These casts reverse the third constructor's slot order.
                val firstName = extra as MutableState<String>
                val lastName = items as MutableState<String>
                val pageState = title as SessionPageState
                val photoUri = state as MutableState<Uri?>
                val onSave = onClick as (Any?) -> Unit
                Column(modifier = modifier.padding(innerPadding)) {
                    Column(
                        modifier = modifier.fillMaxWidth().fillMaxHeight().padding(top = 44.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            stringResource(R.string.set_profile),
                            modifier = modifier.padding(bottom = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        // Tapping the picker reports the current photo Uri to onSave and leaves
                        // photoUri itself unchanged.
                        ProfilePhotoPicker(photoUri.value) { onSave(photoUri.value) }
                        NameField(
                            value = firstName.value,
                            label = R.string.first_name,
                            onValueChange = { firstName.value = it },
                            imeAction = ImeAction.Next
                        )
                        NameField(
                            value = lastName.value,
                            label = R.string.last_name,
                            onValueChange = { lastName.value = it },
                            imeAction = ImeAction.Done
                        )
                        Spacer(Modifier.height(24.dp))
                        // The button is disabled while pageState.isSaving is true. When tapped, it
                        // sends a Triple in the order photo Uri, first name, last name.
                        Button(
                            onClick = { onSave(Triple(photoUri.value, firstName.value, lastName.value)) },
                            modifier = modifier.fillMaxWidth(),
                            enabled = !pageState.isSaving,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = MaterialTheme.colorScheme.onPrimary
                            ),
                            content = ProfileButtonDefaults.saveContent
                        )
                    }
                }
            }
        }
    }
}
