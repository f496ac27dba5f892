package app.util4

import android.content.Context
import android.net.Uri
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.EntryPoints
import java.io.File
import java.io.IOException
import kotlin.properties.ReadOnlyProperty

/**
 * Shared helpers of the app shell: the enter and exit transitions of the navigation routes, and a
 * few small UI, file and dependency-injection steps.
 *
 * A forward navigation slides the new screen in from the right and the old one out to the left; a
 * back navigation does the opposite. Slides take 200 ms, fades 700 ms. A screen opened "on top"
 * (session settings, sign-up) scales in while the screen below scales out.
 */
object AppHelpers {
    private const val SLIDE_MILLIS = 200
    private const val FADE_MILLIS = 700
    private const val SCALE = 0.92f

    @JvmStatic
    fun slideInFromRightTransition(): EnterTransition = slideInHorizontally(tween(SLIDE_MILLIS)) { it }

    @JvmStatic
    fun slideInFromLeftTransition(): EnterTransition = slideInHorizontally(tween(SLIDE_MILLIS)) { -it }

    @JvmStatic
    fun slideOutToRightTransition(): ExitTransition = slideOutHorizontally(tween(SLIDE_MILLIS)) { it }

    @JvmStatic
    fun slideOutToLeftTransition(): ExitTransition = slideOutHorizontally(tween(SLIDE_MILLIS)) { -it }

    /** Forward navigation: the new screen slides in from the right. */
    @JvmStatic
    fun enterTransition(): EnterTransition = slideInFromRightTransition()

    @JvmStatic
    fun defaultTransition(): EnterTransition = slideInFromRightTransition()

    @JvmStatic
    fun primaryTransition(): EnterTransition = slideInFromRightTransition()

    /** Forward navigation: the old screen slides out to the left. */
    @JvmStatic
    fun exitTransition(): ExitTransition = slideOutToLeftTransition()

    /** Back navigation: the previous screen slides back in from the left. */
    @JvmStatic
    fun popEnterTransition(): EnterTransition = slideInFromLeftTransition()

    @JvmStatic
    fun secondaryTransition(): EnterTransition = slideInFromLeftTransition()

    /** Back navigation: the closed screen slides out to the right. */
    @JvmStatic
    fun popExitTransition(): ExitTransition = slideOutToRightTransition()

    @JvmStatic
    fun fadeInTransition(): EnterTransition = fadeIn(tween(FADE_MILLIS))

    @JvmStatic
    fun plainTransition(): EnterTransition = fadeInTransition()

    /** A screen opened on top scales and fades in. */
    @JvmStatic
    fun alternateEnterTransition(): EnterTransition =
        scaleIn(tween(SLIDE_MILLIS), initialScale = SCALE) + fadeIn(tween(SLIDE_MILLIS))

    @JvmStatic
    fun sessionSettingsTransition(): EnterTransition = alternateEnterTransition()

    /** The screen below one that scales in: it scales down and fades out. */
    @JvmStatic
    fun alternateExitTransition(): ExitTransition =
        scaleOut(tween(SLIDE_MILLIS), targetScale = SCALE) + fadeOut(tween(SLIDE_MILLIS))

    @JvmStatic
    fun enterScaleTransition(): ExitTransition = alternateExitTransition()

    /** Resolves the composed parts of [modifier] in the current composition, before a layout node is emitted. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Copies the content behind [uri] (a picked or captured image) to a new file in the cache
     * directory, so it can be uploaded as a file. Returns the file's uri, or null if the content
     * cannot be read.
     */
    @JvmStatic
    fun copyUriToTempFile(context: Context, uri: Uri): Uri? = try {
        context.contentResolver.openInputStream(uri)?.use { source ->
            val file = File.createTempFile("upload_", ".jpg", context.cacheDir)
            file.outputStream().use { source.copyTo(it) }
            Uri.fromFile(file)
        }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

    /** The Hilt entry point [entryPoint] of [component] (an activity or another Hilt component holder). */
    @JvmStatic
    fun <T> resolveComponent(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)

    /**
     * The delegate of a preferences DataStore kept in the file [name]; a corrupt file is replaced
     * through [corruptionHandler]. [defaultsMask] marks the arguments left to their defaults (the
     * migrations and the scope are always the defaults here).
     */
    @JvmStatic
    fun createStoreDelegate(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name, corruptionHandler)

    /** The line between the paywall's plan sections: [thickness] dp in [color]. */
    @Composable
    fun CardBackground(modifier: Modifier, thickness: Float, color: Color) {
        HorizontalDivider(modifier, thickness.dp, color)
    }
}
