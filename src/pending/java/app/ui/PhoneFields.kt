/*
 * Read-only dropdown for choosing a printer. The field shows the name of the first entry whose
 * select flag is set, and the arrow button toggles a menu listing every entry's name. Picking an
 * item closes the menu and reports only that name through onChange, so the shown name changes only
 * when the caller passes a list with a different selected entry.
 */
package app.ui

// PhoneFields.kt's printer picker (the rest of the file is in the build): it waits on printer.SelectablePrinter, which no file holds.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import printer.SelectablePrinter

@Composable
fun PrinterPicker(
    modifier: Modifier = Modifier,
    printers: List<SelectablePrinter>,
    onChange: (String) -> Unit
) {
    val text = remember { mutableStateOf("") }
    var checked by remember { mutableStateOf(false) }

    // Recomputed only when the printers key changes; otherwise the earlier result is reused.
    val selected = remember(printers) { printers.find { it.select } }
    // With no selected entry, or a selected entry with a null printer, the field is empty.
    val curPrinterName = selected?.printer?.name ?: ""

    // Disabled and read-only, so nothing can be typed; the arrow button is the only way to open
    // the menu.
    TextField(
        value = curPrinterName,
        onValueChange = { },
        modifier = modifier.fillMaxWidth(),
        enabled = false,
        readOnly = true,
        label = { },
        trailingIcon = {
            IconButton(onClick = { checked = !checked }) {
                Icon(Icons.Default.ArrowDropDown, contentDescription = null)
            }
        },
    )

    DropdownMenu(
        expanded = checked,
        onDismissRequest = { checked = false },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        // An entry with a null printer appears as a blank item and reports an empty name when
        // picked.
        printers.forEach { item ->
            val name = item.printer?.name ?: ""
            DropdownMenuItem(
                text = { Text(text = name) },
                onClick = {
                    checked = false
                    onChange(name)
                },
            )
        }
    }
}

