/*
 * Wraps the profile form in an action bar whose title and save argument depend on mode: 0 shows
 * the profile title, any other value shows the edit title. Both branches pass the same states to
 * ProfileFormContent.
 */
package app.branding2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import appbar.ActionBar
import com.torneto.quickfire.R

@Composable
fun ProfileDialog(
    mode:Int,
    onSave: (Any?) -> Unit,
    nameState:MutableState<String>,
    phoneState: MutableState<String>,
    validityRef:MutableState<Boolean>,
    countryCodeState: MutableState<String>,
    context: Context,
    countryCodeInput: MutableState<String>,
    phoneInput: MutableState<String>,
    websiteState: MutableState<String>,
    uriState: MutableState<Uri?>,
    addressState: MutableState<String>,
    extraState: MutableState<String>,
    extraRef: Any?
) {

    when(mode){
        0->{ val title = stringResource(R.string.profile)
            val save = stringResource(R.string.save)
            // remember keyed on onSave keeps one lambda across recompositions until onSave
            // changes, giving ActionBar a stable handler; tapping save calls onSave(1).
            val onSaveClick = remember(onSave) { { onSave(1) } }
        // onSave also serves as the form's photo-pick callback, so it can receive the current
        // photo Uri, possibly null, besides 1 or 2.
        ActionBar(title=title, actionText =save, onActionClick = onSaveClick){ innerPadding ->
            ProfileFormContent(
                innerPadding,validityRef,context,nameState,phoneState,addressState,extraState,
                countryCodeState,phoneInput,websiteState,countryCodeInput,uriState,onSave
            )
        }}
        else->{
            val title = stringResource(R.string.edit_profile)
            val save = stringResource(R.string.save)
            // Same as mode 0, but save calls onSave(2), so the caller can tell the two saves
            // apart.
            val onSaveClick = remember(onSave) { { onSave(2) } }
            ActionBar(title=title, actionText =save, onActionClick = onSaveClick){ innerPadding ->
            ProfileFormContent(
                innerPadding,validityRef,context,nameState,phoneState,addressState,extraState,
                countryCodeState,phoneInput,websiteState,countryCodeInput,uriState,onSave
            )}
        }
    }
}
