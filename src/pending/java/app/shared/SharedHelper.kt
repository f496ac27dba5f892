/*
 * Bundles several unrelated roles in one class, chosen by the integer kind that each constructor
 * sets, with primary and secondary holding that role's two pieces of state. The roles shown are a
 * cross-process lock on generatefid.lock in the files directory, a CameraManager wrapper whose
 * availability callbacks are tracked in a coordinator's map, a pull XML tokenizer, deserialization
 * of annotation arguments against a module, event logging paths, and future callbacks that branch
 * on kind. Each method casts the slots to the types its role needs, so it only works on an
 * instance built by the matching constructor; any other pairing fails at the cast. For XML,
 * parseNode is the entry point: it reads from the TextScanner in primary, swaps the lexer state in
 * secondary as tags open and close, and calls parseElement, parseName, parseAttribute,
 * parseReference and the skip helpers, which all report errors as XmlParseException with a caret
 * under the scanner position.
 */
package app.shared

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import com.google.android.gms.internal.measurement.zzda
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzfb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzfm
import com.google.android.gms.internal.play_billing.zzfz
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor

/**
 * Multi-purpose helper whose behaviour depends on [kind]; [primary] and [secondary] hold the
 * state of the role selected by that kind.
 */
open class SharedHelper : camera.StateHooks, i0.ResultCallback<Any?>, yg.EventHook, SuccessContinuation<Any?, Any?>,
    ObjectConstructor<Any?>, gu.ContextDataStore {
    /**
     * Role selector: the constructors fix it, for example 18 for the file lock, 3 for the camera
     * manager, 10 for the XML tokenizer, 11 for the logger and 23 for annotation deserialization,
     * and handleFailure, onSuccess and finishTask branch on it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First role slot; methods cast it to what their role needs, such as the FileChannel of the
     * lock, the CameraManager, the TextScanner of the tokenizer or the ModuleInfo used to resolve
     * annotation classes.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role slot; for the XML tokenizer it is the current LexerState, which parseNode and
     * parseElement replace as tags open and close, and for other roles it holds the FileLock, the
     * CameraCoordinator, the NotFoundClasses or, for the context-map methods, an
     * InheritableThreadLocal.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the three values exactly as given, with no checks tying kind to the types of the two
     * slots.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes the same three values as the constructor above, but with secondary first and kind
     * last, so callers must match the argument order.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }


    companion object {
        /**
         * Creates generatefid.lock in the app's files directory if needed and blocks in
         * FileChannel.lock() until it holds an exclusive lock across processes, then returns a
         * kind-18 helper that owns both the channel and the lock; releaseFileLock must be called
         * on that helper to free them.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): SharedHelper? {
            // Both handles are declared outside the try so the catch block can release whatever
            // was obtained before the failure.
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(file, "rw").channel
                // lock() waits while another process holds the lock; within this JVM an
                // overlapping lock held by the same channel's file surfaces as
                // OverlappingFileLockException instead, which the catch treats as a handled
                // failure.
                fileLock = fileChannel.lock()
                return SharedHelper(18, fileChannel, fileLock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are ignored
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                // On a handled failure the lock and then the channel are released if they were
                // obtained, and null is returned, so callers must be prepared to proceed without
                // the lock.
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }


    /**
     * Copies the shared template from HelperDefaults: the StateBlock through its copy constructor
     * and the long array through Arrays.copyOf, which yields a new array of exactly ten entries
     * (truncated or zero-padded), so writes to this helper's array do not reach the template's.
     */
    constructor(ignored: Any?) {
        val template = pipeline.HelperDefaults.template
        kind = 15
        primary = app.crypto.provider.StateBlock(template.primary as app.crypto.provider.StateBlock)
        secondary = Arrays.copyOf(template.secondary as LongArray, 10)
    }

    /**
     * The argument is not stored; this role keeps both slots null.
     */
    constructor(helpers: kq.KotlinHelpers) {
        kind = 16
    }

    /**
     * Annotation role: primary is the module used to find classes and built-in types, secondary
     * the NotFoundClasses passed to the class lookup.
     */
    constructor(module: kq.ModuleInfo, notFoundClasses: NotFoundClasses) {
        kind = 23
        primary = module
        secondary = notFoundClasses
    }

    /**
     * Logger role: secondary wraps the context in a LogTransport and primary keeps the optional
     * metadata that logClientEvent and logPurchaseEvent attach to each record.
     */
    constructor(context: Context, metadata: zzfm?) {
        kind = 11
        this.secondary = app.ui.navigation.LogTransport(context)
        this.primary = metadata
    }

    /**
     * The binding in secondary receives this helper as well as the owner, so it is built only
     * after primary is set.
     */
    constructor(owner: w6.Owner) {
        kind = 0
        primary = owner
        secondary = OwnerBinding(this, owner, 3)
    }

    /**
     * Tokenizer role: starting in BeforeDocumentState makes the first parseNode call read the
     * prologue before looking for the root element.
     */
    constructor(scanner: b6.TextScanner) {
        kind = 10
        primary = scanner
        secondary = ob.BeforeDocumentState.INSTANCE
    }

    /**
     * Camera role: primary is the system CameraManager fetched by its "camera" service name and
     * cast as nullable, secondary the coordinator whose callback map and handler the camera
     * methods use.
     */
    constructor(context: Context, camera2CameraCoordinator: w.CameraCoordinator) {
        kind = 3
        primary = context.getSystemService("camera") as CameraManager?
        secondary = camera2CameraCoordinator
    }

    /**
     * Builds empty state for the given kind; kind 13 leaves both slots null, and any kind not
     * listed gets two empty LinkedHashMaps, the layout removeEntry expects.
     */
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
        when (kind) {
            12 -> secondary = ae.EntryList()
            13 -> {}
            15 -> {
                primary = app.crypto.provider.StateBlock(0)
                // A fresh zeroed array of ten longs, the same length the single-argument
                // constructor copies from the template.
                secondary = LongArray(10)
            }
            21 -> primary = `in`.NullableHolder(null)
            24 -> {
                primary = mi.TaggedHelper(23, 0)
                secondary = fu.DefaultStore()
            }
            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }


    /**
     * Reuses one wrapper per listener: under the map's lock the existing wrapper is looked up and
     * created only when missing, so registering the same listener twice hands CameraManager the
     * same wrapper object and unregisterAvailability can later find it by listener.
     */
    open fun registerAvailability(executor: h0.CameraExecutor, listener: app.dispatch4.CameraAvailabilityListener) {
        val camera2CameraCoordinator = secondary as w.CameraCoordinator
        val callback = synchronized(camera2CameraCoordinator.callbackMap) {
            var existing = camera2CameraCoordinator.callbackMap.get(listener) as w.AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = w.AvailabilityCallbackWrapper(executor, listener)
                camera2CameraCoordinator.callbackMap.put(listener, existing)
            }
            existing
        }
        (primary as CameraManager).registerAvailabilityCallback(callback, camera2CameraCoordinator.handler)
    }


    /**
     * Frees what acquireFileLock obtained, the FileLock in secondary first and then the
     * FileChannel in primary; an IOException is logged and not rethrown.
     */
    fun releaseFileLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }


    /**
     * primary maps keys to values and secondary is keyed by those values, so the reverse entry is
     * removed while its value can still be read from primary; an unknown key leaves both maps
     * unchanged.
     */
    fun removeEntry(key: e2.EntryKey) {
        val value = (primary as MutableMap<Any?, Any?>).get(key) as e2.EntryValue?
        if (value != null) {
            (secondary as MutableMap<Any?, Any?>).remove(value)
        }
        (primary as MutableMap<Any?, Any?>).remove(key)
    }

    /**
     * Turns one serialized annotation argument into a constant, choosing the constant class by the
     * value's type tag; all integral tags share the 64-bit intValue and are narrowed here, so a
     * BYTE with intValue 300 becomes 300.toByte() = 44, and the IS_UNSIGNED flag switches BYTE,
     * SHORT, INT and LONG to UnsignedValue. expectedType only shapes ARRAY results and the error
     * message.
     */
    fun resolveArgument(
        expectedType: zr.TypeInfo,
        value: dr.ValueProto,
        nameResolver: fr.NameResolver
    ): nr.ConstValue {
        val isUnsigned = fr.ProtoFlags.IS_UNSIGNED.get(value.flags)
        val result: nr.ConstValue = when (value.type) {
            dr.ValueType.BYTE -> {
                val byteValue = value.intValue.toInt().toByte()
                if (isUnsigned) nr.UnsignedValue(byteValue) else nr.ByteValue(byteValue)
            }
            dr.ValueType.CHAR -> {
                val charValue = value.intValue.toInt().toChar()
                nr.CharValue(charValue)
            }
            dr.ValueType.SHORT -> {
                val shortValue = value.intValue.toInt().toShort()
                if (isUnsigned) nr.UnsignedValue(shortValue) else nr.ShortValue(shortValue)
            }
            dr.ValueType.INT -> {
                val intValue = value.intValue.toInt()
                if (isUnsigned) nr.UnsignedValue(intValue) else nr.IntValue(intValue)
            }
            dr.ValueType.LONG -> {
                val longValue = value.intValue
                if (isUnsigned) nr.UnsignedValue(longValue) else nr.LongValue(longValue)
            }
            dr.ValueType.FLOAT -> {
                val floatValue = value.floatValue
                nr.PrimitiveValue(floatValue)
            }
            dr.ValueType.DOUBLE -> {
                val doubleValue = value.doubleValue
                nr.PrimitiveValue(doubleValue)
            }
            dr.ValueType.BOOLEAN -> {
                // Booleans are stored as an integer; any nonzero value, not only 1, reads as true.
                val booleanValue = value.intValue != 0L
                nr.PrimitiveValue(booleanValue)
            }
            dr.ValueType.STRING -> {
                // stringValue is resolved through nameResolver rather than used as text directly.
                val stringValue = nameResolver.getString(value.stringValue)
                nr.StringValue(stringValue)
            }
            dr.ValueType.CLASS -> {
                // The class reference keeps the array dimension count recorded alongside it in the
                // proto.
                val classId = fu.ResolverUtils.classIdOf(nameResolver, value.classId)
                nr.ClassValue(classId, value.arrayDimensionCount)
            }
            dr.ValueType.ENUM -> {
                val classId = fu.ResolverUtils.classIdOf(nameResolver, value.classId)
                val entryName = fu.ResolverUtils.nameOf(nameResolver, value.enumValueId)
                nr.EnumValue(classId, entryName)
            }
            dr.ValueType.ANNOTATION -> {
                // Nested annotations recurse through deserializeAnnotation, which in turn calls
                // back into this method for their own arguments.
                nr.AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))
            }
            dr.ValueType.ARRAY -> {
                // Each element is resolved against the module's Any type rather than the array's
                // element type; element types are only compared afterwards, by isValidArgument.
                val elements = value.arrayElements.map { element ->
                    val anyType = (primary as kq.ModuleInfo).getBuiltIns().getAnyType()
                    resolveArgument(anyType, element, nameResolver)
                }
                nr.TypedArrayValue(elements, expectedType)
            }
            else -> {
                // Any type tag not handled above, including a missing one, ends deserialization
                // with an IllegalStateException naming both the tag and the expected type.
                val message = ("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")").toString()
                throw IllegalStateException(message)
            }
        }
        return result
    }

    /**
     * Skips the rest of a comment; the scanner is expected to be positioned just past "<!--".
     */
    fun skipComment() {
        // The search starts at the current position, so a "-->" beginning right there is found; on
        // success the scanner lands just past its last character.
        val s = primary as b6.TextScanner
        val input = s.text as String
        var end = input.indexOf("-->", s.position)
        if (end >= 0) {
            end += 3
            s.textUpTo(end)
            s.position = end
            return
        }
        val message = "Unexpected end-of-doc while " + "looking for the end of a comment"
        // The error snippet covers up to three characters on each side of the position, clamped to
        // the text: at position 1 in a 10-character text, max is 0 and min is 4, so indices 0 to 4
        // are shown and the caret gets one leading space to sit under index 1.
        val max = Math.max(0, s.position - 3)
        val min = Math.min(s.length - 1, s.position + 3)
        val snippet = input.substring(max, min + 1)
        // Matches of SnippetFormat.whitespace are shown as a middle dot before the snippet is
        // printed above the caret line.
        val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
        val pointer = " ".repeat(s.position - max) + "^"
        throw app.serialization.XmlParseException(
            message + '\n' +
                "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
        )
    }

    /** Skip a possible whitespace. */
    fun skipWhitespace() {
        // Advances over any run of spaces, tabs, CR and LF, stopping at the first other character
        // or at the end of the text, so end of input just returns.
        val s = primary as b6.TextScanner
        while (true) {
            val position = s.position
            if (position >= s.length) {
                return
            }
            val ch = (s.text as String)[position]
            if (ch != ' ' && ch != '\r' && ch != '\n' && ch != '\t') {
                break
            }
            s.position++
        }
    }

    /**
     * Removes the listener's wrapper from the coordinator's map and sets its disabled flag under
     * the wrapper's own lock before unregistering it from CameraManager. When the listener is null
     * or was never registered, callback stays null and that null is what is passed to
     * unregisterAvailabilityCallback.
     */
    open fun unregisterAvailability(listener: app.dispatch4.CameraAvailabilityListener?) {
        val callback: w.AvailabilityCallbackWrapper?
        if (listener != null) {
            val camera2CameraCoordinator = secondary as w.CameraCoordinator
            callback = synchronized(camera2CameraCoordinator.callbackMap) {
                camera2CameraCoordinator.callbackMap.remove(listener) as w.AvailabilityCallbackWrapper?
            }
        } else {
            callback = null
        }
        if (callback != null) {
            synchronized(callback.lock) { callback.disabled = true }
        }
        (primary as CameraManager).unregisterAvailabilityCallback(callback)
    }

    /**
     * Builds one record from the metadata given at construction, when present, plus this event and
     * hands it to the LogTransport; any throwable, including a failed cast of the slots, is caught
     * and reported as "Unable to log." through zzb.zzj, so the caller never sees it.
     */
    fun logClientEvent(event: zzfb?) {
        try {
            val builder = zzfz.zzv()
            val metadata = primary as zzfm?
            if (metadata != null) {
                builder.zzk(metadata)
            }
            builder.zzi(event)
            (secondary as app.ui.navigation.LogTransport).send(builder.zzc() as zzfz)
        } catch (th: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }

    /**
     * Follows the same path as logClientEvent, except that the event goes onto the builder through
     * zzj instead of zzi.
     */
    fun logPurchaseEvent(event: zzff?) {
        try {
            val builder = zzfz.zzv()
            val metadata = primary as zzfm?
            if (metadata != null) {
                builder.zzk(metadata)
            }
            builder.zzj(event)
            (secondary as app.ui.navigation.LogTransport).send(builder.zzc() as zzfz)
        } catch (th: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }

    /**
     * Stores a copy of the map so later changes by the caller do not reach this thread's context,
     * and null clears it; threads started afterwards receive the value through
     * InheritableThreadLocal.
     */
    final override fun setContextMap(map: Map<Any?, Any?>?) {
        val contextMap = if (map != null) HashMap(map) else null
        (secondary as InheritableThreadLocal<Any?>).set(contextMap)
    }

    /**
     * Creates the thread's map on the first put and afterwards mutates it in place; unlike
     * setContextMap there is no copy, so a map installed by setContextMap is the one that receives
     * the entry.
     */
    final override fun putContextValue(key: String?, value: String?) {
        var map = (secondary as InheritableThreadLocal<MutableMap<Any?, Any?>?>).get()
        if (map == null) {
            map = HashMap()
            (secondary as InheritableThreadLocal<MutableMap<Any?, Any?>?>).set(map)
        }
        map[key] = value
    }

    /**
     * Returns a copy, so callers cannot change the thread's stored map, or null when nothing has
     * been set for this thread.
     */
    final override fun getContextMap(): Map<Any?, Any?>? {
        val map = (secondary as InheritableThreadLocal<Map<Any?, Any?>?>).get()
        if (map != null) {
            return HashMap(map)
        }
        return null
    }

    /**
     * Looks up the annotation class in the module from primary with the NotFoundClasses from
     * secondary and, when arguments are present, the class is not an error class and
     * ClassKinds.hasKind(…, 5) holds, pairs each serialized argument with the same-named value
     * parameter of the constructor chosen by IterableHelpers.elementOrNull. Arguments without a
     * matching parameter are dropped, and values that fail isValidArgument become an ErrorValue
     * naming the actual and expected types instead of aborting the whole annotation.
     */
    fun deserializeAnnotation(proto: dr.AnnotationProto, nameResolver: fr.NameResolver): lq.AnnotationInfo {
        val classId = fu.ResolverUtils.classIdOf(nameResolver, proto.id)
        val annotationClass = ei.ClassLookup.findClass(
            primary as kq.ModuleInfo,
            classId,
            secondary as NotFoundClasses
        )
        // Stays empty when any of the conditions below fails or no constructor is found; the
        // annotation is still returned with the class's default type.
        var arguments: Map<ir.Identifier, nr.ConstValue> = emptyMap()
        if (proto.arguments.size != 0 && !bs.ErrorChecks.isError(annotationClass) && lr.ClassKinds.hasKind(annotationClass, 5)) {
            val constructors = annotationClass.getConstructors()
            val constructor = jp.IterableHelpers.elementOrNull(constructors) as kq.ConstructorInfo?
            if (constructor != null) {
                val parameters = (constructor as nq.FunctionInfoImpl).getValueParameters()
                val parameterByName = parameters.associateBy { (it as nq.NamedInfoImpl).getName() }
                arguments = proto.arguments.mapNotNull { argument ->
                    val parameter = parameterByName[fu.ResolverUtils.nameOf(nameResolver, argument.nameId)]
                    if (parameter != null) {
                        val name = fu.ResolverUtils.nameOf(nameResolver, argument.nameId)
                        val type = (parameter as nq.ValueParameterInfoImpl).getType()
                        val argumentValue = argument.value
                        val resolved = resolveArgument(type, argumentValue, nameResolver)
                        var checked: nr.ConstValue? = null
                        if (isValidArgument(resolved, type, argumentValue)) {
                            checked = resolved
                        }
                        if (checked == null) {
                            val message = "Unexpected argument value: actual type " + argumentValue.type + " != expected type " + type
                            checked = nr.ErrorValue(message)
                        }
                        // The pairs are collected with toMap, so when two arguments share a name
                        // the later one wins.
                        Pair(name, checked)
                    } else {
                        null
                    }
                }.toMap()
            }
        }
        return lq.AnnotationInfo(annotationClass.getDefaultType(), arguments, kq.SourceElements.NO_SOURCE)
    }

    /**
     * Checks a resolved constant against a parameter type: CLASS fails only when the parameter's
     * classifier is a class other than the built-in CLASS_TYPE, ARRAY recurses element by element
     * against the array's element type, and every other tag compares the constant's type in the
     * module with the expected type for equality.
     */
    fun isValidArgument(result: nr.ConstValue, expectedType: zr.TypeInfo, value: dr.ValueProto): Boolean {
        when (value.type) {
            dr.ValueType.CLASS -> {
                val classifier = expectedType.getTypeConstructor().getClassifier()
                val classInfo = if (classifier is kq.ClassInfo) classifier else null
                if (classInfo != null && !hq.BuiltInChecks.isClassWithName(classInfo, hq.BuiltInNames.CLASS_TYPE)) {
                    return false
                }
            }
            dr.ValueType.ARRAY -> {
                // A result that is not an ArrayValue with as many entries as the serialized array
                // throws instead of returning false.
                if (!(result is nr.ArrayValue && (result.value as List<*>).size == value.arrayElements.size)) {
                    val message = "Deserialized ArrayValue should have the same number of elements as the original array value: " + result
                    throw IllegalStateException(message.toString())
                }
                val elementType = (primary as kq.ModuleInfo).getBuiltIns().getArrayElementType(expectedType)
                val array = result as nr.ArrayValue
                val elements = array.value as List<*>
                // all() stops at the first element that fails, and an empty array counts as valid.
                return elements.indices.all { index ->
                    val element = elements[index] as nr.ConstValue
                    val elementValue = value.arrayElements[index]
                    isValidArgument(element, elementType, elementValue)
                }
            }
            else -> return result.getType(primary as kq.ModuleInfo) == expectedType
        }
        return true
    }

    final override fun failUnsupported() {
        a8.Checks.requireValue(secondary)
        throw NullPointerException()
    }

    /**
     * Converts the platform CameraAccessException into CameraAccessError through
     * fromAccessException; any other exception passes through unchanged.
     */
    @Throws(w.CameraAccessError::class)
    open fun getCameraCharacteristics2(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw w.CameraAccessError.fromAccessException(e)
        }
    }


    final override fun failUnsupportedOperation() {
        a8.Checks.requireValue(secondary)
        throw NullPointerException()
    }

    @Throws(w.CameraAccessError::class)
    open fun getCameraIdList(): MutableSet<Any?> {
        return Collections.emptySet()
    }

    /**
     * Failure callback whose handling depends on kind: kind 4 clears the tracked capture, kind 5
     * reports the error for a capture that was not aborted, kind 6 only logs, and every other kind
     * treats the task as an encoder buffer task.
     */
    final override fun handleFailure(error: Throwable) {
        when (kind) {
            4 -> {
                app.util2.ThreadChecks.checkMainThread()
                val pending = primary as app.camera.PendingCapture
                val tracker = secondary as app.camera.CaptureTracker
                // Identity comparison: the tracker is cleared only while it still points at this
                // pending capture, so a newer capture started in the meantime stays tracked.
                if (pending === tracker.current) {
                    tracker.current = null
                }
            }
            5 -> {
                // For an aborted request nothing is reported and the session is left as it is.
                if (!((primary as app.camera.CaptureAttempt).request as app.camera.CaptureRequestState).aborted) {
                    if (error is app.util.CaptureException) {
                        val callbacks = (secondary as app.camera.CaptureRunner).callbacks
                        app.util2.ThreadChecks.checkMainThread()
                        callbacks.config.errorConsumer.accept(error)
                    } else {
                        val callbacks = (secondary as app.camera.CaptureRunner).callbacks
                        // Errors that are not already a CaptureException are wrapped with a fixed
                        // message, so the error consumer only ever receives CaptureException.
                        val exception = app.util.CaptureException("Failed to submit capture request", error)
                        app.util2.ThreadChecks.checkMainThread()
                        callbacks.config.errorConsumer.accept(exception)
                    }
                    (secondary as app.camera.CaptureRunner).session.finish()
                }
            }
            6 -> {
                kotlin.jvm.internal.l_2.m("Recorder", "Error in ReadyToReleaseFuture: " + error)
            }
            else -> {
                (secondary as z0.EncoderBufferCallback).encoder.pendingBuffers.remove(primary as z0.EncodedBuffer)
                if (error is MediaCodec.CodecException) {
                    val encoder = (secondary as z0.EncoderBufferCallback).encoder
                    encoder.notifyError(1, error.message, error)
                } else {
                    (secondary as z0.EncoderBufferCallback).encoder.notifyError(0, error.message, error)
                }
            }
        }
    }

    /**
     * Success callback: kind 6 handles an encoder that can be released, and every other kind,
     * including 4 and 5, ends in finishTask.
     */
    final override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> finishTask()
            5 -> finishTask()
            6 -> {
                val videoEncoder = result as z0.Encoder?
                kotlin.jvm.internal.l_2.m("Recorder", "VideoEncoder can be released: " + videoEncoder)
                // A null encoder result is only logged; the recorder is left untouched.
                if (videoEncoder != null) {
                    val releaseFuture = (secondary as app.mapping.Recorder).releaseFuture
                    // cancel(false) returns true only when the future had not already completed or
                    // been cancelled, and only then is the encoder released here, provided it is
                    // still the recorder's current video encoder.
                    if (releaseFuture != null && releaseFuture.cancel(false)) {
                        val encoder = (secondary as app.mapping.Recorder).videoEncoder
                        if (encoder != null && encoder === videoEncoder) {
                            app.mapping.Recorder.releaseEncoder(encoder)
                        }
                    }
                    val recorder = secondary as app.mapping.Recorder
                    // Whether or not the early release happened, the recorder takes the encoder
                    // setup held in primary, has updateEncoder called with null and then
                    // tryRelease.
                    recorder.encoderSetup = primary as app.mapping.EncoderSetup
                    recorder.updateEncoder(null)
                    (secondary as app.mapping.Recorder).tryRelease()
                }
            }
            else -> finishTask()
        }
    }

    /**
     * Forwards the event to the zzda held in primary; a RemoteException is logged on the error
     * channel of the service's runtime when one is set, and is otherwise dropped.
     */
    fun logEventToService(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        try {
            (primary as zzda).zza(origin, name, params, timestamp)
        } catch (e: RemoteException) {
            val runtime = (secondary as AppMeasurementDynamiteService).a
            if (runtime != null) {
                val logger = runtime.logger
                // The runtime's logger is checked with ensureInitialized before its error channel
                // is used.
                yg.MeasurementRuntime.ensureInitialized(logger)
                logger.errorChannel.log("Event interceptor threw exception", e)
            }
        }
    }

    /**
     * Sets the URI on the stored Intent in place, so the same Intent object keeps the last URI for
     * later calls, and Intent.setData also clears any MIME type set on it; the Intent is then
     * started with the stored options bundle.
     */
    fun openUri(context: Context, uri: Uri?) {
        (primary as Intent).data = uri
        z4.ActivityStarter.startActivity(context, primary as Intent, secondary as Bundle?)
    }

    /**
     * Routes an analytics message to one of two receivers: messages without a "name" extra are
     * dropped, and a missing "params" bundle is replaced by an empty one, which then has no "_o"
     * entry and so goes to the receiver in secondary.
     */
    fun onAnalyticsMessage(id: Int, bundle: Bundle) {
        // Locale.US keeps the id in ASCII digits regardless of the device locale.
        val message = String.format(
            Locale.US,
            "Analytics listener received message. ID: %d, Extras: %s",
            Integer.valueOf(id),
            bundle
        )
        // Priority 2 is Log.VERBOSE, so the message is only written when verbose logging is
        // enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events originating from Crashlytics go to the first receiver, all others to the second
            val receiver = if ("clx" == params.getString("_o")) {
                primary as qi.AnalyticsReceiver?
            } else {
                secondary as qi.AnalyticsReceiver?
            }
            // A null receiver silently drops the event.
            receiver?.onEvent(params, name)
        }
    }

    final override fun construct(): Any? {
        throw com.google.gson.p_2(primary as String?)
    }

    /**
     * Completion step by kind: kind 4 has nothing to finish, kind 5 finishes the capture session,
     * and any other kind removes the encoded buffer from the encoder's pending set, the same
     * removal handleFailure performs on error, so the buffer leaves the set whichever way its task
     * ends.
     */
    fun finishTask() {
        when (kind) {
            4 -> {}
            5 -> {
                (secondary as app.camera.CaptureRunner).session.finish()
            }
            else -> {
                (secondary as z0.EncoderBufferCallback).encoder.pendingBuffers.remove(primary as z0.EncodedBuffer)
            }
        }
    }

    /**
     * Continuation step: the Boolean result, which may be null, is packed with this helper into a
     * DeferredCall submitted to the controller's worker, and the worker's Task becomes this
     * continuation's result.
     */
    final override fun then(result: Any?): Task<Any?> {
        val enabled = result as Boolean?
        return (secondary as app.tasks.ReportController).worker.submitTask(h0.DeferredCall(7, this, enabled)) as Task<Any?>
    }

    /**
     * Wraps the state callback together with the executor in a new wrapper on each call, opens the
     * camera on the coordinator's handler, and rethrows CameraAccessException as
     * CameraAccessError.
     */
    @Throws(w.CameraAccessError::class)
    open fun openCamera2(cameraId: String, executor: h0.CameraExecutor, callback: CameraDevice.StateCallback) {
        val stateCallback = w.StateCallbackWrapper(executor, callback)
        val camera2CameraCoordinator = secondary as w.CameraCoordinator
        try {
            (primary as CameraManager).openCamera(
                cameraId,
                stateCallback,
                camera2CameraCoordinator.handler
            )
        } catch (e: CameraAccessException) {
            throw w.CameraAccessError(e)
        }
    }

    /**
     * Pull step of the XML tokenizer that returns the next token, or null once the end of the
     * document is reached, by branching on the state in secondary: end of document, a self-closed
     * tag, an open element, the prologue, or the search for the root; any other state throws. Each
     * call leaves secondary at the state the next call must start from.
     */
    fun parseNode(): nb.XmlToken? {
        val state = secondary as pg.LexerState?
        val endOfDocument = ob.EndOfDocumentState.INSTANCE
        val token: nb.XmlToken?
        if (state == endOfDocument) {
            token = null
        } else if (state is ob.ClosedTag) {
            // A self-closed tag yields its end element and hands control back to its parent
            val parent = state.parent
            secondary = parent ?: endOfDocument
            // No input is read here: the self-closed tag's end token is produced purely from the
            // state parseElement left behind.
            token = nb.EndElementToken(state.nestingDepth(), state.name)
        } else if (state is ob.OpenTag) {
            // Content that does not start with "<", or starts with a CDATA section, is text; any
            // other "<", including a comment, goes to parseElement below.
            if (!(primary as b6.TextScanner).startsWith("<") || (primary as b6.TextScanner).startsWith("<![CDATA[")) {
                // Text content (plain or CDATA) up to the next tag
                val b = StringBuilder()
                // Stays true only while every character read so far is whitespace; any other
                // character, CDATA section or reference clears it, while skipped comments do not.
                var isFirst = true
                while (true) {
                    val c = (primary as b6.TextScanner).readChar("reading text node")
                    if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                        b.append(c)
                        continue
                    }
                    if (c == '<') {
                        if ((primary as b6.TextScanner).advanceIf("!--")) {
                            skipComment()
                            // A comment inside text is skipped without clearing isFirst, so
                            // whitespace on both sides of it still counts as whitespace only.
                            continue
                        }
                        if (!(primary as b6.TextScanner).advanceIf("![CDATA[")) {
                            // Not CDATA, so this is the beginning of the next tag
                            (primary as b6.TextScanner).stepBack("looking for the beginning of a tag")
                            val content = b.toString()
                            val openTag = secondary as ob.OpenTag
                            val isTagEnd = (primary as b6.TextScanner).startsWith("</")
                            val updated = ob.OpenTag.copyOf(openTag)
                            secondary = updated
                            // Whitespace-only text is dropped unless it is the only content of the element
                            if (isFirst && (openTag.hasChildren || !isTagEnd)) {
                                val parsedNode = parseNode()!!
                                return parsedNode
                            }
                            // The token takes its depth from the copied state now stored in
                            // secondary.
                            return nb.TextToken(updated.depth, content)
                        }
                        // A CDATA section is read up to the next "]]>"
                        val until = (primary as b6.TextScanner).readUntil("]]>", "trying to read CDATA content")
                        (primary as b6.TextScanner).skip(3, "trying to read end of CATA")
                        b.append(until)
                    } else if (c == '&') {
                        // References in text are expanded through parseReference into one or two
                        // chars.
                        b.append(parseReference())
                    } else {
                        b.append(c)
                    }
                    isFirst = false
                }
            }
            token = parseElement()
        } else {
            val isBeforeDocument = state == ob.BeforeDocumentState.INSTANCE
            val beforeRoot = ob.BeforeRootState.INSTANCE
            // Prologue: every leading "<?...?>" is consumed, so an XML declaration and any further
            // processing instructions before the root produce no tokens.
            if (isBeforeDocument) {
                // Parsing the document prologue
                skipWhitespace()
                while ((primary as b6.TextScanner).advanceIf("<?")) {
                    // Skip the processing instruction target
                    val s = primary as b6.TextScanner
                    // The instruction target is skipped without being checked; the scan stops at
                    // the first whitespace or at end of text.
                    while (true) {
                        val position = s.position
                        if (position >= s.length) {
                            break
                        }
                        val ch = (s.text as String)[position]
                        if (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t') {
                            break
                        }
                        s.position++
                    }
                    skipWhitespace()
                    // The instruction's pseudo-attributes are read and ignored
                    while (!(primary as b6.TextScanner).advanceIf("?>")) {
                        // Pseudo-attributes must have the same quoted form as element attributes,
                        // since they go through parseAttribute.
                        parseAttribute()
                        skipWhitespace()
                    }
                    skipWhitespace()
                }
                // Switching to BeforeRootState before recursing makes the recursive call take the
                // root branch instead of reading the prologue again.
                secondary = beforeRoot
                token = parseNode()
            } else {
                if (state != beforeRoot) {
                    throw androidx.fragment.app.b0_2()
                }
                // Searching for the document root
                skipWhitespace()
                // Comments before the root are handled inside parseElement, which then recurses
                // back into parseNode.
                token = parseElement()
            }
        }
        return token
    }

    /**
     * Reads a name, optional whitespace, "=", optional whitespace and a value quoted with ' or ";
     * references in the value are expanded, the other quote character may appear literally, and a
     * raw "<" is rejected. For a='x"y' the result is the name a with the value x"y.
     */
    fun parseAttribute(): Pair<nb.QualifiedName, String> {
        val key = parseName()
        skipWhitespace()
        val equals = (primary as b6.TextScanner).readChar("trying to read attribute equals")
        if (equals == '=') {
            skipWhitespace()
            val delimiter = (primary as b6.TextScanner).readChar("trying to read attribute value")
            // Unquoted values are rejected at their first character.
            if (delimiter != '\'' && delimiter != '"') {
                val message = "Unexpected '$delimiter' while trying to read attribute value"
                val s = primary as b6.TextScanner
                val max = Math.max(0, s.position - 3)
                val min = Math.min(s.length - 1, s.position + 3)
                val snippet = (s.text as String).substring(max, min + 1)
                val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
                val pointer = " ".repeat(s.position - max) + "^"
                throw app.serialization.XmlParseException(
                    message + '\n' +
                        "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
                )
            }
            val b = StringBuilder()
            while (true) {
                val c = (primary as b6.TextScanner).readChar("trying to read a string")
                // A reference is expanded before delimiter checks, so an expansion that yields the
                // quote character does not end the value.
                if (c == '&') {
                    b.append(parseReference())
                    continue
                }
                if (c == '<') {
                    break
                }
                // Only the same quote character that opened the value closes it.
                if (c == delimiter) {
                    val value = b.toString()
                    return Pair(key, value)
                }
                b.append(c)
            }
            val s = primary as b6.TextScanner
            val max = Math.max(0, s.position - 3)
            val min = Math.min(s.length - 1, s.position + 3)
            val snippet = (s.text as String).substring(max, min + 1)
            val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
            val pointer = " ".repeat(s.position - max) + "^"
            throw app.serialization.XmlParseException(
                "Unexpected '<' while trying to read a string\n" +
                    "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
            )
        }
        val message = "Unexpected '$equals' while trying to read attribute equals"
        val s = primary as b6.TextScanner
        val max = Math.max(0, s.position - 3)
        val min = Math.min(s.length - 1, s.position + 3)
        val snippet = (s.text as String).substring(max, min + 1)
        val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
        val pointer = " ".repeat(s.position - max) + "^"
        throw app.serialization.XmlParseException(
            message + '\n' +
                "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
        )
    }

    // The first char is expected to be the start of a name.
    fun parseName(): nb.QualifiedName {
        val s = primary as b6.TextScanner
        val input = s.text as String
        val first = input[s.position]
        val length = s.length
        // Allowed first chars:
        // [a-z] | [A-Z] | ":" | "_" | [#xC0-#xD6] | [#xD8-#xF6] | [#xF8-#x2FF] | [#x370-#x37D] | [#x37F-#x1FFF]
        // | [#x200C-#x200D] | [#x2070-#x218F] | [#x2C00-#x2FEF] | [#x3001-#xD7FF]
        val isValidNameFirstCharacter =
            first in 'a'..'z' ||
                first in 'A'..'Z' ||
                first == ':' ||
                first == '_' ||
                first in '\u00C0'..'\u00D6' ||
                first in '\u00D8'..'\u00F6' ||
                first in '\u00F8'..'\u02FF' ||
                first in '\u0370'..'\u037D' ||
                first in '\u037F'..'\u1FFF' ||
                first in '\u200C'..'\u200D' ||
                first in '\u2070'..'\u218F' ||
                first in '\u2C00'..'\u2FEF' ||
                first in '\u3001'..'\uD7FF'

        if (!isValidNameFirstCharacter) {
            val message = "Found '$first' but expected a valid XML start name character"
            val max = Math.max(0, s.position - 3)
            val min = Math.min(length - 1, s.position + 3)
            val snippet = input.substring(max, min + 1)
            val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
            val pointer = " ".repeat(s.position - max) + "^"
            throw app.serialization.XmlParseException(
                message + '\n' +
                    "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
            )
        }

        // The name is scanned greedily from the character after the first until the first
        // character outside the allowed set or the end of the text; the scanner only moves once
        // the end is known.
        var index = s.position + 1
        while (index < length) {
            val next = input[index]
            // Allowed following chars:
            // [a-z] | [A-Z] | [0-9] | ":" | "-" | "." | "_" | #xB7
            // | [#xC0-#xD6] | [#xD8-#xF6] | [#xF8-#x2FF] | [#x300-#x36F] | [#x370-#x37D] | [#x37F-#x1FFF]
            // | [#x200C-#x200D] | [#x203F-#x2040] | [#x2070-#x218F] | [#x2C00-#x2FEF] | [#x3001-#xD7FF]
            val isValidNameCharacter =
                next in 'a'..'z' ||
                    next in 'A'..'Z' ||
                    next in '0'..'9' ||
                    next == ':' ||
                    next == '-' ||
                    next == '.' ||
                    next == '_' ||
                    next == '\u00B7' ||
                    next in '\u00C0'..'\u00D6' ||
                    next in '\u00D8'..'\u00F6' ||
                    next in '\u00F8'..'\u02FF' ||
                    next in '\u0300'..'\u036F' ||
                    next in '\u0370'..'\u037D' ||
                    next in '\u037F'..'\u1FFF' ||
                    next in '\u200C'..'\u200D' ||
                    next in '\u203F'..'\u2040' ||
                    next in '\u2070'..'\u218F' ||
                    next in '\u2C00'..'\u2FEF' ||
                    next in '\u3001'..'\uD7FF'
            if (!isValidNameCharacter) {
                break
            }
            index++
        }
        val name = s.textUpTo(index)
        s.position = index
        // A name is either "local" or "prefix:local"; empty parts are rejected
        val parts = name.split(':')
        if (parts.any { it.isEmpty() }) {
            val message = "Cannot understand qualified name '" + name + '\''
            val scanner = primary as b6.TextScanner
            val max = Math.max(0, scanner.position - 3)
            val min = Math.min(scanner.length - 1, scanner.position + 3)
            val snippet = (scanner.text as String).substring(max, min + 1)
            val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
            val pointer = " ".repeat(scanner.position - max) + "^"
            throw app.serialization.XmlParseException(
                message + '\n' +
                    "At offset " + scanner.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
            )
        }
        // With two parts the second is the local name and the first the prefix, matching the
        // QualifiedName argument order of local first.
        return when (parts.size) {
            1 -> nb.QualifiedName(parts[0], null)
            2 -> nb.QualifiedName(parts[1], parts[0])
            else -> {
                val message = "Cannot understand qualified name '" + name + '\''
                val scanner = primary as b6.TextScanner
                val max = Math.max(0, scanner.position - 3)
                val min = Math.min(scanner.length - 1, scanner.position + 3)
                val snippet = (scanner.text as String).substring(max, min + 1)
                val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
                val pointer = " ".repeat(scanner.position - max) + "^"
                throw app.serialization.XmlParseException(
                    message + '\n' +
                        "At offset " + scanner.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
                )
            }
        }
    }

    // Reads a character or entity reference; the leading '&' has already been consumed.
    fun parseReference(): CharArray {
        // Everything up to the next ";" is the reference body, and skip(1) then steps over the ";"
        // itself.
        val until = (primary as b6.TextScanner).readUntil(";", "trying to read a char/entity reference")
        (primary as b6.TextScanner).skip(1, "trying to read the end of a char/entity reference")

        // Decimal code point
        val codepointResult = ob.XmlReferences.decimalReference.matchEntire(until)
        if (codepointResult != null) {
            // Character.toChars returns one char for a code point up to 0xFFFF and a two-char
            // surrogate pair above it.
            return Character.toChars(codepointResult.groupValues[1].toInt())
        }

        // Hexadecimal code point
        val hexadecimalCodepointResult = ob.XmlReferences.hexReference.matchEntire(until)
        if (hexadecimalCodepointResult != null) {
            val hexadecimalCodepoint = hexadecimalCodepointResult.groupValues[1]
            return Character.toChars(hexadecimalCodepoint.toInt(16))
        }

        // Named entity
        val commonReference = ob.XmlReferences.namedReferences[until]
        if (commonReference != null) {
            return commonReference as CharArray
        }

        val message = "Unknown reference '" + until + '\''
        val s = primary as b6.TextScanner
        val max = Math.max(0, s.position - 3)
        val min = Math.min(s.length - 1, s.position + 3)
        val snippet = (s.text as String).substring(max, min + 1)
        val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
        val pointer = " ".repeat(s.position - max) + "^"
        throw app.serialization.XmlParseException(
            message + '\n' +
                "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
        )
    }

    // Treats the next node as an element tag (opening, self-closing or closing).
    fun parseElement(): nb.XmlToken {
        val char = (primary as b6.TextScanner).readChar("looking for the start of a tag")
        if (char == '<') {
            if ((primary as b6.TextScanner).advanceIf("!--")) {
                // The comment is consumed including "-->", then the next node is parsed
                skipComment()
                // The comment leaves the lexer state unchanged, so parseNode continues from the
                // same element or prologue state.
                return parseNode()!!
            }
            if (!(primary as b6.TextScanner).advanceIf("/")) {
                // An opening tag for a new node
                val current = secondary as pg.LexerState?
                val parentTag = if (current is ob.OpenTag) current else null
                // The new element's parent is a copy of the current open tag, or null when the
                // element is the root, so a root with no parent later ends the document.
                val parent = if (parentTag != null) ob.OpenTag.copyOf(parentTag) else null
                val name = parseName()
                skipWhitespace()
                // LinkedHashMap keeps attributes in document order; a repeated name keeps its
                // first position but takes the later value.
                val actualAttributes: MutableMap<nb.QualifiedName, String> = LinkedHashMap()
                var isSingleTag = false
                while (true) {
                    val next = (primary as b6.TextScanner).readChar("looking for the end of a tag")
                    // "/" marks a self-closing tag, and the ">" must follow it directly, so "<a/
                    // >" is rejected below.
                    if (next == '/') {
                        isSingleTag = true
                        break
                    }
                    if (next == '>') {
                        break
                    }
                    (primary as b6.TextScanner).stepBack("looking for the beginning of an attribute")
                    val attribute = parseAttribute()
                    actualAttributes[attribute.first] = attribute.second
                    skipWhitespace()
                }
                // xmlns declarations are reported as namespaces, everything else as attributes
                val (namespaceAttributes, otherAttributes) = actualAttributes.toList().partition { (key, _) ->
                    key.local == "xmlns" && key.prefix == null || key.prefix == "xmlns"
                }
                val nonNamespaceAttributes = otherAttributes.toMap()
                // xmlns="u" yields a declaration of u with a null prefix, xmlns:x="v" one of v
                // with prefix x; neither appears among the ordinary attributes.
                val justNamespaces = namespaceAttributes.map { (key, uri) ->
                    nb.NamespaceDeclaration(uri, if (key.local == "xmlns") null else key.local)
                }
                val elementState: pg.LexerState
                if (isSingleTag) {
                    if ((primary as b6.TextScanner).readChar("looking for the end of a tag") != '>') {
                        val s = primary as b6.TextScanner
                        val max = Math.max(0, s.position - 3)
                        val min = Math.min(s.length - 1, s.position + 3)
                        val snippet = (s.text as String).substring(max, min + 1)
                        val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
                        val pointer = " ".repeat(s.position - max) + "^"
                        throw app.serialization.XmlParseException(
                            "Unexpected characters while looking for the end of a tag\n" +
                                "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
                        )
                    }
                    // A self-closing tag stores a ClosedTag, so the next parseNode emits its end
                    // token without reading more input.
                    elementState = ob.ClosedTag(name, parent)
                } else {
                    elementState = ob.OpenTag(name, parent, false)
                }
                // The new state becomes current before the begin token is returned, so following
                // calls parse inside this element.
                secondary = elementState
                return nb.BeginElementToken(elementState.nestingDepth(), name, nonNamespaceAttributes, justNamespaces)
            }
            // A closing tag
            val openTag = secondary as ob.OpenTag
            val actualName = parseName()
            val expectedName = openTag.name
            // The closing name must equal the name of the innermost open tag, otherwise parsing
            // stops with an error showing both names.
            if (actualName != expectedName) {
                val message = "Unexpected '/$actualName' tag while looking for '/$expectedName' tag"
                val s = primary as b6.TextScanner
                val max = Math.max(0, s.position - 3)
                val min = Math.min(s.length - 1, s.position + 3)
                val snippet = (s.text as String).substring(max, min + 1)
                val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
                val pointer = " ".repeat(s.position - max) + "^"
                throw app.serialization.XmlParseException(
                    message + '\n' +
                        "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
                )
            }
            // Whitespace is allowed between the name and ">" of a closing tag, as in "</a  >".
            skipWhitespace()
            val isEndingTag = (primary as b6.TextScanner).readChar("looking for the end of a tag")
            if (isEndingTag != '>') {
                val message = "Unexpected character '$isEndingTag' while looking for the end of a tag"
                val s = primary as b6.TextScanner
                val max = Math.max(0, s.position - 3)
                val min = Math.min(s.length - 1, s.position + 3)
                val snippet = (s.text as String).substring(max, min + 1)
                val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
                val pointer = " ".repeat(s.position - max) + "^"
                throw app.serialization.XmlParseException(
                    message + '\n' +
                        "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
                )
            }
            // Come back to the parent node
            val parentState = openTag.parent
            // Control returns to the parent element, or to the end-of-document state after the
            // root closes, where parseNode returns null.
            secondary = parentState ?: ob.EndOfDocumentState.INSTANCE
            return nb.EndElementToken(openTag.depth, actualName)
        }
        // Any character other than "<" where a tag must start is an error; text is handled by
        // parseNode before it reaches here.
        val message = "Unexpected character '$char' while looking for the start of a tag"
        val s = primary as b6.TextScanner
        val max = Math.max(0, s.position - 3)
        val min = Math.min(s.length - 1, s.position + 3)
        val snippet = (s.text as String).substring(max, min + 1)
        val shown = ob.SnippetFormat.whitespace.replace(snippet, "\u00b7")
        val pointer = " ".repeat(s.position - max) + "^"
        throw app.serialization.XmlParseException(
            message + '\n' +
                "At offset " + s.position + " (showing range " + max + "-" + min + "):\n" + shown + "\n" + pointer
        )
    }
}
