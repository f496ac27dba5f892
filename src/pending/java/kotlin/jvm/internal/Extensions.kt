/*
 * Gathers unrelated top-level helpers that share no state. The duration functions pack a count
 * into one Long: nanosecond counts within a fixed bound use durationFromNanos, and anything larger
 * falls back to milliseconds through encodeLongDuration. Other helpers read the two bounds stored
 * in zr.t_2, build nested ci.c_2 chains and extended type-parameter lists, turn primitives and
 * primitive arrays into nr constant values, assemble mi.b_2 components, create view models by
 * reflection, copy an event entity into its model, match coroutine context keys and forward Realm
 * indices to a channel.
 */
package kotlin.jvm.internal

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageAction
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageEvent
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import com.torneto.service.local.entity.event.EventSettingEntity
import composition.LocalBottomBarController
import dialog.PhotoPickerDialog
import eventimage.EventImageModel
import app.constants.UploadState
import app.event.EventSetting
import io.realm.kotlin.internal.interop.realm_index_range_t
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.Flow
import previewcamera.ImageUiState
import saveable.SaveableValue
import util.ObserveAsEvents

val whitePointC = b3.s_2(0.31006f, 0.31616f)

val whitePointD50 = b3.s_2(0.34567f, 0.35850f)

val whitePointD60 = b3.s_2(0.32168f, 0.33767f)

val whitePointD65 = b3.s_2(0.31271f, 0.32902f)

val whitePointXyzD50 = floatArrayOf(0.964212f, 1.0f, 0.825188f)

val disabledOptions = h4.k_2(false)

val noDecisionEntry = z.a("NO_DECISION", 12, 0)

val negativeOne = t2.d_2(-1.0f)

val positiveOne = t2.d_2(1.0f)

fun zr.z_2.flexibleLowerBound(): zr.d0_2 {
    // Reads field b when D0() yields a zr.t_2, returns a plain zr.d0_2 unchanged, and throws for
    // any other result.
    return when (val unwrapped = this.D0()) {
        is zr.t_2 -> unwrapped.b
        is zr.d0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    // Removing a matching key leaves nothing, because a single element is the whole context. Any
    // other key leaves the element as it is.
    return if (this.key == key) EmptyCoroutineContext else this
}

/**
 * The receiver must also be an io.ktor.utils.io.p_2, or the cast throws ClassCastException.
 * Long.MAX_VALUE is passed as the limit to B.
 */
suspend fun io.ktor.utils.io.s_2.readAll() = (this as io.ktor.utils.io.p_2).B(Long.MAX_VALUE)

fun doubleToDuration(value: Double, unit: js.e_2): Long {
    // Converts the value with NANOSECONDS as the target unit before it is rounded. NaN is rejected
    // next, because roundToLong would throw on it.
    val valueInNs = h8.b_2.l(value, unit, js.e_2.NANOSECONDS)
    require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
    val nanos = valueInNs.roundToLong()
    // Rounded counts inside this bound are stored as nanoseconds. Anything outside it is converted
    // again, this time to MILLISECONDS, and goes through durationFromMillis, which clamps it.
    return if (nanos in -4611686018426999999L..4611686018426999999L) {
        durationFromNanos(nanos)
    } else {
        durationFromMillis(h8.b_2.l(value, unit, js.e_2.MILLISECONDS).roundToLong())
    }
}

fun intToDuration(value: Int, unit: js.e_2): Long =
    if (unit <= js.e_2.SECONDS) {
        durationFromNanos(h8.b_2.n(value.toLong(), unit, js.e_2.NANOSECONDS))
    } else {
        longToDuration(value.toLong(), unit)
    }

fun longToDuration(value: Long, unit: js.e_2): Long {
    // The nanosecond bound expressed in the caller's unit, so the range check happens before any
    // multiplication.
    val maxNsInUnit = h8.b_2.n(4611686018426999999L, js.e_2.NANOSECONDS, unit)
    if (value in -maxNsInUnit..maxNsInUnit) {
        return durationFromNanos(h8.b_2.n(value, unit, js.e_2.NANOSECONDS))
    }
    // Out-of-range values are converted to milliseconds and clamped, so encodeLongDuration's shift
    // cannot overflow.
    return encodeLongDuration(
        h8.b_2.m(value, unit, js.e_2.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

fun zr.z_2.flexibleUpperBound(): zr.d0_2 {
    // Mirrors flexibleLowerBound, but returns field c of a zr.t_2.
    return when (val unwrapped = this.D0()) {
        is zr.t_2 -> unwrapped.c
        is zr.d0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Wraps the value with a supplier that returns this view.
 */
internal fun View.createViewSaveable(value: Any?): SaveableValue = SaveableValue(value) { this }

/**
 * Writes [length] bytes of [bytes] starting at [offset], chunk by chunk.
 */
fun ho.h_2.writeBytes(bytes: ByteArray, offset: Int, length: Int) {
    var currentOffset = offset
    var remaining = length
    // The first buffer is requested with null as the previous buffer. Later requests pass the
    // buffer that was just filled.
    var buffer: io.b_2 = b0.d_2.y(this, 1, null)
    try {
        while (true) {
            // Copies no more than the gap between e and c, so a long array is spread over several
            // buffers. A zero length copies nothing and returns after the first buffer.
            val size = minOf(remaining, buffer.e - buffer.c)
            ne.g_2.L0(buffer, bytes, currentOffset, size)
            currentOffset += size
            remaining -= size
            if (remaining <= 0) {
                return
            }
            buffer = b0.d_2.y(this, 1, buffer)
        }
    } finally {
        // Runs after the last copy and also when a copy throws.
        this.a()
    }
}

/**
 * Writes the whole array.
 */
fun ho.h_2.writeBytes(bytes: ByteArray): Unit = writeBytes(bytes, 0, bytes.size)

/**
 * Throws ClassCastException unless D0() is a zr.t_2, so check isFlexible first.
 */
fun zr.z_2.flexible(): zr.t_2 = D0() as zr.t_2

internal fun outerTypeOf(
    kotlinSimpleType: zr.d0_2,
    kotlinClassifier: kq.k_2?,
    startOffset: Int
): ci.c_2? {

    // A null classifier, or one for which bs.j_2.f holds, gives no ci.c_2 at all.
    if (kotlinClassifier == null || bs.j_2.f(kotlinClassifier)) return null

    // End index of the arguments this classifier owns. With 3 arguments, an inner classifier with
    // 1 parameter and startOffset 0, this is 1.
    val offset = kotlinClassifier.m().size + startOffset

    return when {

        !kotlinClassifier.U() -> {
            // When U() is false, this classifier takes every remaining argument and the chain
            // stops with a null outer. A count mismatch is passed to lr.e_2.o.
            if (offset != kotlinSimpleType.y0().size) {
                lr.e_2.o(kotlinClassifier)
            }

            ci.c_2(kotlinClassifier, kotlinSimpleType.y0().subList(startOffset, kotlinSimpleType.y0().size), null)
        }

        else -> {
            // The inner classifier takes only its own slice, [0,1) in the example. The recursion
            // then starts the container at offset 1, where the container's 2 parameters reach 3
            // and match the argument count.
            val arguments = kotlinSimpleType.y0().subList(startOffset, offset)
            val outer = outerTypeOf(kotlinSimpleType, kotlinClassifier.k_4() as? kq.k_2, offset)
            ci.c_2(kotlinClassifier, arguments, outer)
        }
    }

}

internal fun typeParametersWithOuter(classifier: kq.k_2): List<kq.z0_2> {

    val declaredParameters = classifier.m()

    // Classifiers whose U() is false, and whose k_4() is not a kq.b_2, need nothing beyond their
    // declared parameters.
    if (!classifier.U() && classifier.k_4() !is kq.b_2) {
        return declaredParameters
    }

    // Walks up the parents with pr.b_2.a, skipping the classifier itself.
    val parents = generateSequence<kq.m_2>(classifier, pr.b_2.a).drop(1)

    // Stops at the first parent that fails kq.a1_2.a, keeps those passing kq.b1_2.a, and collects
    // their parameters with kq.c1_2.a.
    val parametersFromContainingFunctions = parents
        .takeWhile(kq.a1_2.a)
        .filter(kq.b1_2.a)
        .flatMap(kq.c1_2.a)
        .toList()

    // Only the nearest kq.g_2 parent contributes, and a null f() contributes nothing.
    val containingClassParameters =
        parents.filterIsInstance<kq.g_2>().firstOrNull()?.f()?.parameters ?: emptyList()

    if (parametersFromContainingFunctions.isEmpty() && containingClassParameters.isEmpty()) {
        return classifier.m()
    }

    // Each borrowed parameter is wrapped with the declared count as its base. Parameters from the
    // walked parents come before the class parameters, and all of them follow the declared ones.
    val additional = (parametersFromContainingFunctions + containingClassParameters).map {
        kq.e_2(it, classifier, declaredParameters.size)
    }

    return declaredParameters + additional
}

fun Int.boundedInt(min: Int): Int {
    // The bound is checked before clamping, so a min above 1073741823 throws
    // IllegalArgumentException.
    require(min <= 1073741823) {
        h8.c_2.E0("min (%s) must be less than or equal to max (%s)", min, 1073741823)
    }
    // For example, 5.boundedInt(10) gives 10, and 2_000_000_000.boundedInt(0) gives 1073741823.
    return minOf(maxOf(this, min), 1073741823)
}

fun createComponent(libraryName: String, libraryVersion: String): mi.b_2 {

    // The handler is registered as the component's g value, built with 0 through c1.b_2.
    val libraryVersionHandler = nj.a(libraryName, libraryVersion)

    val remoteConfigComponent = mi.b_2.a(nj.a::class.java).apply {
        this.b = 1
        this.g = c1.b_2(libraryVersionHandler, 0)
    }.b()

    return remoteConfigComponent

}

/**
 * Creates an array value from a list of elements, typed through the module when one is given.
 */
internal fun createArrayValue(elements: List<Any?>, module: kq.c0_2?, primitiveType: hq.m_2): nr.b_2 {

    // Elements without a constant form are dropped rather than stored as nulls, so the result can
    // be shorter than the input.
    val constantValues = ArrayList<nr.g_2>()
    for (element in elements.toList()) {
        val constantValue = toConstantValue(element, null)
        if (constantValue != null) {
            constantValues.add(constantValue)
        }
    }

    return when (module) {

        // Without a module, the array holds a function that looks up the element type from
        // whatever kq.c0_2 it is given. With a module, the type is resolved immediately.
        null -> nr.b_2({ it: kq.c0_2 -> it.j().r(primitiveType) }, constantValues)

        else -> nr.v_2(constantValues, module.j().r(primitiveType))

    }

}

/**
 * Converts a raw value into its constant value representation, or null when it has none.
 */
private fun toConstantValue(value: Any?, module: kq.c0_2?): nr.g_2? {

    // Float, Double and Boolean all map to nr.c_2. Primitive arrays become nested array values
    // tagged with their element kind, so an IntArray of 1 and 2 yields two nr.j_2 entries.
    return when (value) {

        is Byte -> nr.d_2(value)

        is Short -> nr.t_2(value)

        is Int -> nr.j_2(value)

        is Long -> nr.r_2(value)

        is Char -> nr.e_2(value)

        is Float -> nr.c_2(value)

        is Double -> nr.c_2(value)

        is Boolean -> nr.c_2(value)

        is String -> nr.u_2(value)

        is ByteArray -> createArrayValue(value.toList(), module, hq.m_2.BYTE)

        is ShortArray -> createArrayValue(value.toList(), module, hq.m_2.SHORT)

        is IntArray -> createArrayValue(value.toList(), module, hq.m_2.INT)

        is LongArray -> createArrayValue(value.toList(), module, hq.m_2.LONG)

        is CharArray -> createArrayValue(value.toList(), module, hq.m_2.CHAR)

        is FloatArray -> createArrayValue(value.toList(), module, hq.m_2.FLOAT)

        is DoubleArray -> createArrayValue(value.toList(), module, hq.m_2.DOUBLE)

        is BooleanArray -> createArrayValue(value.toList(), module, hq.m_2.BOOLEAN)

        // Null has its own constant, while unsupported types give null and are skipped by
        // createArrayValue.
        null -> nr.s_2()

        else -> null

    }

}

internal fun createViewModel(clazz: Class<*>): ViewModel {

    return try {

        // Requires a no-argument constructor.
        clazz.getDeclaredConstructor()

            .newInstance() as ViewModel

    } catch (e: NoSuchMethodException) {

        // The three reflective failures are wrapped with the class in the message. A constructor
        // that throws, or a result that is not a ViewModel, propagates unchanged.
        throw RuntimeException("Cannot create an instance of $clazz", e)

    } catch (e: InstantiationException) {

        throw RuntimeException("Cannot create an instance of $clazz", e)

    } catch (e: IllegalAccessException) {

        throw RuntimeException("Cannot create an instance of $clazz", e)

    }

}

// Millisecond durations are stored shifted left by one with the lowest bit set.
internal fun encodeLongDuration(value: Long): Long =
    (value shl 1) + 1L

/**
 * Milliseconds within this range are multiplied to nanoseconds: 5 becomes 5_000_000 and is stored
 * as 10_000_000. Larger values are clamped and encoded: 5_000_000_000_000 becomes
 * 10_000_000_000_001.
 */
internal fun durationFromMillis(millis: Long): Long =
    when (millis) {

        in -4611686018426L..4611686018426L -> {
            durationFromNanos(millis * 1_000_000)
        }

        else -> {
            encodeLongDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

    }

// Nanosecond durations are stored shifted left by one with the lowest bit clear.
internal fun durationFromNanos(nanos: Long): Long = nanos shl 1

/**
 * Creates a library version component whose version is read from the context.
 */
fun createSettingsComponent(libraryName: String, remoteConfig: rf.g_2): mi.b_2 {

    return mi.b_2.a(nj.a::class.java).apply {
        this.b = 1
        // Declares Context as a dependency through mi.l_2.a.
        this.a(mi.l_2.a(Context::class.java))
        this.g = nj.d_2(libraryName, remoteConfig, 0)
    }.b()

}

fun toEventSettingsModel(entity: EventSettingEntity): EventSetting {

    // Copies every field one-to-one, with no conversion or defaults.
    return EventSetting(
        id = entity.id,
        landscapeFrame = entity.landscapeFrame,
        portraitFrame = entity.portraitFrame,
        autoPublish = entity.autoPublish,
        showGallery = entity.showGallery,
        showSlideShow = entity.showSlideShow,
        hiddenGallery = entity.hiddenGallery,
        uploadResolution = entity.uploadResolution,
        downloadResolution = entity.downloadResolution,
        branding = entity.branding,
        output = entity.output,
        createdAt = entity.createdAt,
        updatedAt = entity.updatedAt
    )

}

operator fun CoroutineContext.Element.get(key: CoroutineContext.Key<*>): CoroutineContext.Element? {

    // Returns the element only when its own key is asked for.
    return when (this.key == key) {
        true -> this
        else -> null
    }

}

fun ro.i_2.sendIntIndices(send: io.realm.kotlin.internal.interop.p_2, indices: LongArray) {
    // toInt keeps only the low 32 bits of each index.
    val items = IntArray(indices.size) { i -> indices[i].toInt() }
    send.m(items)
}

fun ro.i_2.sendIndexRanges(
    channel: io.realm.kotlin.internal.interop.p_2,
    ranges: realm_index_range_t,
    count: Long
) {
    val n = count.toInt()
    // Start and end columns of the native ranges are read through j_2 with column 0 and column 1.
    val starts = io.realm.kotlin.internal.interop.j_2(ranges, 0)
    val ends = io.realm.kotlin.internal.interop.j_2(ranges, 1)
    val array = Array(n) { i ->
        val index = (starts.invoke(i) as Number).toInt()
        val until = (ends.invoke(i) as Number).toInt()
        // Each range is sent as a start and a length. Start 2 and end 5 become ap.a(2, 3).
        ap.a(index, until - index)
    }
    channel.m(array)
}

/**
 * A missing lookup (null) counts as accessible. A bq.m_2 receiver must also pass the check on b().
 */
val eq.u0_2.isAccessible: Boolean
    get() = if (this is bq.m_2) {
        (ne.g_2.W(this)?.isAccessible ?: true)
                && (ne.g_2.X(v())?.isAccessible ?: true)
                && (ne.g_2.X(b())?.isAccessible ?: true)
    } else {
        (ne.g_2.W(this)?.isAccessible ?: true)
                && (ne.g_2.X(v())?.isAccessible ?: true)
    }

/**
 * Whether the unwrapped type is a flexible type.
 */
val zr.z_2.isFlexible: Boolean get() = D0() is zr.t_2
