/*
 * Shows a scaffold with a back-arrow top bar and a column of five instruction strings. When the
 * screen first enters composition, it hides the app's bottom bar.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torneto.quickfire.R
import composition.LocalBottomBarController

/** The print instructions (route print_instruction, page "PrintInstructionScreen"): how to print wirelessly, in five steps. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrintInstructionScreen(modifier: Modifier = Modifier, onBack: () -> Unit) {
    // This reads the bottom-bar controller provided above this screen in the composition.
    val bottomBarController = LocalBottomBarController.current
    // Because the effect is keyed on Unit, hide() runs once on entry rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        bottomBarController.hide()
    }
    // The Scaffold's content padding keeps the column clear of the top bar, and the extra 16dp
    // insets the text.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.how_to_print_wireless)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // A tap only calls onBack; this screen does not pop the back stack itself.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The five steps appear in fixed order, spaced 12dp apart by the column's arrangement.
            Text(stringResource(R.string.print_instruction_one))
            Text(stringResource(R.string.print_instruction_two))
            Text(stringResource(R.string.print_instruction_three))
            Text(stringResource(R.string.print_instruction_four))
            Text(stringResource(R.string.print_instruction_five))
        }
    }
}
