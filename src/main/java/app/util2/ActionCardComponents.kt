package app.util2

import analytics.newErrorLogger
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torneto.quickfire.R
import app.billing.ErrorLogger
import com.torneto.service.api.response.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Exception and lazy-value helpers of the stream and module-data code, the view models' error logger, and the API-call flows of the repositories. */
object ActionCardComponents {
    /** Records [suppressed] on [error], as `use` does when closing fails after a failure. */
    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) {
        if (error !== suppressed) error.addSuppressed(suppressed)
    }

    /** A value computed by [initializer] on first use and kept afterwards. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A new error logger (Android log, Datadog, crash reporter), as [newErrorLogger] makes it. */
    @JvmStatic
    fun errorLogger(): ErrorLogger = newErrorLogger()

    /** A new error logger (Android log, Datadog, crash reporter), as [newErrorLogger] makes it. */
    @JvmStatic
    fun defaultState(): ErrorLogger = newErrorLogger()

    /**
     * The flow of one API call named [tag]: each collection runs [call] once and emits the data of
     * its [Response]. A response outside 2xx, or one without data, fails the flow with
     * "[code] message". The outcome is logged under "ResultFlow".
     */
    @JvmStatic
    fun runAction(tag: String, call: suspend () -> Any?): Flow<Any?> = flow {
        val response = call() as Response<*>
        val result = if (response.code in 200..299 && response.data != null) {
            Result.success(response.data)
        } else {
            Log.d("ResultFlow", "[${response.code}] ${response.message}")
            Result.failure(Throwable("[${response.code}] ${response.message}"))
        }
        Log.d("ResultFlow", "$tag $result")
        emit(result.getOrThrow())
    }

    /** [runAction] under the name its Kotlin-lambda callers use. */
    @JvmStatic
    fun namedFlow(tag: String, call: suspend () -> Any?): Flow<Any?> = runAction(tag, call)

    /** [runAction] under the name its sync callers use. */
    @JvmStatic
    fun taggedCall(tag: String, call: suspend () -> Any?): Flow<Any?> = runAction(tag, call)

    /** [runAction] under the name the gallery statistics callers use. */
    @JvmStatic
    fun createEmitter(tag: String, call: suspend () -> Any?): Flow<Any?> = runAction(tag, call)

    /** [runAction] under the name the branding deletion uses. */
    @JvmStatic
    fun loggedFlow(tag: String, call: suspend () -> Any?): Flow<Any?> = runAction(tag, call)

    /** [runAction] under the name the branding profile deletion uses. */
    @JvmStatic
    fun trackedFlow(tag: String, call: suspend () -> Any?): Flow<Any?> = runAction(tag, call)

    /** The stored cloud storage as a [app.constants.CloudStorage] record, field by field. */
    @JvmStatic
    fun toCloudStorage(entity: com.torneto.service.local.entity.CloudStorageEntity): app.constants.CloudStorage =
        app.constants.CloudStorage(entity.userId, entity.type, entity.used, entity.available, entity.max)

    /**
     * `LaunchedEffect(key, effect)` as the route bodies call it: [effect] (a route's page-view
     * tracker) runs once when the route enters composition, and again only when [key] changes.
     */
    @JvmStatic
    fun LaunchedScreenEffect(key: Any?, effect: Function2<*, *, *>, composer: Composer) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit)
    }

    /** [LaunchedScreenEffect] under the name the connect-camera route uses. */
    @JvmStatic
    fun keyedEffect(key: Any?, effect: Function2<*, *, *>, composer: Composer) = LaunchedScreenEffect(key, effect, composer)

    /**
     * A card with [title], [subtitle] and [caption]: tapping the card calls [onSecondary], its
     * [actionLabel] button [onPrimary], its close button [onTertiary]. [containerColor] is the
     * card's colour (the surface variant unless given).
     */
    @Composable
    @JvmName("ActionCardContent")
    fun ActionCard(
        modifier: Modifier = Modifier, title: String, subtitle: String, caption: String, actionLabel: String,
        onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit, containerColor: Color = Color.Unspecified,
    ) {
        val colors = if (containerColor == Color.Unspecified) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor)
        Card(modifier.fillMaxWidth().clickable(onClick = onSecondary), colors = colors) {
            Row(Modifier.padding(start = 16.dp, top = 8.dp), verticalAlignment = Alignment.Top) {
                Column(Modifier.weight(1f).padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                    Text(caption, style = MaterialTheme.typography.bodySmall)
                    TextButton(onPrimary) { Text(actionLabel) }
                }
                IconButton(onTertiary) { Icon(painterResource(R.drawable.close_white_outline), contentDescription = null) }
            }
        }
    }

    /** [ActionCard] as compiled code calls it. */
    @JvmStatic
    fun ActionCard(
        modifier: Modifier?, title: String, subtitle: String, caption: String, actionLabel: String, onPrimary: () -> Unit,
        onSecondary: () -> Unit, onTertiary: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        ActionCard(modifier ?: Modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary)
    }

    /** [ActionCard] on the secondary container colour, as compiled code calls it. */
    @JvmStatic
    fun InfoActionCard(
        modifier: Modifier?, title: String, subtitle: String, caption: String, actionLabel: String, onPrimary: () -> Unit,
        onSecondary: () -> Unit, onTertiary: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        ActionCard(
            modifier ?: Modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary,
            MaterialTheme.colorScheme.secondaryContainer,
        )
    }

    /** [ActionCard] on the error container colour, as compiled code calls it. */
    @JvmStatic
    fun WarningActionCard(
        modifier: Modifier?, title: String, subtitle: String, caption: String, actionLabel: String, onPrimary: () -> Unit,
        onSecondary: () -> Unit, onTertiary: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        ActionCard(
            modifier ?: Modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary,
            MaterialTheme.colorScheme.errorContainer,
        )
    }

    /** [ActionCard] on the tertiary container colour, as compiled code calls it. */
    @JvmStatic
    fun PromoActionCard(
        modifier: Modifier?, title: String, subtitle: String, caption: String, actionLabel: String, onPrimary: () -> Unit,
        onSecondary: () -> Unit, onTertiary: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        ActionCard(
            modifier ?: Modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary,
            MaterialTheme.colorScheme.tertiaryContainer,
        )
    }
}
