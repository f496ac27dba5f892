/*
 * Gathers unrelated top-level helpers: pointer-sample feeding, byte-buffer copies, a least-squares
 * polynomial fit, JVM-style signature strings, URI query flattening, a lazily published lifecycle
 * scope, a process-wide image loader, and many Compose chip, button, badge and screen functions.
 * Most Compose functions share one shape. They fold per-parameter flags from changed and defaults
 * into dirty. They take the T() branch when the checked slots allow and E() returns true;
 * otherwise they resolve defaults and emit layout. Last, they hand a restart object to the scope
 * returned by w(). The branding screen collects view-model state and passes it, with a shifted
 * changed word, to the content function, which owns the remembered states and dialogs. Helpers
 * share no state except the loader in i0_2.b and the scope held in the lifecycle's a_2 reference.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")

package app.util2

import a3.i0_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.t_2
import androidx.lifecycle.u_2
import ao.i_2
import ao.n_2
import ao.o_2
import ao.p_2
import bq.h0_2
import com.datadog.android.core.internal.data.upload.UploadWorker
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import app.scaffold.a7_2
import app.scaffold.c7_2
import app.scaffold.d1_2
import app.scaffold.d7_2
import app.scaffold.g3_2
import app.scaffold.z2_2
import app.scaffold.z3_2
import app.ui.navigation.a0_2
import app.ui.navigation.i1_2
import app.ui.navigation.q3_2
import app.ui.navigation.t1_2
import app.ui.navigation.t3_2
import app.ui.navigation.x1_2
import app.util2.c_2
import app.util2.d_2
import app.util2.e_2
import app.settings.PageViewEffect
import hq.k_2
import app.util3.c0_2
import io.ktor.utils.io.s_2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import app.profile.DialogConfirmCallback
import app.profile.LauncherResultCallback
import app.profile.LauncherResultCallbackWithState
import kotlin.math.ceil
import kotlin.math.floor
import kq.h_2
import kq.l_2
import kq.r0_2
import kq.x_2
import app.providers.MixpanelLocals
import app.branding2.BrandingPageViewEffect
import app.branding2.BrandingProfileBody
import app.branding2.BrandingTopBar
import app.branding2.DialogDismissCallback
import app.branding2.DialogEventCallback
import app.branding2.EditBrandingProfileUiState
import app.branding2.InitialEventEffect
import app.branding2.SharedEventCollector
import app.branding2.SyncUiStateEffect
import app.branding2.UiEffectHandler
import app.branding2.ViewModelEventSink
import app.util4.d0_2
import app.util4.m0_2
import app.util4.z0_2
import app.coroutine.frame.j_2
import ne.g_2
import nq.a1_2
import nq.s0_2
import app.ui.ButtonContents
import app.ui.ButtonTextContent
import app.ui.EmptyBorderedChipClick
import app.ui.EmptyLabeledChipClick
import app.ui.EmptyOutlinedChipClick
import app.ui.EmptyPublishClick
import app.ui.PublishToggleRestart
import app.ui.RestartWithClick
import app.ui.RestartWithText
import app.ui.ToggleButtonRestart
import app.ui.buttons.v_2
import app.ui3.v0_2
import app.billing.ImagePickerContract
import app.billing.MixPanelUI
import app.billing.MixPanelVM
import app.forgotpassword.ScaffoldSlotContent
import app.mapping.q_2
import app.compose2.h2_2
import app.sessiondetail.b5_2
import pipeline.f0_2
import zr.j1_2
import zr.z_2
import h2.*
import f2.*

fun addPointerChange(tracker: n3.d_2, change: m3.r_2) {
    // When f0_2.S(change) holds, tracker.c() runs before any of this change's samples are added
    // below.
    if (f0_2.S(change)) {
        tracker.c()
    }
    val changedToUp = f0_2.U(change)
    val uptime = change.b
    // Positions are fed only when f0_2.U is false. Historical entries go first in list order, each
    // with its own time a and position c, and the current sample (uptime, l) goes last.
    if (!changedToUp) {
        val historical = change.k ?: emptyList()
        for (index in historical.indices) {
            val entry = historical[index] as m3.d_2
            tracker.a(entry.a, entry.c)
        }
        tracker.a(uptime, change.l)
    }
    // A release long after the last move means the pointer had stopped.
    if (f0_2.U(change) && uptime - tracker.c > 40L) {
        tracker.c()
    }
    // uptime is stored even when no sample was added, so the next call measures its gap from this
    // change. Example: stored 100 and a release at 150 gives 50 > 40, so tracker.c() runs; a
    // release at 130 gives 30 and it does not.
    tracker.c = uptime
}

/**
 * Feeds each builder entry into this receiver's e, in the iteration order of builder.a(). Keys
 * must be Strings and values Lists, or the casts throw ClassCastException.
 */
fun p_2.appendEntries(builder: o_2) {
    for (entry in builder.a()) {
        e(entry.key as String, entry.value as List<*>)
    }
}

fun tintEndIcon(
    textInputLayout: TextInputLayout,
    iconView: CheckableImageButton,
    endIconTintList: ColorStateList?,
    endIconTintMode: PorterDuff.Mode?
) {
    var endIconDrawable = iconView.drawable
    if (endIconDrawable != null) {
        // mutate() gives this icon its own drawable state, so the tint applied below does not
        // change other views that share the same drawable.
        endIconDrawable = endIconDrawable.mutate()
        // A stateful tint list is resolved against the layout's and the icon's states combined and
        // applied as one fixed color. A null or stateless list goes to c5.a.h unchanged.
        if (endIconTintList != null && endIconTintList.isStateful) {
            val textInputDrawableState = textInputLayout.drawableState
            val endIconDrawableState = iconView.drawableState
            // Layout states come first and icon states follow. Example: two layout states and one
            // icon state give a three-entry array with the icon's state at index 2. If no entry in
            // the list matches, the list's default color is used.
            val mergedDrawableStates =
                IntArray(textInputDrawableState.size + endIconDrawableState.size)
            System.arraycopy(
                textInputDrawableState,
                0,
                mergedDrawableStates,
                0,
                textInputDrawableState.size
            )
            System.arraycopy(
                endIconDrawableState,
                0,
                mergedDrawableStates,
                textInputDrawableState.size,
                endIconDrawableState.size
            )
            val color = endIconTintList.getColorForState(
                mergedDrawableStates,
                endIconTintList.defaultColor
            )
            c5.a.h(endIconDrawable, ColorStateList.valueOf(color))
        } else {
            c5.a.h(endIconDrawable, endIconTintList)
        }
        // With a null mode, c5.a.i is not called, so the drawable keeps whatever mode it already
        // had.
        if (endIconTintMode != null) {
            c5.a.i(endIconDrawable, endIconTintMode)
        }
    }
    // This compares references: the image is set again only when mutate() returned a new object.
    // With no drawable, all tinting is skipped and this check is false, since both sides are null.
    if (iconView.drawable !== endIconDrawable) {
        iconView.setImageDrawable(endIconDrawable)
    }
}

fun String.toKtorKey(): i_2 = i_2(this)

/**
 * Rounds away from zero and then flips the sign: 2.3 becomes 3 and returns -3, -2.3 becomes -3 and
 * returns 3, and 0.0 returns 0. Values beyond Int range saturate in toInt().
 */
fun Float.negateTruncated(): Int {
    val result = if (this >= 0f) {
        ceil(this.toDouble()).toFloat().toInt()
    } else {
        floor(this.toDouble()).toFloat().toInt()
    }
    return -result
}

/**
 * Builds a descriptor-style string from flags: bit 1 appends the return type and bit 2 prefixes
 * the name, so flags 3 gives name, parenthesised parameters, then return. A non-null receiver from
 * B() is written before the value parameters from s0(), and all of them go through mapKotlinType
 * with no separators.
 */
fun x_2.toJvmSignature(flags: Int): String {
    var returnsVoid = false
    val includeReturnType = (flags and 1) != 0
    val includeMethodName = (flags and 2) != 0
    val fr = StringBuilder()
    // l_2 receivers are written as <init>. All others are cast to nq.p_2 for their name, so any
    // other kind of x_2 throws ClassCastException here.
    if (includeMethodName) {
        fr.append(if (this is l_2) "<init>" else (this as nq.p_2).name.b())
    }
    fr.append("(")
    val receiverParameter = B()
    if (receiverParameter != null) {
        fr.append(mapKotlinType(receiverParameter.type))
    }
    for (parameter in s0()) {
        fr.append(mapKotlinType((parameter as a1_2).type))
    }
    fr.append(")")
    // V is written for every l_2. Otherwise it is written only when k_2.E matches the declared
    // type with hq.o_2.d, j1_2.f is false and the receiver is not r0_2. Every other case maps
    // returnType, and a null returnType throws at the !!.
    if (includeReturnType) {
        if (this !is l_2) {
            val declaredReturnType = returnType!!
            if (k_2.E(declaredReturnType, hq.o_2.d)) {
                if (!j1_2.f(this.returnType!!) && this !is r0_2) {
                    returnsVoid = true
                }
            }
        } else {
            returnsVoid = true
        }
        if (returnsVoid) {
            fr.append("V")
        } else {
            fr.append(mapKotlinType(returnType!!))
        }
    }
    return fr.toString()
}

/**
 * Returns null in four cases: lr.e_2.o matches, the owner from k_4() is not kq.g_2, the owner's
 * name has b set, or a() is not s0_2. Otherwise e_2.B0 joins the owner with the descriptor's
 * signature built with flags 3, which gives the name plus the return type.
 */
fun kq.b_2.getMethodOwnerName(): String? {
    if (lr.e_2.o(this)) {
        return null
    }
    val owner = k_4()
    if (owner !is kq.g_2) return null
    if (owner.name.b) return null
    val descriptor = a() as? s0_2 ?: return null
    return e_2.B0(owner, descriptor.toJvmSignature(3))
}

/**
 * Maps integer codes to scale types. Code 4 is not listed and, like any other unlisted value
 * including negatives, falls to CENTER. Example: 5 gives CENTER_CROP and 7 gives CENTER.
 */
fun Int.toScaleType(): ImageView.ScaleType {
    return when (this) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

/**
 * Copies exactly dst.remaining() bytes from this buffer, starting at absolute index n. This
 * buffer's own position is ignored and left unchanged. The range n until n + dst.remaining() must
 * fit inside this buffer, or arraycopy or limit() throws. Example: n = 4 with 10 bytes free in dst
 * copies bytes 4..13 and advances dst by 10.
 */
fun ByteBuffer.copyRemainingTo(dst: ByteBuffer, n: Int) {
    val remaining = dst.remaining()
    // The fast path needs writable backing arrays on both sides and copies them directly, so dst's
    // position has to be advanced by hand afterwards.
    if (this.hasArray() && !this.isReadOnly && dst.hasArray() && !dst.isReadOnly) {
        val dstPosition = dst.position()
        System.arraycopy(
            array(),
            arrayOffset() + n,
            dst.array(), dst.arrayOffset() + dstPosition,
            remaining
        )
        dst.position(dstPosition + remaining)
    } else {
        // The fallback copies through a duplicate, so only the copy's limit and position move;
        // put() advances dst itself.
        val copy = this.duplicate()
        copy.limit(n + remaining)
        copy.position(n)
        dst.put(copy)
    }
}

/**
 * Moves all remaining bytes of this buffer into dst at offset n, and both paths leave this
 * buffer's position at its limit. The array path wraps the remaining bytes as a big-endian slice
 * and passes it to fo.b_2.a with the length and n. The fallback writes through sliceBuffer, so
 * dst's own position does not move.
 */
fun ByteBuffer.copyToBuffer(dst: ByteBuffer, n: Int) {
    if (this.hasArray() && !this.isReadOnly) {
        val array = this.array()
        val arrayOffset = this.arrayOffset() + this.position()
        val remaining = this.remaining()
        val bb = ByteBuffer.wrap(array, arrayOffset, remaining).slice().order(ByteOrder.BIG_ENDIAN)
        fo.b_2.a(bb, dst, 0, remaining, n)
        this.position(this.limit())
    } else {
        dst.sliceBuffer(n, this.remaining()).put(this)
    }
}

/**
 * Builds an ao.c_2 from this channel and both targets and passes it to zr.c_2.p with z0_2.a and
 * m0_2.b. It then gives b5_2 (variant 18) to the returned object's I. other may be null.
 */
fun s_2.pipeTo(first: io.ktor.utils.io.p_2, other: io.ktor.utils.io.p_2?) {
    zr.c_2.p(z0_2.a, m0_2.b, 0, ao.c_2(this, first, other, null), 2)
        .I(b5_2(18, first, other))
}

fun Throwable.wrapFailure(): ip.k_2 = ip.k_2(this)

/**
 * Sums the pairwise products over this array's length. other must be at least as long, or indexing
 * throws, and its extra entries are ignored. Example: [1, 2] with [3, 4, 5] gives 1*3 + 2*4 = 11.
 */
fun FloatArray.dotProduct(other: FloatArray): Float {
    var result = 0f
    for (i in indices) result += this[i] * other[i]
    return result
}

/**
 * The width bound comes from l4.a.i only when wrap is set or overflowMode is 2, and l4.a.e holds;
 * otherwise it starts unbounded. If that bound differs from l4.a.k, it is replaced by c0_2.D
 * applied to si.g_2.F(preferredWidth) and both bounds.
 */
fun Long.resolveSizeConstraints(wrap: Boolean, overflowMode: Int, preferredWidth: Float): Long {
    var maxWidth = if ((wrap || overflowMode == 2) && l4.a.e(this)) {
        l4.a.i(this)
    } else Int.MAX_VALUE

    if (l4.a.k(this) != maxWidth) {
        maxWidth = c0_2.D(si.g_2.F(preferredWidth), l4.a.k(this), maxWidth)
    }

    val maxHeight = l4.a.h(this)
    // minWidth is always 0, because Math.min(0, 262142) is 0. So the minimum width of the result
    // is 0 and its minimum height is at most 0.
    val minWidth = Math.min(0, 262142)

    // A bounded width is capped at 262142. An unbounded width stays Int.MAX_VALUE, and in that
    // case d9.p_2.e below is given minWidth, which is 0.
    val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)

    val heightLimit = d9.p_2.e(if (width == Int.MAX_VALUE) minWidth else width)
    // The height stays unbounded when l4.a.h is unbounded; otherwise it is the smaller of that
    // bound and heightLimit. Example: a bound of 500 with heightLimit 300 gives 300.
    val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
    return d9.p_2.a(minWidth, width, Math.min(heightLimit, 0), height)
}

/**
 * Searches only below this view: each direct child's findViewById checks that child and its
 * descendants, children are tried in order, and the first hit wins. This view's own id is never
 * matched, and a non-ViewGroup always returns null.
 */
fun View.findViewByIdDeep(id: Int): View? {
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            val found: View? = this.getChildAt(i).findViewById(id)
            if (found != null) return found
        }
    }
    return null
}

/**
 * Invokes action once per entry of a(). As in appendEntries, a non-String key or a non-List value
 * fails its cast.
 */
fun n_2.forEachHeader(action: j1.g_2) {
    for (entry in a()) {
        action.invoke(entry.key as String, entry.value as List<*>)
    }
}

/**
 * Creates one scope per lifecycle on first use and publishes it with compareAndSet on the a_2
 * reference, so concurrent callers end up with a single instance. A caller that loses the race
 * drops the scope it built and rereads the winner's.
 */
fun obtainCoroutineScope(lifecycle: androidx.lifecycle.s_2): u_2 {
    while (true) {
        val scopeRef = lifecycle.a_2
        val existing = scopeRef.get() as u_2?
        if (existing != null) {
            return existing
        }
        // The job, context and scope are built before publishing, so a losing caller simply
        // discards them; only the caller whose compareAndSet succeeds calls zr.c_2.p with t_2.
        val job = x9.e_2.b()
        val context = job.F((qs.o_2.a as ms.d_2).f)
        val newScope = u_2(lifecycle, context)
        while (true) {
            if (scopeRef.compareAndSet(null, newScope)) {
                zr.c_2.p(newScope, (qs.o_2.a as ms.d_2).f, 0, t_2(newScope, null), 2)
                return newScope
            }
            // A failed compareAndSet with a non-null reference means another caller stored a
            // scope, and break returns to the outer loop to read it. If the reference still reads
            // null, the inner loop tries the store again.
            if (scopeRef.get() != null) {
                break
            }
        }
    }
}

/**
 * Prefers the value provided through local. When that is null, it falls back to one process-wide
 * instance kept in i0_2.b, created with double-checked locking on i0_2.a_2. The unlocked read
 * skips the lock once the instance is set, and the reread inside the lock keeps two threads from
 * both creating one.
 */
fun rememberImageLoader(local: q3_2, composer: h2.l_2): ac.g_2 {
    val composerImpl = composer as h2.p_2
    var imageLoader = composerImpl.m(local) as ac.g_2?
    if (imageLoader == null) {
        val context = composerImpl.m(AndroidCompositionLocals_androidKt.b) as Context
        val cached = i0_2.b
        if (cached == null) {
            synchronized(i0_2.a_2) {
                val existing = i0_2.b
                if (existing != null) {
                    imageLoader = existing
                } else {
                    context.applicationContext
                    // Only the first caller that reaches this branch runs e_2.Z, so the Context
                    // from that call is the one used; later callers reuse the stored instance.
                    val created = e_2.Z(context)
                    imageLoader = created
                    i0_2.b = created
                }
            }
        } else {
            imageLoader = cached
        }
    }
    return imageLoader!!
}

/**
 * Concatenates six fields with no separator between them. a is first converted with toInt(), which
 * drops any fraction when a is floating point.
 */
fun f8.a.toCacheKey(): String =
    this.a.toInt().toString() + this.b + this.k + this.l + this.m + this.n

/**
 * Joins seven fields with dots in the fixed order a, b, c, m, q, r, s. A null field appears as the
 * text null.
 */
fun f8.e_2.toDottedString(): String =
    "${this.a}.${this.b}.${this.c}.${this.m}.${this.q}.${this.r}.${this.s}"

/**
 * The receiver is the default value. The system property io.ktor.utils.io. followed by name
 * overrides it only when that property is present and parses as an Int. A SecurityException on
 * read, or a value such as 12a, keeps the default. Example: 4096.readIntProperty("x") with
 * io.ktor.utils.io.x set to 8 returns 8.
 */
fun Int.readIntProperty(name: String): Int {
    var result = this
    var property: String? = null
    try {
        property = System.getProperty("io.ktor.utils.io.$name")
    } catch (e: SecurityException) {
    }
    if (property != null) {
        val parsed = property.toIntOrNull()
        if (parsed != null) {
            result = parsed
        }
    }
    return result
}

/**
 * Checks run in order. The name must be in sq.j_2.d. A match of pr.c_2.c(this) in sq.j_2.c with an
 * empty s0() returns true at once. Otherwise k_2.A must hold, and the result is whether any member
 * of l() passes this same test recursively.
 */
fun kq.d_2.isBuiltinOverride(): Boolean {
    if (name !in sq.j_2.d) {
        return false
    }
    val fqName = pr.c_2.c(this)
    if (sq.j_2.c.contains(fqName) && s0().isEmpty()) {
        return true
    }
    if (!k_2.A(this)) {
        return false
    }
    // The first overridden member that passes returns true, and continue skips the ones that fail,
    // so the order of l() only affects how early the loop stops.
    for (overridden in l()) {
        if (!(overridden as kq.d_2).isBuiltinOverride()) {
            continue
        }
        return true
    }
    return false
}

/**
 * Turns a single-bit mask into its bit position: 1 gives 0, 16 gives 4 and 256 gives 8. Combined
 * masks such as 3, zero, and anything above 256 throw IllegalArgumentException.
 */
fun typeMaskToIndex(type: Int): Int {
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/**
 * Runs ei.b_2.R on the type with br.i0_2.k and gs.c_2.a and casts the result to br.u_2.
 * toJvmSignature uses it for the receiver, the parameters and any return type that is not V.
 */
fun mapKotlinType(type: z_2): br.u_2 = ei.b_2.R(type, br.i0_2.k, gs.c_2.a) as br.u_2

/**
 * Flattens query parameters into a map. A link or continueUrl parameter (any case) is replaced,
 * recursively, by the parameters of the URI it holds. Later names overwrite earlier ones. Any
 * exception, including one from parsing a nested value, ends the loop and returns what was
 * gathered so far. Example: a=1 plus a link whose value carries b=2 gives {a=1, b=2}, and the link
 * entry itself is not stored.
 */
fun extractQueryParameters(uri: Uri): HashMap<String, String> {
    val map = HashMap<String, String>()
    try {
        for (name in uri.queryParameterNames) {
            if (!name.equals("link", ignoreCase = true) && !name.equals("continueUrl", ignoreCase = true)) {
                val queryParameter = uri.getQueryParameter(name)
                // A parameter whose value reads as null is skipped, so the map never holds null
                // values.
                if (queryParameter != null) {
                    map[name] = queryParameter
                }
                continue
            }
            // Nested links carry their own query parameters.
            map.putAll(extractQueryParameters(Uri.parse(uri.getQueryParameter(name))))
        }
    } catch (e: Exception) {
    }
    return map
}

/**
 * Only onClick is tracked in dirty, at bits 4-6. Those bits become 0x30 when defaults bit 2 is
 * set, 32 or 16 from j(onClick) when the caller left them at 0, and otherwise keep the caller's
 * bits. The modifier slot is never compared.
 */
fun ClickableBox(modifier: t2.n_2?, onClick: Function0<Unit>, composer: h2.l_2, changed: Int, defaults: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-247898919)
    val dirty: Int = if ((defaults and 2) != 0) {
        changed or 0x30
    } else if ((changed and 0x70) == 0) {
        changed or (if (composerImpl.j(onClick)) 32 else 16)
    } else {
        changed
    }
    val resolvedModifier: t2.n_2?
    if ((dirty and 0x51) == 16 && composerImpl.E()) {
        composerImpl.T()
        resolvedModifier = modifier
    } else {
        val companion = t2.k_2.b
        resolvedModifier = if ((defaults and 1) != 0) companion else modifier
        // (dirty shr 3) and 0xe moves onClick's bits 4-6 down to bits 1-3, the first parameter
        // position of h0_2.f, where onClick is passed first.
        h0_2.f(
            onClick, androidx.compose.foundation.layout.e_2.f(companion), false, null, null, null, null, null, null,
            ButtonContents.clickableBoxContent, composerImpl, ((dirty shr 3) and 0xe) or 0x30000030, 508
        )
    }
    // RestartWithClick receives the original changed and defaults, not dirty. Its last argument is
    // 0 here, 1 in WideActionButton, 14 in BackNavigationScaffold and 15 in BackNavigationScreen.
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithClick(resolvedModifier, onClick, changed, defaults, 0)
    }
}

fun createAttributes(): ao.j_2 = ao.j_2(0)

/**
 * Fits a polynomial of degree min(2, sampleCount - 1) to points whose x values are this array and
 * whose y values are yValues. The constant term goes to coefficients[0]. Gram-Schmidt turns the
 * columns 1, x and x² into q and r, and then r·c = qᵀy is solved by back-substitution. Both input
 * arrays need at least sampleCount entries, and coefficients needs at least degree + 1.
 */
fun FloatArray.solveLeastSquares(yValues: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    val numElements: Int = sampleCount
    if (numElements == 0) {
        b0.d_2.H("At least one point must be provided")
    }

    // One point gives a constant, two give a line, and three or more give a quadratic. Example: x
    // = (0, 1) and y = (1, 3) give degree 1, r = [[√2, 1/√2], [0, 1/√2]], and back-substitution
    // yields coefficients (1, 2), the line y = 1 + 2x.
    val desiredCoefficients: Int = Math.min(2, numElements - 1)
    val a = Array(desiredCoefficients + 1) { FloatArray(numElements) }

    for (i in 0 until numElements) {
        a[0][i] = 1.0f
        for (j in 1..desiredCoefficients) {
            a[j][i] = a[j - 1][i] * this[i]
        }
    }

    val q = Array(desiredCoefficients + 1) { FloatArray(numElements) }
    val r = Array(desiredCoefficients + 1) { FloatArray(desiredCoefficients + 1) }
    for (j in 0..desiredCoefficients) {
        val newBasisFunction = q[j]
        val dependentBasisFunction = a[j]
        System.arraycopy(dependentBasisFunction, 0, newBasisFunction, 0, numElements)
        // Each earlier q[k] is projected out of the fresh copy of column j, so q[j] is orthogonal
        // to all of them before it is normalised.
        for (k in 0 until j) {
            val basis = q[k]
            val innerProduct: Float = newBasisFunction.dotProduct(basis)
            for (i in 0 until numElements) {
                newBasisFunction[i] -= basis[i] * innerProduct
            }
        }

        val dotProductOfNewBasisFunction: Float = newBasisFunction.dotProduct(newBasisFunction)
        var basisFuncNorm = Math.sqrt(dotProductOfNewBasisFunction.toDouble()).toFloat()
        // The clamp keeps the normaliser finite when a column depends on earlier ones, for example
        // when all x values are equal.
        if (basisFuncNorm < 1e-6f) {
            basisFuncNorm = 0.000001f
        }

        val normalizer = 1.0f / basisFuncNorm
        for (i in 0 until numElements) {
            newBasisFunction[i] *= normalizer
        }

        val rowR = r[j]
        // r is upper triangular: entries left of the diagonal are zero, and each remaining entry
        // is q[j]·a[k].
        for (k in 0..desiredCoefficients) {
            rowR[k] = if (k < j) 0.0f else newBasisFunction.dotProduct(a[k])
        }
    }

    // Back-substitution runs from the highest coefficient down, so each step subtracts the already
    // solved higher terms before dividing by the diagonal r[j][j].
    for (j in desiredCoefficients downTo 0) {
        var sum: Float = q[j].dotProduct(yValues)
        val rowR = r[j]
        for (x in desiredCoefficients downTo j + 1) {
            sum -= rowR[x] * coefficients[x]
        }

        coefficients[j] = sum / rowR[j]
    }
}

/**
 * Provides one value to content. The holder for value.a comes from local.b, applied to value and
 * the remembered holder, and is stored again only when it differs. The local map is rebuilt with
 * the new holder or reused from storage, depending on O, value.f and holderChanged. Before content
 * runs, v is pushed on w and replaced by invalid, and J holds the map; both are restored
 * afterwards.
 */
fun provideCompositionLocal(value: x1_2, content: Function2<h2.l_2, Int, Unit>, composer: h2.l_2, changed: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-1350970552)
    var localMap = composerImpl.o()
    composerImpl.W(201, c_2.b)
    val remembered = composerImpl.O()
    // The eb.h_2.r0 sentinel marks an empty slot and is read as no previous holder, so local.b
    // receives null on first composition.
    val previousHolder: t3_2? = if (remembered == eb.h_2.r0) {
        null
    } else {
        remembered as t3_2
    }
    val local = value.a
    val holder = local.b(value, previousHolder)
    val holderChanged = holder != previousHolder
    if (holderChanged) {
        composerImpl.j0(holder)
    }
    val invalid: Boolean
    if (composerImpl.O) {
        // When O is true, the persistent map is updated only if value.f is set or the local is
        // missing, and invalid is always false. A null result from u keeps the map; otherwise a
        // new p2.s_2 is built with its count increased by update.b.
        if (value.f || !localMap.containsKey(local)) {
            val persistentMap = localMap as p2.s_2
            localMap = persistentMap
            val hashCode = local.hashCode()
            val update = persistentMap.a.u(local, hashCode, 0, holder)
            if (update != null) {
                localMap = p2.s_2(update.a, persistentMap.b + update.b)
            }
        }
        composerImpl.I = true
        invalid = false
    } else {
        val reader = composerImpl.F
        val oldMap = reader.b(reader.b, reader.g) as t1_2
        // When O is false, the stored map is reused if E() holds and the holder is unchanged, or
        // if the local is present and value.f is false. Any other case rebuilds it from the
        // current map.
        if (composerImpl.E() && !holderChanged || !value.f && localMap.containsKey(local)) {
            localMap = oldMap
        } else {
            val persistentMap = localMap as p2.s_2
            localMap = persistentMap
            val hashCode = local.hashCode()
            val update = persistentMap.a.u(local, hashCode, 0, holder)
            if (update != null) {
                localMap = p2.s_2(update.a, persistentMap.b + update.b)
            }
        }
        // invalid compares by identity, so any rebuilt map sets it even when its content is equal;
        // a set x also forces it.
        invalid = composerImpl.x || oldMap !== localMap
    }
    if (invalid && !composerImpl.O) {
        composerImpl.M(localMap)
    }
    // v is saved as 0 or 1 on the w stack and restored after content, so a nested provider's flag
    // does not stay in effect for code outside it.
    val previousInvalid = if (composerImpl.v) 1 else 0
    val invalidStack = composerImpl.w
    invalidStack.b(previousInvalid)
    composerImpl.v = invalid
    composerImpl.J = localMap
    composerImpl.U(c_2.c, 202, 0, localMap)
    content.invoke(composerImpl, (changed shr 3) and 0xe)
    // One s(false) for each of the W(201, …) and U(202, …) calls above; the two must stay paired
    // with them.
    composerImpl.s(false)
    composerImpl.s(false)
    composerImpl.v = invalidStack.a() != 0
    composerImpl.J = null
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = k1.t1_2(value, content, changed, 13)
    }
}

/**
 * Follows the same flow as provideCompositionLocal, for an array of values. d9.p_2.C0 builds the
 * new values on top of parentMap: on an empty p2.s_2 when O is true, on the previously stored
 * values otherwise. i0 then combines them with the parent into providers.
 */
fun provideCompositionLocals(values: Array<x1_2>, content: Function2<h2.l_2, Int, Unit>, composer: h2.l_2, changed: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-1390796515)
    val parentMap = composerImpl.o()
    composerImpl.W(201, c_2.b)
    val inserting = composerImpl.O
    val providers: t1_2
    val invalid: Boolean
    if (inserting) {
        providers = composerImpl.i0(parentMap, d9.p_2.C0(values, parentMap, p2.s_2.d))
        composerImpl.I = true
        invalid = false
    } else {
        val reader = composerImpl.F
        val oldProviders = reader.g(reader.g, 0) as t1_2
        val valuesReader = composerImpl.F
        val oldValues = valuesReader.g(valuesReader.g, 1) as t1_2
        val newValues = d9.p_2.C0(values, parentMap, oldValues)
        // Reuse requires E() to hold, x to be clear and the new values to equal the stored ones;
        // then k is advanced by F.o() and the old providers are kept.
        if (composerImpl.E() && !composerImpl.x && oldValues == newValues) {
            val nodeIndex = composerImpl.k
            composerImpl.k = composerImpl.F.o() + nodeIndex
            providers = oldProviders
            invalid = false
        } else {
            providers = composerImpl.i0(parentMap, newValues)
            // Unlike the single-value version, invalid here uses equals, so rebuilt providers with
            // equal content do not set it unless x is set.
            invalid = composerImpl.x || providers != oldProviders
        }
    }
    if (invalid && !composerImpl.O) {
        composerImpl.M(providers)
    }
    val previousInvalid = if (composerImpl.v) 1 else 0
    val invalidStack = composerImpl.w
    invalidStack.b(previousInvalid)
    composerImpl.v = invalid
    composerImpl.J = providers
    composerImpl.U(c_2.c, 202, 0, providers)
    content.invoke(composerImpl, (changed shr 3) and 0xe)
    composerImpl.s(false)
    composerImpl.s(false)
    composerImpl.v = invalidStack.a() != 0
    composerImpl.J = null
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = k1.t1_2(values, content, changed, 12)
    }
}

/**
 * Three slots are tracked: modifier at bits 1-3, text at 4-6 and onClick at 7-9. Each slot is set
 * to 0b011 when its defaults bit is set, filled from h or j only when the caller left it at 0, and
 * otherwise kept. The T() branch needs bit 0 clear, all three slots at 0b001 or 0b011, and E()
 * true; defaults are then not resolved.
 */
fun LabeledChip(changed: Int, defaults: Int, composer: h2.l_2, modifier: t2.n_2?, text: String, onClick: Function0<Unit>?) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(1593480454)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(text)) 32 else 16)
    }
    val onClickDefault = defaults and 4
    var resolvedOnClick: Function0<Unit>? = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.E()) {
        composerImpl.T()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = t2.k_2.b
        }
        if (onClickDefault != 0) {
            resolvedOnClick = EmptyLabeledChipClick.INSTANCE
        }
        // The click callback is rebuilt with co.c_2.o (variant 29) only when h(resolvedOnClick) is
        // true or the slot holds the r0_2 sentinel; otherwise the remembered one is reused. The
        // clip uses a 20 corner shape, the background a3.w_2.b and padding 8 by 6.
        val clipped = androidx.compose.ui.draw.a.b(resolvedModifier, x1.f_2.a(20f))
        val onClickChanged = composerImpl.h(resolvedOnClick)
        val rememberedClick = composerImpl.O()
        val rowModifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.a.e(
                androidx.compose.foundation.a.k(
                    clipped, false, null,
                    (if (onClickChanged || rememberedClick === eb.h_2.r0) co.c_2.o(resolvedOnClick, 29, composerImpl) else rememberedClick) as Function0<Unit>,
                    7
                ),
                a3.w_2.b
            ),
            8f, 6f
        )
        val measurePolicy = v0_2.a(q1.j_2.a, h2_2.y0, composerImpl, 0)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = d0_2.P(composerImpl, rowModifier)
        val factory = r3.f_2.b
        // The row is emitted in a fixed order: the applier check, d0(), then n(factory) when O is
        // true or m0() otherwise. The measure policy, local map, compound key and modifier follow
        // through the r3.f_2 setters, with the key written only when O is true or the stored key
        // differs. The s(true) after the text matches this d0().
        if (composerImpl.a_2 !is h2.e_2) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, measurePolicy, r3.f_2.f)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
        val setCompoundKey = r3.f_2.i
        if (composerImpl.O || composerImpl.O() != compoundKey) {
            i.d_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
        // The text is drawn in m() with style o. (dirty shr 3) and 0xe moves the text slot from
        // bits 4-6 down to the first position, where a7_2.b takes the text.
        val style = (composerImpl.m(d7_2.a) as c7_2).o
        a7_2.b(
            text, null, (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, style, composerImpl, (dirty shr 3) and 0xe, 0, 65530
        )
        composerImpl.s(true)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        // The restart object receives the resolved modifier and click with variant 0; OutlinedChip
        // uses 1, BorderedChip 2, LabeledIconButton 3 and FullWidthButton 4.
        scope.d = RestartWithText(resolvedModifier, text, resolvedOnClick, changed, defaults, 0)
    }
}

fun addToList(element: Any?, group: MutableList<Any?>) {
    group.add(element)
}

/**
 * Uses the same slot tracking, skip test and row emission as LabeledChip. It differs in the
 * remembered click (q_2.r variant 0), the a3.w_2.e background, a border of width 1 in i() around
 * the 20 corner shape, and text in i().
 */
fun OutlinedChip(changed: Int, defaults: Int, composer: h2.l_2, modifier: t2.n_2?, text: String, onClick: Function0<Unit>?) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-643709882)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(text)) 32 else 16)
    }
    val onClickDefault = defaults and 4
    var resolvedOnClick: Function0<Unit>? = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.E()) {
        composerImpl.T()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = t2.k_2.b
        }
        if (onClickDefault != 0) {
            resolvedOnClick = EmptyOutlinedChipClick.INSTANCE
        }
        val cornerRadius = 20f
        val clipped = androidx.compose.ui.draw.a.b(resolvedModifier, x1.f_2.a(cornerRadius))
        val onClickChanged = composerImpl.h(resolvedOnClick)
        val rememberedClick = composerImpl.O()
        val clickableModifier = androidx.compose.foundation.a.e(
            androidx.compose.foundation.a.k(
                clipped, false, null,
                (if (onClickChanged || rememberedClick === eb.h_2.r0) q_2.r(resolvedOnClick, 0, composerImpl) else rememberedClick) as Function0<Unit>,
                7
            ),
            a3.w_2.e
        )
        val colorsLocal = f2.d0_2.a_2
        val rowModifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.a.g(
                clickableModifier, 1f,
                (composerImpl.m(colorsLocal) as f2.c0_2).i(), x1.f_2.a(cornerRadius)
            ),
            8f, 6f
        )
        val measurePolicy = v0_2.a(q1.j_2.a, h2_2.y0, composerImpl, 0)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = d0_2.P(composerImpl, rowModifier)
        val factory = r3.f_2.b
        if (composerImpl.a_2 !is h2.e_2) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, measurePolicy, r3.f_2.f)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
        val setCompoundKey = r3.f_2.i
        if (composerImpl.O || composerImpl.O() != compoundKey) {
            i.d_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
        val style = (composerImpl.m(d7_2.a) as c7_2).o
        a7_2.b(
            text, null, (composerImpl.m(colorsLocal) as f2.c0_2).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composerImpl, (dirty shr 3) and 0xe, 0, 65530
        )
        composerImpl.s(true)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithText(resolvedModifier, text, resolvedOnClick, changed, defaults, 1)
    }
}

/**
 * Copies every key of other.c() into this through e, with its value from other.b(key). The key set
 * is copied to a list first, so the loop does not walk the live key view while e runs.
 */
fun ao.j_2.putAllFrom(other: ao.b_2) {
    for (key in other.c().keys.toList()) {
        e(key as ao.a<Any>, other.b(key))
    }
}

/**
 * Tracks published, onClick and enabled in slots 1-3. The modifier, chosen by defaults bit 8, sits
 * outside dirty and is resolved only when the body runs. The defaults are an empty click and
 * enabled = true.
 */
fun PublishToggle(
    published: Boolean,
    onClick: Function0<Unit>?,
    enabled: Boolean,
    modifier: t2.n_2?,
    composer: h2.l_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(1042671426)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.i(published)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val onClickDefault = defaults and 2
    var resolvedOnClick: Function0<Unit>? = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var resolvedEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(enabled)) 256 else 128)
    }
    val resolvedModifier: t2.n_2?
    if ((dirty and 0x2db) == 146 && composerImpl.E()) {
        composerImpl.T()
        resolvedModifier = modifier
    } else {
        if (onClickDefault != 0) {
            resolvedOnClick = EmptyPublishClick.INSTANCE
        }
        if (enabledDefault != 0) {
            resolvedEnabled = true
        }
        val modifierDefault = defaults and 8
        val companion = t2.k_2.b
        resolvedModifier = if (modifierDefault != 0) companion else modifier
        // The published state is created from published only on first composition. Later calls
        // with a different published do not reset it, so after that the display follows
        // publishedState alone.
        var rememberedState = composerImpl.O()
        val empty = eb.h_2.r0
        if (rememberedState === empty) {
            rememberedState = h0_2.m0(published)
            composerImpl.j0(rememberedState)
        }
        val publishedState = rememberedState as i1_2
        val cornerRadius = 20f
        val clipped = androidx.compose.ui.draw.a.b(companion, x1.f_2.a(cornerRadius))
        // The click callback is rebuilt when any of the three h calls returns true or the slot is
        // empty, and reused otherwise. y1.m0_2 (variant 3) receives enabled, the click and the
        // state.
        val clickInputsChanged = composerImpl.h(resolvedEnabled) or composerImpl.h(publishedState) or composerImpl.h(resolvedOnClick)
        var rememberedClick = composerImpl.O()
        if (clickInputsChanged || rememberedClick === empty) {
            rememberedClick = y1.m0_2(resolvedEnabled, resolvedOnClick, publishedState, 3)
            composerImpl.j0(rememberedClick)
        }
        val clickableModifier = androidx.compose.foundation.a.k(clipped, false, null, rememberedClick as Function0<Unit>, 7)
        val backgroundColor: Long
        // Each color choice reads the state again inside its own a0(key)/s(false) pair, and each
        // branch has a distinct key. Published: background i(), text s(), label
        // R.string.published. Unpublished: background m(), text w(), label R.string.publish. The
        // border is i() in both cases.
        if (publishedState.getBooleanState()) {
            composerImpl.a0(587264758)
            backgroundColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).i()
            composerImpl.s(false)
        } else {
            composerImpl.a0(587264839)
            backgroundColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).m()
            composerImpl.s(false)
        }
        val backgroundModifier = androidx.compose.foundation.a.e(clickableModifier, backgroundColor)
        val borderWidth = 1f
        val borderColor: Long
        if (publishedState.getBooleanState()) {
            composerImpl.a0(587265049)
            borderColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).i()
            composerImpl.s(false)
        } else {
            composerImpl.a0(587265126)
            borderColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).i()
            composerImpl.s(false)
        }
        val rowModifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.a.g(backgroundModifier, borderWidth, borderColor, x1.f_2.a(cornerRadius)),
            9.5f, 4.5f
        )
        val measurePolicy = v0_2.a(q1.j_2.a, h2_2.y0, composerImpl, 0)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = d0_2.P(composerImpl, rowModifier)
        val factory = r3.f_2.b
        if (composerImpl.a_2 !is h2.e_2) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, measurePolicy, r3.f_2.f)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
        val setCompoundKey = r3.f_2.i
        if (composerImpl.O || composerImpl.O() != compoundKey) {
            i.d_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
        val label: String
        if (publishedState.getBooleanState()) {
            composerImpl.a0(-1766237105)
            label = f0_2.D0(R.string.published, composerImpl)
            composerImpl.s(false)
        } else {
            composerImpl.a0(-1766237032)
            label = f0_2.D0(R.string.publish, composerImpl)
            composerImpl.s(false)
        }
        val style = (composerImpl.m(d7_2.a) as c7_2).o
        val textColor: Long
        if (publishedState.getBooleanState()) {
            composerImpl.a0(-1766236901)
            textColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).s()
            composerImpl.s(false)
        } else {
            composerImpl.a0(-1766236830)
            textColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
            composerImpl.s(false)
        }
        a7_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530)
        composerImpl.s(true)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        // The restart object gets the caller's raw published flag and the resolved click and
        // enabled values; the remembered state keeps its own value across that rerun.
        scope.d = PublishToggleRestart(published, resolvedOnClick, resolvedEnabled, resolvedModifier, changed, defaults)
    }
}

/**
 * A narrower form of tintEndIcon. It acts only when the icon has a drawable and the tint list is
 * stateful, resolving one color from the merged layout-then-icon states and always setting the
 * mutated drawable back. With no drawable, a null tint or a stateless tint, nothing changes.
 */
fun applyIconTint(
    textInputLayout: TextInputLayout,
    iconView: CheckableImageButton,
    endIconTintList: ColorStateList?
) {
    val currentDrawable = iconView.drawable
    if (iconView.drawable != null && endIconTintList != null && endIconTintList.isStateful) {
        val fromTextInputLayout: IntArray = textInputLayout.getDrawableState()
        val fromIcon: IntArray = iconView.getDrawableState()
        val mergedState = IntArray(fromTextInputLayout.size + fromIcon.size)
        System.arraycopy(fromTextInputLayout, 0, mergedState, 0, fromTextInputLayout.size)
        System.arraycopy(fromIcon, 0, mergedState, fromTextInputLayout.size, fromIcon.size)
        val color =
            endIconTintList.getColorForState(mergedState, endIconTintList.getDefaultColor())
        val fixedDrawable = currentDrawable!!.mutate()
        c5.a.h(fixedDrawable, ColorStateList.valueOf(color))
        iconView.setImageDrawable(fixedDrawable)
    }
}

/**
 * Throws ClassCastException if the state holds anything other than a Boolean, including null.
 */
fun i1_2.getBooleanState(): Boolean = this.value as Boolean

/**
 * Replaces the last message, or appends when the list is empty. Example: [a, b] with c becomes [a,
 * c], and [] with c becomes [c].
 */
fun MutableList<mb.t_2>.replaceLastOrAdd(messageState: mb.t_2) {
    if (this.isNotEmpty()) {
        this.removeAt(this.size - 1)
    }
    this.add(messageState)
}

/**
 * Four slots are tracked: modifier at bits 1-3, text at 4-6, selected at 7-9 and onClick at 10-12.
 * The T() branch needs bit 0 clear, all four slots at 0b001 or 0b011, and E() true.
 */
fun ToggleButton(
    modifier: t2.n_2?,
    text: String,
    selected: Boolean,
    onClick: Function0<Unit>,
    composer: h2.l_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-1312841476)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(text)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(selected)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.E()) {
        composerImpl.T()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = t2.k_2.b
        }
        val buttonColors: f2.r_2
        // The selected button uses colors m() and w(); the unselected one uses i() and s(). Each
        // pair is built inside its own a0 group.
        if (selected) {
            composerImpl.a0(841228734)
            val colorsLocal = f2.d0_2.a_2
            buttonColors = f2.s_2.a(
                (composerImpl.m(colorsLocal) as f2.c0_2).m(), (composerImpl.m(colorsLocal) as f2.c0_2).w(), composerImpl, 12
            )
            composerImpl.s(false)
        } else {
            composerImpl.a0(841228941)
            val colorsLocal = f2.d0_2.a_2
            buttonColors = f2.s_2.a(
                (composerImpl.m(colorsLocal) as f2.c0_2).i(), (composerImpl.m(colorsLocal) as f2.c0_2).s(), composerImpl, 12
            )
            composerImpl.s(false)
        }
        val shape = x1.f_2.a(8f)
        composerImpl.a0(841229203)
        // Only the unselected button gets a border, of width 1 in r(). The a0(841229203)/s(false)
        // pair around this read runs whether or not the border is built.
        val border: l1.y_2?
        if (!selected) {
            val borderColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).r()
            border = l1.y_2(1f, a3.w0_2(borderColor))
        } else {
            border = null
        }
        composerImpl.s(false)
        val verticalPadding = 6f
        val horizontalPadding = 12f
        val contentPadding = q1.r0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // The button is 32 high, with 12 horizontal and 6 vertical content padding and an 8 corner
        // shape. (dirty shr 9) and 0xe moves onClick's bits 10-12 down to bits 1-3, matching its
        // first position in h0_2.b.
        h0_2.b(
            onClick, androidx.compose.foundation.layout.e_2.g(resolvedModifier, 32f), false, shape, buttonColors, null, border,
            contentPadding, null, p2.p_2.b(composerImpl, -1780606196, ButtonTextContent(text, dirty, 0)), composerImpl,
            ((dirty shr 9) and 0xe) or 0x30000000, 292
        )
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = ToggleButtonRestart(resolvedModifier, text, selected, onClick, changed, defaults, 1)
    }
}

/**
 * Focus follows either listener; clickable and pressable follow only the view's own click
 * listener, and long-clickable follows only the given listener. Example: a long-click listener
 * alone gives a view that is focusable and long-clickable, not clickable, and important for
 * accessibility.
 */
fun CheckableImageButton.updateClickability(listener: View.OnLongClickListener?) {
    val hasClickListener: Boolean = this.hasOnClickListeners()
    val hasLongClickListener: Boolean = listener != null
    val isClickable = hasClickListener || hasLongClickListener
    this.isFocusable = isClickable
    this.isClickable = hasClickListener
    this.setPressable(hasClickListener)
    this.isLongClickable = hasLongClickListener
    importantForAccessibility =
        if (isClickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

/**
 * Uses the same handling as OutlinedChip, with q_2.r variant 1 for the click, the border and text
 * both in m(), and padding 9 by 12.
 */
fun BorderedChip(changed: Int, defaults: Int, composer: h2.l_2, modifier: t2.n_2?, text: String, onClick: Function0<Unit>?) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-730728802)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(text)) 32 else 16)
    }
    val onClickDefault = defaults and 4
    var resolvedOnClick: Function0<Unit>? = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.E()) {
        composerImpl.T()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = t2.k_2.b
        }
        if (onClickDefault != 0) {
            resolvedOnClick = EmptyBorderedChipClick.INSTANCE
        }
        val cornerRadius = 20f
        val clipped = androidx.compose.ui.draw.a.b(resolvedModifier, x1.f_2.a(cornerRadius))
        val onClickChanged = composerImpl.h(resolvedOnClick)
        val rememberedClick = composerImpl.O()
        val clickableModifier = androidx.compose.foundation.a.e(
            androidx.compose.foundation.a.k(
                clipped, false, null,
                (if (onClickChanged || rememberedClick === eb.h_2.r0) q_2.r(resolvedOnClick, 1, composerImpl) else rememberedClick) as Function0<Unit>,
                7
            ),
            a3.w_2.e
        )
        val colorsLocal = f2.d0_2.a_2
        val rowModifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.a.g(
                clickableModifier, 1f,
                (composerImpl.m(colorsLocal) as f2.c0_2).m(), x1.f_2.a(cornerRadius)
            ),
            9f, 12f
        )
        val measurePolicy = v0_2.a(q1.j_2.a, h2_2.y0, composerImpl, 0)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = d0_2.P(composerImpl, rowModifier)
        val factory = r3.f_2.b
        if (composerImpl.a_2 !is h2.e_2) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, measurePolicy, r3.f_2.f)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
        val setCompoundKey = r3.f_2.i
        if (composerImpl.O || composerImpl.O() != compoundKey) {
            i.d_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
        val style = (composerImpl.m(d7_2.a) as c7_2).o
        a7_2.b(
            text, null, (composerImpl.m(colorsLocal) as f2.c0_2).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composerImpl, (dirty shr 3) and 0xe, 0, 65530
        )
        composerImpl.s(true)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithText(resolvedModifier, text, resolvedOnClick, changed, defaults, 2)
    }
}

/**
 * Returns a view of the bytes from offset until offset + length that shares content with this
 * buffer but has its own zero-based position and limit; this buffer is left untouched. The
 * position is set before the limit, so offset must not exceed this buffer's current limit and
 * offset + length must not exceed its capacity, or IllegalArgumentException is thrown.
 */
fun ByteBuffer.sliceBuffer(offset: Int, length: Int): ByteBuffer {
    val dup = this.duplicate()
    dup.position(offset)
    dup.limit(offset + length)
    return dup.slice()
}

/**
 * Only the modifier is tracked; the T() branch needs bit 0 clear, its slot at 0b001 or 0b011, and
 * E() true. Otherwise it emits a row clipped to an 8 corner shape, with a fixed background color,
 * padding 6 by 4, and the R.string.default_button label in style l and color s().
 */
fun DefaultBadge(modifier: t2.n_2?, composer: h2.l_2, changed: Int, defaults: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(571978691)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.E()) {
        composerImpl.T()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = t2.k_2.b
        }
        val clipped = androidx.compose.ui.draw.a.b(resolvedModifier, x1.f_2.a(8f))
        val rowModifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.a.e(clipped, -3673528477941760L),
            6f, 4f
        )
        val measurePolicy = v0_2.a(q1.j_2.a, h2_2.y0, composerImpl, 0)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = d0_2.P(composerImpl, rowModifier)
        val factory = r3.f_2.b
        if (composerImpl.a_2 !is h2.e_2) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, measurePolicy, r3.f_2.f)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
        val setCompoundKey = r3.f_2.i
        if (composerImpl.O || composerImpl.O() != compoundKey) {
            i.d_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
        val label = f0_2.D0(R.string.default_button, composerImpl)
        val style = (composerImpl.m(d7_2.a) as c7_2).l
        val textColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).s()
        a7_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530)
        composerImpl.s(true)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = y1.b_2(resolvedModifier, changed, defaults, 1)
    }
}

/**
 * Builds the density object from the display density and the font scale. The converter comes from
 * m4.b_2.a for that scale; when that returns null, an l4.l_2 built from the scale is used instead.
 */
fun createDensityContext(context: Context): l4.d_2 {
    val fontScale = context.resources.configuration.fontScale
    val fontScaleConverter = m4.b_2.a(fontScale) ?: l4.l_2(fontScale)
    return l4.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        fontScaleConverter
    )
}

/**
 * Casts this channel with e0_2.C to ho.d_2 and suspends in g_2.l0 until it returns.
 */
suspend fun s_2.readRemainingBytes() = g_2.l0(kotlin.jvm.internal.e0_2.C(this) as ho.d_2)

/**
 * Keeps every editable field in a remembered state. The text states are seeded from uiState only
 * on first composition and later refreshed by SyncUiStateEffect. Events arrive from sharedEvents,
 * from a one-time InitialEventEffect and from uiEffect, which UiEffectHandler handles with the
 * launchers, dialog flags and navigation callbacks. Two optional dialogs and the BrandingTopBar
 * and BrandingProfileBody lambdas passed to g3_2.a all read and write these same states.
 */
fun EditBrandingProfileContent(
    modifier: t2.n_2?,
    sharedViewModel: SharedViewModel,
    uiState: EditBrandingProfileUiState,
    uiEffect: os.h_2,
    onEvent: Function1<Any?, Unit>,
    onNavigateBack: Function0<Unit>,
    onNavigateCamera: Function0<Unit>,
    onNavigateCropImage: Function1<Any?, Unit>,
    composer: h2.l_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-1208893159)
    val resolvedModifier = if ((defaults and 1) != 0) t2.k_2.b else modifier
    val rememberedScope = composerImpl.O()
    val empty = eb.h_2.r0
    // The scope holder is created through d_2.i0 and co.c_2.f only when the slot is empty; after
    // that the remembered a0_2 is reused, and only its a is used.
    val coroutineScope = ((if (rememberedScope === empty) co.c_2.f(d_2.i0(composerImpl), composerImpl) else rememberedScope) as a0_2).a
    val context = composerImpl.m(AndroidCompositionLocals_androidKt.b) as Context
    var rememberedToggle = composerImpl.O()
    if (rememberedToggle === empty) {
        rememberedToggle = h0_2.m0(true)
        composerImpl.j0(rememberedToggle)
    }
    val toggleState = rememberedToggle as i1_2
    var rememberedPrimary = composerImpl.O()
    if (rememberedPrimary === empty) {
        // A null text becomes the empty string. These initial values are read only on first
        // composition, so a later uiState reaches the state only through SyncUiStateEffect.
        rememberedPrimary = h0_2.m0(uiState.primaryText ?: "")
        composerImpl.j0(rememberedPrimary)
    }
    val primaryTextState = rememberedPrimary as i1_2
    var rememberedSecondary = composerImpl.O()
    if (rememberedSecondary === empty) {
        rememberedSecondary = h0_2.m0(uiState.secondaryText ?: "")
        composerImpl.j0(rememberedSecondary)
    }
    val secondaryTextState = rememberedSecondary as i1_2
    var rememberedTertiary = composerImpl.O()
    if (rememberedTertiary === empty) {
        rememberedTertiary = h0_2.m0(uiState.tertiaryText ?: "")
        composerImpl.j0(rememberedTertiary)
    }
    val tertiaryTextState = rememberedTertiary as i1_2
    var rememberedQuaternary = composerImpl.O()
    if (rememberedQuaternary === empty) {
        rememberedQuaternary = h0_2.m0(uiState.quaternaryText ?: "")
        composerImpl.j0(rememberedQuaternary)
    }
    val quaternaryTextState = rememberedQuaternary as i1_2
    var rememberedMessage = composerImpl.O()
    if (rememberedMessage === empty) {
        rememberedMessage = h0_2.m0("")
        composerImpl.j0(rememberedMessage)
    }
    val messageState = rememberedMessage as i1_2
    var rememberedSpare = composerImpl.O()
    if (rememberedSpare === empty) {
        rememberedSpare = h0_2.m0("")
        composerImpl.j0(rememberedSpare)
    }
    var rememberedExtra = composerImpl.O()
    if (rememberedExtra === empty) {
        rememberedExtra = h0_2.m0("")
        composerImpl.j0(rememberedExtra)
    }
    var rememberedTopBarText = composerImpl.O()
    if (rememberedTopBarText === empty) {
        rememberedTopBarText = h0_2.m0("")
        composerImpl.j0(rememberedTopBarText)
    }
    val topBarTextState = rememberedTopBarText as i1_2
    var rememberedQuinary = composerImpl.O()
    if (rememberedQuinary === empty) {
        rememberedQuinary = h0_2.m0(uiState.quinaryText ?: "")
        composerImpl.j0(rememberedQuinary)
    }
    val quinaryTextState = rememberedQuinary as i1_2
    val imageUriRef = kotlin.jvm.internal.a0_2()
    val uiStateChanged = composerImpl.h(uiState)
    var rememberedImageUri = composerImpl.O()
    // Unlike the text states, the image state is created again whenever h(uiState) is true. It is
    // stored in imageUriRef, which is the object the callbacks and lambdas below receive.
    if (uiStateChanged || rememberedImageUri === empty) {
        rememberedImageUri = h0_2.m0(uiState.imageUri)
        composerImpl.j0(rememberedImageUri)
    }
    imageUriRef.a = rememberedImageUri
    var rememberedEnabled = composerImpl.O()
    if (rememberedEnabled === empty) {
        rememberedEnabled = h0_2.m0(true)
        composerImpl.j0(rememberedEnabled)
    }
    val enabledState = rememberedEnabled as i1_2
    val changedFlagRef = kotlin.jvm.internal.a0_2()
    var rememberedChangedFlag = composerImpl.O()
    if (rememberedChangedFlag === empty) {
        rememberedChangedFlag = h0_2.m0(false)
        composerImpl.j0(rememberedChangedFlag)
    }
    // changedFlagRef starts false and is passed through the same ref to SyncUiStateEffect,
    // BrandingTopBar and BrandingProfileBody.
    changedFlagRef.a = rememberedChangedFlag
    var rememberedPendingImage = composerImpl.O()
    if (rememberedPendingImage === empty) {
        rememberedPendingImage = h0_2.m0(null)
        composerImpl.j0(rememberedPendingImage)
    }
    val pendingImageState = rememberedPendingImage as i1_2
    var rememberedImageDialog = composerImpl.O()
    if (rememberedImageDialog === empty) {
        rememberedImageDialog = h0_2.m0(false)
        composerImpl.j0(rememberedImageDialog)
    }
    val showImageSourceDialogState = rememberedImageDialog as i1_2
    var rememberedDeleteDialog = composerImpl.O()
    if (rememberedDeleteDialog === empty) {
        rememberedDeleteDialog = h0_2.m0(false)
        composerImpl.j0(rememberedDeleteDialog)
    }
    val showDeleteDialogState = rememberedDeleteDialog as i1_2
    val rememberedHostState = composerImpl.O()
    val hostState = (if (rememberedHostState === empty) h_2.e(composerImpl) else rememberedHostState) as z3_2
    val imageLauncher = kotlin.jvm.internal.l_2.L(
        j.c_2(4), LauncherResultCallback(2, context, onNavigateCropImage), composerImpl, 8
    )
    // requestLauncher is built after imageLauncher because its callback receives imageLauncher,
    // together with the pending image and image-dialog states.
    val requestLauncher = kotlin.jvm.internal.l_2.L(
        ImagePickerContract(),
        LauncherResultCallbackWithState(context, imageLauncher, pendingImageState, showImageSourceDialogState, 2),
        composerImpl, 0
    )
    val sharedEventCollector = SharedEventCollector(sharedViewModel, onEvent, null)
    d_2.E(sharedViewModel.sharedEvents, sharedEventCollector, composerImpl)
    val onEventChanged = composerImpl.h(onEvent)
    var rememberedInitialEffect = composerImpl.O()
    if (onEventChanged || rememberedInitialEffect === empty) {
        rememberedInitialEffect = InitialEventEffect(onEvent, null)
        composerImpl.j0(rememberedInitialEffect)
    }
    d_2.E(Unit, rememberedInitialEffect as Function2<Any?, Any?, Any?>, composerImpl)
    // The sync effect is keyed on these six uiState values, so a change in any other uiState field
    // does not restart it.
    val effectKeys = arrayOfNulls<Any>(6)
    effectKeys[0] = uiState.primaryText
    effectKeys[1] = uiState.secondaryText
    effectKeys[2] = uiState.tertiaryText
    effectKeys[3] = uiState.quaternaryText
    effectKeys[4] = uiState.quinaryText
    effectKeys[5] = uiState.imageUri
    d_2.F(
        effectKeys,
        SyncUiStateEffect(
            uiState, primaryTextState, secondaryTextState, tertiaryTextState, quaternaryTextState, quinaryTextState,
            changedFlagRef, messageState, null
        ),
        composerImpl
    )
    g_2.m(
        uiEffect,
        UiEffectHandler(
            requestLauncher, hostState, showDeleteDialogState, pendingImageState, showImageSourceDialogState, null,
            onNavigateCamera, onNavigateBack, onNavigateCropImage, coroutineScope
        ),
        composerImpl, 72
    )
    // Each dialog block sits between an a0(key) and an s(false) pair that runs on every pass,
    // whether or not the dialog shows.
    composerImpl.a0(348726275)
    if (showDeleteDialogState.value as Boolean) {
        val confirmInputsChanged = composerImpl.h(onEvent) or composerImpl.h(showDeleteDialogState)
        var rememberedConfirm = composerImpl.O()
        if (confirmInputsChanged || rememberedConfirm === empty) {
            rememberedConfirm = DialogEventCallback(onEvent, showDeleteDialogState, 1)
            composerImpl.j0(rememberedConfirm)
        }
        val onConfirm = rememberedConfirm as Function0<Unit>
        val dismissInputsChanged = composerImpl.h(showDeleteDialogState)
        var rememberedDismiss = composerImpl.O()
        if (dismissInputsChanged || rememberedDismiss === empty) {
            rememberedDismiss = DialogDismissCallback(showDeleteDialogState, 1)
            composerImpl.j0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<Unit>
        // onDelete is created anew on every composition; unlike the other dialog callbacks it is
        // not remembered, and it reads imageUriRef.
        val onDelete = DialogConfirmCallback(imageUriRef, onEvent, showDeleteDialogState, 2)
        val cancelInputsChanged = composerImpl.h(onEvent) or composerImpl.h(showDeleteDialogState)
        var rememberedCancel = composerImpl.O()
        if (cancelInputsChanged || rememberedCancel === empty) {
            rememberedCancel = DialogEventCallback(onEvent, showDeleteDialogState, 2)
            composerImpl.j0(rememberedCancel)
        }
        e_2.h(null, onConfirm, onDismiss, onDelete, rememberedCancel as Function0<Unit>, R.string.delete, composerImpl, 0, 1)
    }
    composerImpl.s(false)
    composerImpl.a0(348727086)
    if (showImageSourceDialogState.value as Boolean) {
        val confirmInputsChanged = composerImpl.h(onEvent) or composerImpl.h(showImageSourceDialogState)
        var rememberedConfirm = composerImpl.O()
        if (confirmInputsChanged || rememberedConfirm === empty) {
            rememberedConfirm = DialogEventCallback(onEvent, showImageSourceDialogState, 3)
            composerImpl.j0(rememberedConfirm)
        }
        val onConfirm = rememberedConfirm as Function0<Unit>
        val dismissInputsChanged = composerImpl.h(showImageSourceDialogState)
        var rememberedDismiss = composerImpl.O()
        if (dismissInputsChanged || rememberedDismiss === empty) {
            rememberedDismiss = DialogDismissCallback(showImageSourceDialogState, 0)
            composerImpl.j0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<Unit>
        val secondaryInputsChanged = composerImpl.h(onEvent) or composerImpl.h(showDeleteDialogState)
        var rememberedSecondary2 = composerImpl.O()
        if (secondaryInputsChanged || rememberedSecondary2 === empty) {
            rememberedSecondary2 = DialogEventCallback(onEvent, showDeleteDialogState, 0)
            composerImpl.j0(rememberedSecondary2)
        }
        e_2.o(null, onConfirm, onDismiss, rememberedSecondary2 as Function0<Unit>, composerImpl, 0, 1)
    }
    composerImpl.s(false)
    // The top-bar and body lambdas receive the same state objects, so a write from one is seen by
    // the other; (changed and 0xe) forwards only the modifier slot.
    g3_2.a(
        resolvedModifier,
        p2.p_2.b(
            composerImpl, 1750446293,
            BrandingTopBar(
                onEvent, changed, changedFlagRef, context, toggleState, enabledState, topBarTextState, imageUriRef,
                messageState, quaternaryTextState, primaryTextState, quinaryTextState, secondaryTextState,
                tertiaryTextState
            )
        ),
        null, p2.p_2.b(composerImpl, -640857325, ScaffoldSlotContent(resolvedModifier, hostState, 13)), null, 0, 0L, 0L, null,
        p2.p_2.b(
            composerImpl, 1024349290,
            BrandingProfileBody(
                primaryTextState, secondaryTextState, tertiaryTextState, toggleState, changedFlagRef, context,
                quaternaryTextState, messageState, quinaryTextState, enabledState, imageUriRef, onEvent
            )
        ),
        composerImpl,
        (changed and 0xe) or 0x30000c30, 500
    )
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = j1.y_2(
            resolvedModifier, sharedViewModel, uiState, uiEffect, onEvent, onNavigateBack, onNavigateCamera,
            onNavigateCropImage, changed, defaults, 7
        )
    }
}

/**
 * Copies characters one by one into a new array of the same length; an empty string gives an empty
 * array.
 */
fun toCharArray(s: String): CharArray {
    val res = kotlin.CharArray(s.length)
    for (i in 0 until s.length) {
        res[i] = s[i]
    }
    return res
}

fun EditBrandingProfileScreen(
    modifier: t2.n_2?,
    viewModel: EditBrandingProfileViewModel,
    sharedViewModel: SharedViewModel,
    onNavigateBack: Function0<Unit>,
    onNavigateCamera: Function0<Unit>,
    onNavigateCropImage: Function1<Any?, Unit>,
    composer: h2.l_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-1237269740)
    val resolvedModifier = if ((defaults and 1) != 0) t2.k_2.b else modifier
    // uiState is collected through x9.e_2.i. The page is logged once by BrandingPageViewEffect,
    // keyed on Unit. viewModel is wrapped in ViewModelEventSink (variant 3) and used as the event
    // callback.
    val state = x9.e_2.i(viewModel.uiState, composerImpl)
    val mixpanel = composerImpl.m(MixpanelLocals.localMixpanel) as im.o_2
    d_2.E(Unit, BrandingPageViewEffect(mixpanel, null), composerImpl)
    val value = state.value as EditBrandingProfileUiState
    val effects = viewModel.uiEffect
    val eventSink = ViewModelEventSink(viewModel, 3)
    // Shifting left by 6 moves onNavigateBack, onNavigateCamera and onNavigateCropImage from this
    // function's slots 3-5 (bits 10-18) to the content's slots 5-7 (bits 16-24). Example: bits
    // 0x1c00 become 0x70000. The constant 0x1240 sets bits 6, 9 and 12 in the sharedViewModel,
    // uiState and uiEffect slots. The content gets a null modifier with defaults 1, so it applies
    // its own default.
    val shifted = changed shl 6
    EditBrandingProfileContent(
        null, sharedViewModel, value, effects, eventSink, onNavigateBack, onNavigateCamera, onNavigateCropImage,
        composerImpl,
        (0x70000 and shifted) or 0x1240 or (0x380000 and shifted) or (shifted and 0x1c00000), 1
    )
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = j1.k_2(
            resolvedModifier, viewModel, sharedViewModel, onNavigateBack, onNavigateCamera, onNavigateCropImage,
            changed, defaults, 19
        )
    }
}

// ASCII letters are shifted directly; other non-ASCII characters use the JDK mapping.
fun Char.toLowerAscii(): Char {
    val code = this.code
    // Example: Q (81) becomes q (113), while ASCII digits and punctuation fall through unchanged.
    if (code in 65..90) return (code + 32).toChar()
    if (code !in 0..127) return Character.toLowerCase(this)
    return this
}

/**
 * Same flow as ClickableBox, differing only in its content lambda and in restart variant 1.
 */
fun WideActionButton(modifier: t2.n_2?, onClick: Function0<Unit>, composer: h2.l_2, changed: Int, defaults: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(1393102654)
    val dirty: Int = if ((defaults and 2) != 0) {
        changed or 0x30
    } else if ((changed and 0x70) == 0) {
        changed or (if (composerImpl.j(onClick)) 32 else 16)
    } else {
        changed
    }
    val resolvedModifier: t2.n_2?
    if ((dirty and 0x51) == 16 && composerImpl.E()) {
        composerImpl.T()
        resolvedModifier = modifier
    } else {
        val companion = t2.k_2.b
        resolvedModifier = if ((defaults and 1) != 0) companion else modifier
        h0_2.f(
            onClick, androidx.compose.foundation.layout.e_2.f(companion), false, null, null, null, null, null, null,
            ButtonContents.wideActionButtonContent, composerImpl, ((dirty shr 3) and 0xe) or 0x30000030, 508
        )
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithClick(resolvedModifier, onClick, changed, defaults, 1)
    }
}

/**
 * Throws IndexOutOfBoundsException on an empty list.
 */
fun List<Any?>.lastItem(): Any? = this[this.size - 1]

/**
 * Tracks modifier and onNavigateBack; the T() branch needs bit 0 clear, both slots at 0b001 or
 * 0b011, and E() true. The resolved modifier and dirty go into the k1.t1_2 lambda (variant 17),
 * the second argument of g3_2.a. The v_2 lambda (variant 18) receives only the modifier.
 */
fun BackNavigationScaffold(modifier: t2.n_2?, onNavigateBack: Function0<Unit>, composer: h2.l_2, changed: Int, defaults: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(1280210951)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = changed or (if (composerImpl.h(modifier)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.j(onNavigateBack)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.E()) {
        composerImpl.T()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = t2.k_2.b
        }
        g3_2.a(
            null, p2.p_2.b(composerImpl, 846117827, k1.t1_2(resolvedModifier, onNavigateBack, dirty, 17)), null, null, null, 0,
            0L, 0L, null, p2.p_2.b(composerImpl, -1086343592, v_2(resolvedModifier, 18)), composerImpl, 805306416, 509
        )
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithClick(resolvedModifier, onNavigateBack, changed, defaults, 14)
    }
}

/**
 * Serialises page-view logging on this instance's monitor, so concurrent callers send the Page
 * View event one at a time, with properties passed as given.
 */
fun im.o_2.logPageView(properties: Map<String, Any?>) {
    synchronized(this) {
        l("Page View", properties)
    }
}

/**
 * Emits a column holding the z2_2.b element, a spacer and an outer row. The outer row contains the
 * used and free icon-and-label rows separated by a spacer. Each of the four d0() calls is closed
 * by one s(true), innermost first: the used row after its label, then the free row, the outer row
 * and finally the column.
 */
fun StorageUsageSection(modifier: t2.n_2?, composer: h2.l_2, changed: Int, defaults: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-1763691500)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.E()) {
        composerImpl.T()
    } else {
        val companion = t2.k_2.b
        if (modifierDefault != 0) {
            resolvedModifier = companion
        }
        val columnPolicy = q1.u_2.a(q1.j_2.c, h2_2.A0, composerImpl, 0)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.o()
        val columnModifier = d0_2.P(composerImpl, companion)
        val factory = r3.f_2.b
        // The applier check is evaluated once and reused before each of the four layouts below.
        val validApplier = composerImpl.a_2 is h2.e_2
        if (!validApplier) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = r3.f_2.f
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = r3.f_2.e
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, columnLocals, setLocalMap)
        val setCompoundKey = r3.f_2.i
        if (composerImpl.O || composerImpl.O() != columnKey) {
            i.d_2.p(columnKey, composerImpl, columnKey, setCompoundKey)
        }
        val setModifier = r3.f_2.c
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, columnModifier, setModifier)
        z2_2.b(0.52f, 0, 6, 28, 0L, 0L, composerImpl, androidx.compose.foundation.layout.e_2.f(resolvedModifier))
        val spacing = 12f
        androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.g(resolvedModifier, spacing), composerImpl)
        val legendModifier = androidx.compose.foundation.layout.e_2.f(companion)
        val verticalAlignment = h2_2.z0
        val arrangement = q1.j_2.a
        val legendPolicy = v0_2.a(arrangement, verticalAlignment, composerImpl, 48)
        val legendKey = composerImpl.P
        val legendLocals = composerImpl.o()
        val legendMaterialized = d0_2.P(composerImpl, legendModifier)
        if (!validApplier) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, legendPolicy, setMeasurePolicy)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, legendLocals, setLocalMap)
        if (composerImpl.O || composerImpl.O() != legendKey) {
            i.d_2.p(legendKey, composerImpl, legendKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, legendMaterialized, setModifier)
        val usedPolicy = v0_2.a(arrangement, verticalAlignment, composerImpl, 48)
        val usedKey = composerImpl.P
        val usedLocals = composerImpl.o()
        val usedMaterialized = d0_2.P(composerImpl, companion)
        if (!validApplier) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, usedPolicy, setMeasurePolicy)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, usedLocals, setLocalMap)
        if (composerImpl.O || composerImpl.O() != usedKey) {
            i.d_2.p(usedKey, composerImpl, usedKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, usedMaterialized, setModifier)
        val usedIcon = x9.e_2.B(R.drawable.use_space_black_fill, composerImpl, 0)
        val iconTint = a3.w_2.f
        d1_2.a(usedIcon, "Used Space", null, iconTint, composerImpl, 3128, 4)
        val iconSpacing = 4f
        androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(resolvedModifier, iconSpacing), composerImpl)
        val usedLabel = f0_2.E0(R.string.usage, arrayOf<Any>(13.0f), composerImpl)
        val typographyLocal = d7_2.a
        val usedStyle = (composerImpl.m(typographyLocal) as c7_2).l
        val colorsLocal = f2.d0_2.a_2
        val usedColor = (composerImpl.m(colorsLocal) as f2.c0_2).m()
        a7_2.b(usedLabel, null, usedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, usedStyle, composerImpl, 0, 0, 65530)
        composerImpl.s(true)
        androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(resolvedModifier, spacing), composerImpl)
        val freePolicy = v0_2.a(arrangement, verticalAlignment, composerImpl, 48)
        val freeKey = composerImpl.P
        val freeLocals = composerImpl.o()
        val freeMaterialized = d0_2.P(composerImpl, companion)
        if (!validApplier) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, freePolicy, setMeasurePolicy)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, freeLocals, setLocalMap)
        if (composerImpl.O || composerImpl.O() != freeKey) {
            i.d_2.p(freeKey, composerImpl, freeKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, freeMaterialized, setModifier)
        d1_2.a(x9.e_2.B(R.drawable.free_space_grey_fill, composerImpl, 0), "Remaining Space", null, iconTint, composerImpl, 3128, 4)
        androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(resolvedModifier, iconSpacing), composerImpl)
        val freeLabel = f0_2.E0(R.string.free_space, arrayOf<Any>(12.0f), composerImpl)
        val freeStyle = (composerImpl.m(typographyLocal) as c7_2).l
        val freeColor = (composerImpl.m(colorsLocal) as f2.c0_2).m()
        a7_2.b(freeLabel, null, freeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, freeStyle, composerImpl, 0, 0, 65530)
        composerImpl.s(true)
        composerImpl.s(true)
        composerImpl.s(true)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = y1.b_2(resolvedModifier, changed, defaults, 5)
    }
}

/**
 * Enqueues the upload worker as unique work named DatadogUploadWorker, tagged
 * DatadogBackgroundUpload, with a 5000 ms initial delay and constraints built from an empty
 * trigger set. Success is reported through d9.q_2.M to the maintainer target. Any exception,
 * including a failed require, is reported through d9.q_2.L to both the maintainer and telemetry
 * targets and does not propagate.
 */
fun scheduleUploadWorker(context: Context, internalLogger: wc.c_2) {
    val target = wc.b_2.MAINTAINER
    try {
        val workManager = j7.z_2.q0(context)
        val triggers = jp.u_2.J1(LinkedHashSet<Any?>())
        val constraints = i7.f_2(4, false, false, false, false, -1L, -1L, triggers)
        val request: i7.d0_2 = i7.u_2(UploadWorker::class.java)
        request.b.j = constraints
        request.c.add("DatadogBackgroundUpload")
        val unit = TimeUnit.MILLISECONDS
        request.b.g = unit.toMillis(5000L)
        // The guard keeps the delay plus the current time within Long range. With a 5000 ms delay
        // it can only fail near Long.MAX_VALUE, and the resulting IllegalArgumentException reaches
        // the catch below.
        require(Long.MAX_VALUE - System.currentTimeMillis() > request.b.g) {
            "The given initial delay is too large and will cause an overflow!"
        }
        workManager.P("DatadogUploadWorker", 1, request.a())
        d9.q_2.M(internalLogger, 3, target, md.a.z0, null, 56)
    } catch (e: Exception) {
        d9.q_2.L(internalLogger, 5, f0_2.k0(arrayOf(target, wc.b_2.TELEMETRY)), md.a.A0, e, 48)
    }
}

/**
 * Logs the page once through PageViewEffect keyed on Unit, then delegates to
 * BackNavigationScaffold with defaults 1, so that call always uses its own default modifier. dirty
 * and 0x70 passes only the onNavigateBack slot, which sits at bits 4-6 in both functions.
 */
fun BackNavigationScreen(modifier: t2.n_2?, onNavigateBack: Function0<Unit>, composer: h2.l_2, changed: Int, defaults: Int) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-753358422)
    var resolvedModifier: t2.n_2? = modifier
    val dirty: Int = if ((defaults and 2) != 0) {
        changed or 0x30
    } else if ((changed and 0x70) == 0) {
        (if (composerImpl.j(onNavigateBack)) 32 else 16) or changed
    } else {
        changed
    }
    if ((dirty and 0x51) == 16 && composerImpl.E()) {
        composerImpl.T()
    } else {
        if ((defaults and 1) != 0) {
            resolvedModifier = t2.k_2.b
        }
        val mixpanel = composerImpl.m(MixpanelLocals.localMixpanel) as im.o_2
        d_2.E(Unit, PageViewEffect(mixpanel, null), composerImpl)
        BackNavigationScaffold(null, onNavigateBack, composerImpl, dirty and 0x70, 1)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithClick(resolvedModifier, onNavigateBack, changed, defaults, 15)
    }
}

fun im.o_2.forPage(name: String): MixPanelVM = MixPanelVM(this, name)

fun coroutineContextOf(flow: ls.f1_2): j_2 = c0_2.a0(ls.z1_2(flow), e4.i_2(1))

// Rearranges the packed three-bit groups of a flag word.
fun normalizeChangedFlags(flags: Int): Int {
    // Within each three-bit group, a set bit 2 (high mask) is copied to bit 1 and cleared; bit 1
    // (low mask) always stays, and when both are set both stay. Bit 0 of each group and bits 30-31
    // pass through unchanged. Examples per group: 0b100 becomes 0b010, 0b010 stays 0b010, 0b110
    // stays 0b110 and 0b101 becomes 0b011.
    val lowBits = 0x12492492 and flags
    val highBits = 0x24924924 and flags
    return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
}

/**
 * Tracks three slots as LabeledChip does, but onClick is never replaced: defaults bit 4 only sets
 * its slot, and the passed onClick is used. The row is clipped to 20, filled with u(), padded 12
 * by 7, and lays out the icon, an 8-wide spacer and the text in i().
 */
fun LabeledIconButton(changed: Int, defaults: Int, composer: h2.l_2, modifier: t2.n_2?, text: String, onClick: Function0<Unit>) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(461445916)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: t2.n_2? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(text)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.E()) {
        composerImpl.T()
    } else {
        val companion = t2.k_2.b
        if (modifierDefault != 0) {
            resolvedModifier = companion
        }
        val clipped = androidx.compose.ui.draw.a.b(resolvedModifier, x1.f_2.a(20f))
        val onClickChanged = composerImpl.h(onClick)
        val rememberedClick = composerImpl.O()
        val clickableModifier = androidx.compose.foundation.a.k(
            clipped, false, null,
            (if (onClickChanged || rememberedClick === eb.h_2.r0) q_2.r(onClick, 2, composerImpl) else rememberedClick) as Function0<Unit>,
            7
        )
        val colorsLocal = f2.d0_2.a_2
        val rowModifier = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.a.e(clickableModifier, (composerImpl.m(colorsLocal) as f2.c0_2).u()),
            12f, 7f
        )
        val verticalAlignment = h2_2.z0
        val measurePolicy = v0_2.a(q1.j_2.e, verticalAlignment, composerImpl, 54)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = d0_2.P(composerImpl, rowModifier)
        val factory = r3.f_2.b
        if (composerImpl.a_2 !is h2.e_2) {
            e_2.o0()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, measurePolicy, r3.f_2.f)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
        val setCompoundKey = r3.f_2.i
        if (composerImpl.O || composerImpl.O() != compoundKey) {
            i.d_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
        d1_2.a(x9.e_2.B(R.drawable.upgrade_white_outline, composerImpl, 0), "Info", null, a3.w_2.f, composerImpl, 3128, 4)
        androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(companion, 8f), composerImpl)
        val style = (composerImpl.m(d7_2.a) as c7_2).n
        a7_2.b(
            text, null, (composerImpl.m(colorsLocal) as f2.c0_2).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composerImpl, (dirty shr 3) and 0xe, 0, 65530
        )
        composerImpl.s(true)
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithText(resolvedModifier, text, onClick, changed, defaults, 3)
    }
}

/**
 * Only text (bits 4-6) and onClick (7-9) are tracked, and the skip mask 0x2d1 leaves the modifier
 * slot out. The modifier is resolved only when the body runs, and the button fills the width from
 * the companion. The button colors are u() and i().
 */
fun FullWidthButton(changed: Int, defaults: Int, composer: h2.l_2, modifier: t2.n_2?, text: String, onClick: Function0<Unit>) {
    val composerImpl = composer as h2.p_2
    composerImpl.b0(-282196275)
    var dirty: Int
    if ((defaults and 2) != 0) {
        dirty = changed or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = (if (composerImpl.h(text)) 32 else 16) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 256 else 128)
    }
    val resolvedModifier: t2.n_2?
    if ((dirty and 0x2d1) == 144 && composerImpl.E()) {
        composerImpl.T()
        resolvedModifier = modifier
    } else {
        val companion = t2.k_2.b
        resolvedModifier = if ((defaults and 1) != 0) companion else modifier
        val colorsLocal = f2.d0_2.a_2
        val buttonColors = f2.s_2.a(
            (composerImpl.m(colorsLocal) as f2.c0_2).u(), (composerImpl.m(colorsLocal) as f2.c0_2).i(), composerImpl, 12
        )
        val fillWidth = androidx.compose.foundation.layout.e_2.f(companion)
        val onClickChanged = composerImpl.h(onClick)
        val rememberedClick = composerImpl.O()
        h0_2.b(
            (if (onClickChanged || rememberedClick === eb.h_2.r0) q_2.r(onClick, 3, composerImpl) else rememberedClick) as Function0<Unit>,
            fillWidth, false, null, buttonColors, null, null, null, null,
            p2.p_2.b(composerImpl, 1832650973, ButtonTextContent(text, dirty, 1)), composerImpl, 805306416, 492
        )
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = RestartWithText(resolvedModifier, text, onClick, changed, defaults, 4)
    }
}

fun im.o_2.forViewModel(name: String): MixPanelUI = MixPanelUI(this, name)

/**
 * Like getTextValue, throws ClassCastException when the state holds a non-String value, including
 * null.
 */
fun i1_2.readStringValue(): String = this.value as String

fun i1_2.getTextValue(): String = this.value as String

fun i1_2.setBooleanState(newState: Boolean) {
    this.value = newState
}

fun ir.e_2.childFqName(name: String): ir.c_2 = this.b(ir.f_2.e(name)).h()
