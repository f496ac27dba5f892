package app.utils

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util2.composeIn
import app.util2.isDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive

/** Coroutine and logging shortcuts of the USB loop, the auth listener and the socket client. */
object AppUtils {
    /** True while [scope]'s job is neither completed nor cancelled. */
    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Writes `prefix + message` to the debug log under [tag]. */
    @JvmStatic
    fun debugLog(prefix: String, message: String?, tag: String) {
        Log.d(tag, prefix + message)
    }

    /** Keeps a callback flow open until its collector cancels it, then runs [onClose]. */
    suspend fun awaitCloseOrRun(scope: ProducerScope<*>, onClose: () -> Unit) = scope.awaitClose(onClose)

    /**
     * A snackbar's content: [icon] beside [message] on a [containerColor] surface (the inverse
     * surface colour unless given), in the error colours when [isError].
     */
    @Composable
    @JvmName("MessageBannerContent")
    fun MessageBanner(
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int,
        message: String,
        isError: Boolean = false,
        containerColor: Color = Color.Unspecified,
    ) {
        val colors = MaterialTheme.colorScheme
        val background = when {
            containerColor != Color.Unspecified -> containerColor
            isError -> colors.errorContainer
            else -> colors.inverseSurface
        }
        val content = if (isError) colors.onErrorContainer else colors.inverseOnSurface
        Surface(modifier, shape = MaterialTheme.shapes.small, color = background, contentColor = content) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(icon), contentDescription = null)
                Text(message, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** [MessageBanner] as compiled code calls it. */
    @JvmStatic
    fun MessageBanner(
        modifier: Modifier?, icon: Int, message: String, isError: Boolean, containerColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        MessageBanner(
            modifier ?: Modifier, icon, message, isError,
            if (isDefault(defaults, 4)) Color.Unspecified else Color(containerColor.toULong()),
        )
    }
}
