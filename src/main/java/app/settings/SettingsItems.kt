package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.composeIn

/** The rows of the settings and help menus. */
object SettingsItems {
    /** One menu row showing [text]; tapping it calls [onClick]. */
    @Composable
    @JvmName("settingsItemContent")
    fun settingsItem(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        ListItem(headlineContent = { Text(text) }, modifier = modifier.clickable(onClick = onClick))
    }

    /** [settingsItem] as compiled code calls it. */
    @JvmStatic
    fun settingsItem(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String, onClick: () -> Unit) =
        composeIn(composer) { settingsItem(text, onClick, modifier ?: Modifier) }
}
