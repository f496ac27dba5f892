/*
 * Shows a yes/no alert: yes calls onConfirm, while no, a tap outside or back all call onDismiss.
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torneto.quickfire.R

/** Asks whether to upload the previewed camera photo to share it; [onConfirm] on yes. */
@Composable
fun PhotoPickerDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog keeps no shown state of its own; it stays up until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.share_your_uploaded_photo)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.no)) } },
    )
}
