package app.sessiondetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torneto.quickfire.R

/** The composable lambdas that the session screens' compiled bodies hold. */
object SessionDetailSingletons {
    /** The create-album form's button label ([SettingsScreenContent]). */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.create_album)) }
}
