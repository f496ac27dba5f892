package app.capture

/*
 * Pieces of MultiStateHolder.kt that stay out of the build: the roles that R8 merged into the class
 * from libraries the app never reaches (CameraX surfaces and images, Firebase Installations and
 * Crashlytics files, a Play services resource lookup, a JSON object constructor, a to-string
 * helper, gradient stops and curve arithmetic), with their imports and the class header that named
 * their interfaces. They are kept here unchanged, each under the line number it had in the first
 * commit; only the enclosing class header, its three fields and its closing brace are new, and
 * multiplyFrom's target is typed as this class instead of MultiStateHolder.
 */
// first commit, from line 3:
import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Surface
import app.util.f1_2
import app.util.h1_2
import app.util.u0_2
import c1.g0_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.torneto.quickfire.R
import camera.a1_2
import camera.a2_2
import camera.b1_2
import camera.d2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject
import app.dispatch4.b0_2
import app.dispatch4.l1_2
import app.dispatch4.q1_2
import app.dispatch4.x_2
import app.util6.s_2
import yg.c4_2
import yg.i7_2
// first commit, line 44, the class header (the class keeps its name in the build, so the pieces
// below are wrapped in a class of their own):
// class MultiStateHolder : i0.d_2<Any?>, a2_2, b1_2, OnFailureListener, c4_2, ObjectConstructor<Any> {
internal class MultiStateHolderLibraryKinds : i0.d_2<Any?>, a2_2, b1_2, OnFailureListener, c4_2, ObjectConstructor<Any> {
    var kind: Int = 0
    var primary: Any? = null
    var secondary: Any? = null

// first commit, from line 54:
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 16) {
            this.secondary = HashMap<Any?, Any?>()
        } else if (kind == 20) {
            this.primary = ci.c_2(0)
            this.secondary = LongArray(10)
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(@Suppress("UNUSED_PARAMETER") source: wn.f_2) {
        kind = 12
    }

    constructor(instance: Any?) {
        kind = 17
        ei.b_2.t(instance)
        this.secondary = instance
        this.primary = ArrayList<String>()
    }

    constructor(source: jk.a) {
        kind = 26
        this.primary = source
        this.secondary = h8.e_2.s0(fd.f_2(this, 14))
    }

    constructor(context: Context) {
        kind = 21
        this.primary = context
        this.secondary = null
    }

    /**
     * Builds kind 5. Primary is a copy of the list. Secondary holds only the items that every
     * entry's c() contains. For example, {a,b,c}, {b,c} and {c,d} leave {c}. An empty list gives
     * an empty set. Every element must be a y.e_2, or the cast throws.
     */
    constructor(a: ArrayList<*>) {
        kind = 5
        val dVar = ArrayList<Any?>()
        this.primary = dVar
        dVar.addAll(a)
        val set: Set<Any?>
        if (a.isEmpty()) {
            set = Collections.emptySet()
        } else {
            // Keep only the items shared by every entry.
            val common = HashSet<Any?>((a[0] as y.e_2).c())
            for (i in 1 until a.size) {
                common.retainAll((a[i] as y.e_2).c())
            }
            set = common
        }
        this.secondary = set
    }

    constructor(source: q1_2) {
        kind = 4
        this.primary = source
    }

    constructor(app: ei.h_2) {
        kind = 24
        this.secondary = app
    }

    /**
     * Runs this(20) first, so the ci.c_2 and LongArray(10) exist before multiplyFrom writes into
     * them.
     */
    constructor(source: r7.l_2) : this(20) {
        multiplyFrom(source, this)
    }

    /**
     * b must have at least as many items as a. Extra items in b are ignored, fewer throw an
     * IndexOutOfBoundsException, and a null entry in either list throws on unboxing.
     */
    constructor(a: ArrayList<Int>, b: ArrayList<Float>) {
        kind = 9

        val size: Int = a.size
        this.primary = IntArray(size)
        this.secondary = FloatArray(size)
        for (i in 0 until size) {
            (this.primary as IntArray)[i] = a[i]
            (this.secondary as FloatArray)[i] = b[i]
        }
    }

    /**
     * The two stops are placed at 0 and 1.
     */
    constructor(i: Int, i1: Int) {
        kind = 9
        this.primary = intArrayOf(i, i1)
        this.secondary = floatArrayOf(0f, 1f)
    }

    /**
     * The three stops are evenly spaced at 0, 0.5 and 1.
     */
    constructor(i: Int, i1: Int, i2: Int) {
        kind = 9
        this.primary = intArrayOf(i, i1, i2)
        this.secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    override fun a(): Surface = (primary as b1_2).a()

    override fun b(): Int = (primary as b1_2).b()

    /**
     * Only status, error and body are forwarded, and the first argument is always true. name and
     * headers are dropped.
     */
    override fun c(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String, List<String>>?) {
        (secondary as i7_2).t(true, status, error, body)
    }

    override fun close() {
        (primary as b1_2).close()
    }

    override fun d(): Int = (primary as b1_2).d()

    override fun e(): u0_2? = buildSurfaceRequest((primary as b1_2).e())

    override fun g(): Int = (primary as b1_2).g()

    override fun h() {
        a8.a.w(secondary)
        throw NullPointerException()
    }

    override fun j() {
        (primary as b1_2).j()
    }

    override fun k() {
        a8.a.w(secondary)
        throw NullPointerException()
    }

    override fun m(listener: a1_2?, executor: Executor?) {
        (primary as b1_2).m(f1_2(this, listener, 1), executor)
    }

    /**
     * Kind 1 ignores the failure and kind 3 closes the image. Any other kind throws, with e kept
     * as the cause.
     */
    override fun o(e: Throwable?) {
        when (kind) {
            1 -> {}
            3 -> (primary as u0_2).close()
            7 -> {
                a8.a.w(primary)
                throw NullPointerException()
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
        }
    }

    /**
     * primary must hold the log tag and secondary the message, both as Strings.
     */
    override fun onFailure(it: Exception) {
        val tag = this.primary
        val message = this.secondary
        Log.w(tag as String, (message as String), it)
    }

    override fun onSuccess(it: Any?) {
        when (kind) {
            1, 3, 7 -> release()
            else -> {
                mp.g_2.I("Unexpected result from SurfaceRequest. Surface was provided twice.", (it as b0.i_2).a != 3)
                kotlin.jvm.internal.l_2.m("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                // The SurfaceTexture is released first, then the stream's j reference is cleared.
                val oldStream = (secondary as g0_2).a
                if (oldStream.j != null) {
                    oldStream.j = null
                }
            }
        }
    }

    override fun p(): Int = (primary as b1_2).p()

    override fun q(): u0_2? = buildSurfaceRequest((primary as b1_2).q())

    /**
     * Adds "key=value" for toString on kind 17. For example, appendField(3, "size") makes toString
     * give "Name{size=3}".
     */
    fun appendField(value: Any?, key: String) {
        @Suppress("UNCHECKED_CAST")
        (primary as MutableList<String>).add("$key=$value")
    }

    /**
     * Always throws JsonIOException, with primary as its message.
     */
    override fun construct(): Any = throw JsonIOException(primary as String)

    /**
     * createNewFile returns false without error if the marker already exists. An IOException is
     * only logged.
     */
    fun createMarkerFile() {
        try {
            val store = secondary as wi.b_2
            val name = primary as String
            File(store.b as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (primary as String), e)
        }
    }

    override fun toString(): String = when (kind) {
        17 -> {
            val stringBuilder = java.lang.StringBuilder(100)
            stringBuilder.append((secondary as Any).javaClass.simpleName)
            stringBuilder.append('{')
            val size: Int = (primary as List<*>).size
            for (i in 0 until size) {
                stringBuilder.append((primary as List<*>)[i] as String)
                if (i < size - 1) {
                    stringBuilder.append(", ")
                }
            }
            stringBuilder.append('}')
            stringBuilder.toString()
        }
        else -> super.toString()
    }

    // Wraps the image with a tag bundle taken from the pending request, then clears that request.
    fun buildSurfaceRequest(value: u0_2?): h1_2? {
        value ?: return null
        mp.g_2.I("Pending request should not be null", (secondary as c0.p_2?) != null)
        val request = secondary as c0.p_2
        val pair = Pair(request.f, request.g[0])
        d2.b
        val map = ArrayMap<String, Any?>()
        map[pair.first as String] = pair.second
        val bundle = d2(map)
        secondary = null
        return h1_2(value, Size(value.d(), value.b()), j0.b_2(p0.d_2(null, bundle, value.z().e())))
    }

    /**
     * The lock re-checks primary, so callers racing here create the File only once. The name
     * embeds f(), giving one file per app instance.
     */
    fun getPersistedInstallationFile(): File? {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as ei.h_2
                    app.a()
                    val filesDir = app.a.filesDir
                    val name = "PersistedInstallation." + (secondary as ei.h_2).f() + ".json"
                    primary = File(filesDir, name)
                }
            }
        }
        return primary as File?
    }

    /**
     * The JSON goes to a temp file in the same directory and is then renamed over the target, so a
     * reader never sees a half-written file. Status is stored as an ordinal, so reordering kj.c_2
     * changes what saved files mean. JSON and IO errors are swallowed.
     */
    fun writePersistedInstallation(entry: kj.a) {
        try {
            val o = JSONObject()
            o.put("Fid", entry.a_2)
            o.put("Status", entry.b.ordinal)
            o.put("AuthToken", entry.c)
            o.put("RefreshToken", entry.d)
            o.put("TokenCreationEpochInSecs", entry.f)
            o.put("ExpiresInSecs", entry.e)
            o.put("FisError", entry.g)
            val app = secondary as ei.h_2
            app.a()
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            FileOutputStream(tmpFile).use { fos ->
                fos.write(o.toString().toByteArray(Charsets.UTF_8))
            }
            if (!tmpFile.renameTo(getPersistedInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (exception: JSONException) {
        } catch (exception: IOException) {
        }
    }

    /**
     * A missing or unparsable file becomes an empty JSONObject. The strings then default to null,
     * status to 0 and the longs to 0.
     */
    fun readPersistedInstallation(): kj.a {
        val bufferStream = ByteArrayOutputStream()
        val byteArray = ByteArray(16384)
        val linkedHashMap: JSONObject = try {
            FileInputStream(getPersistedInstallationFile()).use { input ->
                while (true) {
                    val len = input.read(byteArray, 0, 16384)
                    if (len < 0) {
                        break
                    }
                    bufferStream.write(byteArray, 0, len)
                }
                JSONObject(bufferStream.toString())
            }
        } catch (exception: IOException) {
            JSONObject()
        } catch (exception: JSONException) {
            JSONObject()
        }
        val fid = linkedHashMap.optString("Fid", null)
        val status = linkedHashMap.optInt("Status", 0)
        val authToken = linkedHashMap.optString("AuthToken", null)
        val refreshToken = linkedHashMap.optString("RefreshToken", null)
        val creationEpoch = linkedHashMap.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = linkedHashMap.optLong("ExpiresInSecs", 0L)
        val fisError = linkedHashMap.optString("FisError", null)
        kj.a.h
        // The defaults set here are overwritten below. A stored Status outside kj.c_2.values()
        // throws ArrayIndexOutOfBoundsException.
        val builder = androidx.appcompat.widget.c4_2(0)
        builder.f = 0L
        builder.l(kj.c_2.ATTEMPT_MIGRATION)
        builder.e = 0L
        builder.a_2 = fid
        builder.l(kj.c_2.values()[status])
        builder.c = authToken
        builder.d = refreshToken
        builder.f = creationEpoch
        builder.e = expiresIn
        builder.X = fisError
        return builder.h()
    }

    fun release() {
        when (kind) {
            1 -> {
                (secondary as b0_2).s0.remove(primary as l1_2)
                val state = x_2.i((secondary as b0_2).G0)
                // The device is passed on only in state 5, in state 7, or in state 6 with q0
                // nonzero, and only when w() is true. Z is then nulled so it is not passed twice.
                if ((state == 5 || (if (state != 6) state == 7 else (secondary as b0_2).q0 != 0)) && (secondary as b0_2).w()) {
                    val device = (secondary as b0_2).Z
                    if (device != null) {
                        w.a.a(device)
                        (secondary as b0_2).Z = null
                    }
                }
            }
            3 -> {}
            else -> {
                a8.a.w(primary)
                throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmStatic
        fun resolvePackageName(context: Context): String {
            return try {
                val resources: Resources = context.resources
                resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
        }

        // Fills the target's coordinates with pairwise products of the source's values.
        @JvmStatic
        fun multiplyFrom(
            l: r7.l_2,
            j: MultiStateHolderLibraryKinds
        ) {
            // j must have the kind-20 layout from this(20). Its secondary LongArray receives the
            // fourth result.
            s_2.w(
                (j.primary as ci.c_2).b as LongArray,
                (l.b as ci.c_2).b as LongArray,
                l.c as LongArray
            )
            val second = (j.primary as ci.c_2).c as LongArray
            val sourcePoint = l.b as ci.c_2
            s_2.w(
                second,
                sourcePoint.c as LongArray,
                sourcePoint.d as LongArray
            )
            s_2.w(
                (j.primary as ci.c_2).d as LongArray,
                (l.b as ci.c_2).d as LongArray,
                l.c as LongArray
            )
            val last = j.secondary as LongArray
            val point = l.b as ci.c_2
            s_2.w(
                last,
                point.b as LongArray,
                point.c as LongArray
            )
        }
    }
}
