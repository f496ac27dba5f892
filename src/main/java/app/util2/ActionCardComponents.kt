package app.util2

import analytics.newErrorLogger
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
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
}
