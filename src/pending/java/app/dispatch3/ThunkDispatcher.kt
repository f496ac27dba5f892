/*
 * Runs one of many unrelated zero-argument actions, picked by the integer selector and applied to
 * an untyped payload that each branch casts to the type it expects. invoke is the single entry
 * point. It hands selectors 0–3 to runAction and returns Unit, 14 and 16–25 to describe for log
 * text, and 13 and 15 to buildResult. It handles the rest inline, including claiming a single-file
 * store's path, building a SQLite helper, and a two-pass bitmap decode that applies EXIF
 * orientation and sampling. A payload of the wrong type fails with a cast exception only when
 * invoke runs, and any unmatched selector, negative or above 28, builds a LogWriter.
 */
package app.dispatch3

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.datastore.preferences.protobuf.r_2
import app.imageloader.ImageRequest2
import app.util2.ActionCardComponents
import app.viewmodel.actions.DefaultStateHolder
import app.viewmodel.actions.ServiceError
import app.viewmodel.actions.StateBuilder
import auth.CredentialsSettings
import auth.ProfileSettings
import auth.SsoTokenSource
import builders.ConfigBlock
import coroutine.ScopeActions
import creds.ContainerCredentials
import creds.ProviderChain
import decode.BitmapDecoder
import decode.DecodePaint
import decode.DecodeResult
import decode.ExceptionCatchingSource
import decode.ExifMimeTypes
import decode.ExifStreamWrapper
import decode.ResourceMetadata
import dims.Dimensions
import endpoint.ResolutionFailure
import endpoint.ResolvedEndpoint
import exif.ExifReader
import geometry.PackedPoint
import handles.HandleState
import http.RequestUrl
import identity.IdentitySource
import imaging.ImageViewModel
import input.InputConnectionHost
import input.TextInputHost
import java.io.File
import kotlin.jvm.internal.Lambda
import logconfig.LoggerConfig
import logsink.LogWriter
import metadata.SourceMetadata
import node.JobHolder
import node.ScopedNode
import numeric.NumberUtils
import orientation.ExifData
import popup.PopupHost
import profile.ProfileSource
import provider.ValueProvider
import region.RegionProvider
import role.RoleAssumer
import session.SessionConfig
import session.SessionFactory
import shared.IoUtils
import shared.TimestampFormatStyle
import signing.CanonicalRequest
import sqlite.DatabaseOpenHelper
import sqlite.LazyOpenHelper
import storage.SingleFileStore
import streams.PeekSource
import streams.SourceInputStream

/**
 * Payload and selector are fixed at construction and read again on every invoke, so one instance
 * always takes the same branch.
 */
class ThunkDispatcher(
    val payload: Any?,
    val selector: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch returns a different type, so the caller must know which selector it built to
     * cast the Any? result.
     */
    override fun invoke(): Any? = when (selector) {
        in 0..3 -> { runAction(); Unit }
        4  -> {
            val f = payload as TextInputHost
            // The cast on the next line throws if the lookup returns null or an object of another
            // type.
            val v = f.view.getContext().getSystemService("input_method")
            v as InputMethodManager
        }
        5  -> {
            val v = (payload as InputConnectionHost).view
            // Passing false creates the connection in its non-full-editor mode.
            BaseInputConnection(v, false)
        }
        6  -> {
            // Returns the mapper's result for the stored packed position, or null when the
            // position is the unset sentinel or PackedPoint reports it invalid; resolve is never
            // called for either case.
            val surface = payload as HandleState
            // 9205357640488583168L packs two NaN floats: no position set
            if (surface.position.value.packed != 9205357640488583168L &&
                !PackedPoint.isInvalid(surface.position.value.packed)) surface.mapper.resolve(surface.position.value.packed)
            else null
        }
        7  -> {
            val state = payload as PopupHost
            val parent = PopupHost.parentCoordinates(state)
            // A parent that exists but is detached counts the same as no parent.
            val onCoords = if (parent != null && parent.isAttached()) parent else null
            // True only when attached parent coordinates and a known content size are both
            // present.
            onCoords != null && state.popupContentSize != null
        }
        8  -> {
            // Materialize the lazy File and enforce "one DataStore per file".
            val file = (payload as SingleFileStore).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            // The lock makes the check and the insert one step, so two stores created at the same
            // time cannot both claim a path; paths are compared as absolute strings, not canonical
            // ones.
            synchronized(SingleFileStore.activePathsLock) {
                // add returns false for a path already in the set, so a second claim on the same
                // file throws instead of returning.
                if (!SingleFileStore.activePaths.add(absolutePath)) {
                    throw IllegalStateException(
                        "There are multiple DataStores active for the same file: $file. " +
                            "You should either maintain your DataStore as a singleton or " +
                            "confirm that there is no two DataStore's active on the same " +
                            "file (by confirming that the scope is cancelled).",
                    )
                }
            }
            // The File is returned only after its path has been claimed.
            file
        }
        9  -> ActionCardComponents.forOwner(payload as androidx.lifecycle.r1_2)
        10 -> { val h = payload as SessionConfig
            // Builds a new factory on every invoke, from the context and settings held in the
            // payload.
            SessionFactory(h.context, h.settings) }
        11 -> (payload as ValueProvider).create()
        12 -> {
            val holder = payload as LazyOpenHelper
            // A null name always takes the else branch and is passed through unchanged.
            val helper: SQLiteOpenHelper = if (holder.name != null && holder.useNoBackupDirectory) {
                // Place the database file in the no-backup directory.
                val ctx = holder.context
                val baseDir = ctx.getNoBackupFilesDir()
                val dbFile = File(baseDir, holder.name)
                val path = dbFile.getAbsolutePath()
                val lambda = r_2(null, 5)
                val migrations = holder.callback
                val optimizedProjection = holder.allowDataLossOnRecovery
                // Both branches pass the same callback and recovery flag; only the name differs,
                // an absolute no-backup path here and the bare name below.
                DatabaseOpenHelper(holder.context, path, lambda, migrations, optimizedProjection)
            } else {
                val ctx = holder.context
                val nameStr = holder.name
                val lambda = r_2(null, 5)
                val migrations = holder.callback
                val optimizedProjection = holder.allowDataLossOnRecovery
                DatabaseOpenHelper(ctx, nameStr, lambda, migrations, optimizedProjection)
            }
            // Write-ahead logging is set on the helper after construction and before it is
            // returned.
            helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
            helper
        }
        13, 15 -> buildResult()
        14, in 16..25 -> describe()
        26 -> {
            val path = payload as ProviderChain
            val builder = StringBuilder()
            builder.append("No identity could be resolved from the chain: ")
            builder.append(path)
            val message = builder.toString()
            // The failure is returned as a value, not thrown, and its message includes the chain's
            // string form.
            ResolutionFailure(message, 0)
        }
        // Unchecked cast of the current request value; it throws if the value is null or of
        // another type.
        27 -> (payload as ImageViewModel).request.value as ImageRequest2
        28 -> {
            val request = payload as BitmapDecoder
            val opts =
                BitmapFactory.Options()
            val source = request.source
            val fileSystem = source.openSource()
            // Read errors from the raw source are stored in sink.exception, and every
            // BitmapFactory pass below is followed by a check that rethrows the stored error.
            val sink = ExceptionCatchingSource(fileSystem)
            val source2 = IoUtils.buffer(sink)
            // First pass reads only the bounds, from a peeked copy of the source.
            opts.inJustDecodeBounds = true
            // Because this pass reads through a peek, source2 keeps its position, so the EXIF read
            // and the final decode still start at the first byte.
            BitmapFactory.decodeStream(SourceInputStream(IoUtils.buffer(PeekSource(source2)), 1), null, opts)
            val throwable = sink.exception
            if (throwable != null) throw throwable
            opts.inJustDecodeBounds = false

            // outMimeType can be null when the bounds pass could not identify the format; policy 1
            // then treats EXIF as not applicable.
            val mimeType: String? = opts.outMimeType
            val isApplicable =
                when (request.exifPolicy.ordinal) {
                    0 -> false
                    1 -> mimeType != null && ExifMimeTypes.SUPPORTED.contains(mimeType)
                    2 -> true
                    else -> throw androidx.fragment.app.b0_2()
                }

            val exifData: ExifData =
                if (isApplicable) {
                    val source3 = IoUtils.buffer(PeekSource(source2))
                    val exifInterface = ExifReader(ExifStreamWrapper(SourceInputStream(source3, 1)))
                    val isFlipped =
                        when (exifInterface.getInt(1, "Orientation")) {
                            2, 4, 5, 7 -> true
                            else -> false
                        }
                    val rotationDegrees =
                        when (exifInterface.getInt(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                    ExifData(rotationDegrees, isFlipped)
                } else {
                    ExifData.NONE
                }
            val throwable2 = sink.exception
            if (throwable2 != null) throw throwable2
            opts.inMutable = false

            val decodeOptions = request.options
            if (Build.VERSION.SDK_INT >= 26) {
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    opts.inPreferredColorSpace = colorSpace
                }
            }
            opts.inPremultiplied = decodeOptions.premultipliedAlpha

            var config = decodeOptions.config
            val rotation = exifData.rotationDegrees
            val flipped = exifData.isFlipped
            // The rotated or flipped image is later redrawn through a Canvas, which a hardware
            // bitmap cannot take part in, so a null or hardware config becomes ARGB_8888.
            if ((flipped || rotation > 0) && (config == null || IoUtils.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 replaces ARGB_8888 only for JPEG input, which has no alpha channel.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                opts.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            opts.inPreferredConfig =
                if (Build.VERSION.SDK_INT >= 26 && opts.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16
                else config
            val context = decodeOptions.context
            val targetSize = decodeOptions.size
            val rawSize = source.metadata()
            // A resource decoded at its original size is scaled only by density, from the
            // resource's density to the display's.
            if (rawSize is ResourceMetadata && SourceMetadata.isOriginal(targetSize)) {
                opts.inSampleSize = 1
                opts.inScaled = true
                opts.inDensity = rawSize.density
                opts.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (opts.outWidth <= 0 || opts.outHeight <= 0) {
                opts.inSampleSize = 1
                opts.inScaled = false
            } else {
                // For 90 and 270 the source width and height are swapped, so the target is
                // compared against the final, rotated orientation.
                val swapped = rotation == 90 || rotation == 270
                val srcWidth = if (swapped) opts.outHeight else opts.outWidth
                val srcHeight = if (swapped) opts.outWidth else opts.outHeight
                val scale = decodeOptions.scale
                val dstWidth = if (SourceMetadata.isOriginal(targetSize)) srcWidth else Dimensions.toPx(targetSize.width, scale)
                val dstHeight = if (SourceMetadata.isOriginal(targetSize)) srcHeight else Dimensions.toPx(targetSize.height, scale)
                // Both target sizes must be positive, since they divide here; for example, a
                // 4000x3000 source and a 1000x1000 target give highestOneBit values 4 and 2, and
                // ordinal 0 takes the smaller, 2.
                val highestOneBit = Integer.highestOneBit(srcWidth / dstWidth)
                val highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight)
                val max = when (scale.ordinal) {
                    0 -> Math.min(highestOneBit, highestOneBit2)
                    1 -> Math.max(highestOneBit, highestOneBit2)
                    else -> throw androidx.fragment.app.b0_2()
                }
                // A ratio below 1, meaning the target is larger than the source, gives
                // highestOneBit 0, which is raised to a sample size of 1.
                opts.inSampleSize = if (max < 1) 1 else max
                val d = opts.inSampleSize.toDouble()
                // Scale left after sampling: with sample size 2, the example gives 1000/2000 = 0.5
                // and 1000/1500 ≈ 0.667, and ordinal 0 keeps the larger, ≈ 0.667.
                val d2 = dstWidth / (srcWidth / d)
                val d3 = dstHeight / (srcHeight / d)
                val max2 = when (scale.ordinal) {
                    0 -> Math.max(d2, d3)
                    1 -> Math.min(d2, d3)
                    else -> throw androidx.fragment.app.b0_2()
                }
                // When inexact sizes are allowed, upscaling is capped at 1.0, meaning no scaling.
                val min = if (decodeOptions.allowInexactSize && max2 > 1.0) 1.0 else max2
                opts.inScaled = min != 1.0
                // BitmapFactory scales by inTargetDensity / inDensity, so one side is pinned at
                // Integer.MAX_VALUE to keep the ratio precise; 0.667 gives a target density of
                // about 1431655765 over MAX_VALUE.
                if (opts.inScaled) {
                    if (min > 1.0) {
                        opts.inDensity = NumberUtils.toNearestInt(Integer.MAX_VALUE / min)
                        opts.inTargetDensity = Integer.MAX_VALUE
                    } else {
                        opts.inDensity = Integer.MAX_VALUE
                        opts.inTargetDensity = NumberUtils.toNearestInt(Integer.MAX_VALUE * min)
                    }
                }
            }
            // use closes the buffered source once the final decode returns or throws.
            var decodeResult: Bitmap? = source2.use {
                BitmapFactory.decodeStream(SourceInputStream(it, 1), null, opts)
            }
            val throwable3 = sink.exception
            if (throwable3 != null) throw throwable3
            if (decodeResult != null) {
                // Matching the bitmap's density to the display keeps the BitmapDrawable from
                // rescaling it again.
                decodeResult.density = context.resources.displayMetrics.densityDpi
                if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                    val matrix = Matrix()
                    val width = decodeResult.width / 2.0f
                    val height = decodeResult.height / 2.0f
                    if (exifData.isFlipped) {
                        // The flip is applied before the rotation, and both pivot on the bitmap's
                        // center.
                        matrix.postScale(-1.0f, 1.0f, width, height)
                    }
                    if (exifData.rotationDegrees > 0) {
                        matrix.postRotate(exifData.rotationDegrees.toFloat(), width, height)
                    }
                    val rectF = RectF(0.0f, 0.0f, decodeResult.width.toFloat(), decodeResult.height.toFloat())
                    // Mapping the bounds gives where the turned image lands; for example, a
                    // 400x300 bitmap turned 90 degrees maps to left 50, top -50, so it is shifted
                    // by (-50, 50).
                    matrix.mapRect(rectF)
                    val left = rectF.left
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }
                    val bitmap =
                        if (exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270) {
                            // For 90 and 270 the new bitmap takes swapped dimensions, 300x400 in
                            // the example; a null config falls back to ARGB_8888.
                            Bitmap.createBitmap(decodeResult.height, decodeResult.width, decodeResult.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(decodeResult.width, decodeResult.height, decodeResult.config ?: Bitmap.Config.ARGB_8888)
                        }
                    Canvas(bitmap).drawBitmap(decodeResult, matrix, DecodePaint.PAINT)
                    // The source bitmap is recycled once drawn, and only the redrawn one is
                    // wrapped.
                    decodeResult.recycle()
                    decodeResult = bitmap
                }
                DecodeResult(
                    BitmapDrawable(context.resources, decodeResult),
                    opts.inSampleSize > 1 || opts.inScaled,
                )
            } else {
                // A null decode with no stored read error ends the call with this exception.
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
            }
        }
        else -> {
            val builder = payload as LoggerConfig
            // internalLogger is read before prepare runs, so the writer gets the value held before
            // preparation.
            val internalLogger = builder.internalLogger
            builder.prepare()
            LogWriter(internalLogger)
        }
    }

    fun runAction() {
        when (selector) {
            // Sends the owner's pending action through the dispatcher that the owner returns.
            0  -> { val h = payload as ActionOwner
                h.dispatcher().dispatch(h.pendingAction) }
            1  -> { val v = (payload as ChainNode).next
                // A null next node is skipped without error.
                if (v != null) v.invalidate() }
            // The scope is cancelled with a null cause.
            2  -> ScopeActions.cancel((payload as ScopedNode).scope, null)
            else -> { (payload as JobHolder).job = null }
        }
    }

    /**
     * Builds log text from the payload; the else branch covers selector 25 and any other value
     * passed directly.
     */
    fun describe(): String = when (selector) {
        14 -> run {
            val cred = payload as ContainerCredentials
            val builder = StringBuilder()
            builder.append("obtained credentials from container metadata service; expiration=")
            // A null expiration appends the text "null".
            builder.append(cred.expiration?.format(TimestampFormatStyle.ISO_8601))
            builder.toString()
        }
        16 -> {
            val config = payload as ProfileSource
            val builder = StringBuilder()
            builder.append("Loading credentials from profile `")
            builder.append(config.profile().name)
            builder.append('`')
            builder.toString()
        }
        17 -> {
            val role = payload as RoleAssumer
            val builder = StringBuilder()
            builder.append("Assuming role `")
            builder.append(role.roleArn)
            builder.append('`')
            builder.toString()
        }
        18 -> {
            val attributes = payload as SsoTokenSource
            val builder = StringBuilder()
            builder.append("Attempting to load token using token provider for sso-session: `")
            builder.append(attributes.sessionName)
            builder.append('`')
            builder.toString()
        }
        19 -> {
            val exception = payload as Throwable
            val builder = StringBuilder()
            builder.append("Non retryable IMDS error: statusCode=")
            // The payload must also be a ServiceError; the cast throws for any other Throwable.
            builder.append((exception as ServiceError).statusCode)
            builder.append("; ")
            builder.append(exception.message)
            builder.toString()
        }
        20 -> "failed to resolve region from ${payload as RegionProvider}"
        21 -> "Canonical request:\n${(payload as CanonicalRequest).canonicalText}"
        22 -> "proxy select start: url=${payload as RequestUrl}"
        23 -> "retrying request, attempt ${(payload as kotlin.jvm.internal.y_2).a}"
        24 -> "resolved endpoint: ${payload as ResolvedEndpoint}"
        else -> "Attempting to resolve identity from ${payload as IdentitySource}"
    }

    fun buildResult(): DefaultStateHolder {
        // Each branch runs a ConfigBlock on a fresh StateBuilder; any selector other than 13 takes
        // the ProfileSettings path.
        val builder = when (selector) {
            13 -> {
                val cl = payload as CredentialsSettings
                val e = ConfigBlock(cl, 25)
                val sb = StateBuilder()
                e.invoke(sb)
                sb
            }
            else -> {                        // case 15
                val cl = payload as ProfileSettings
                val e = ConfigBlock(cl, 26)
                val sb = StateBuilder()
                e.invoke(sb)
                sb
            }
        }
        // The filled builder is wrapped in a new holder on every call.
        return DefaultStateHolder(builder)
    }
}
