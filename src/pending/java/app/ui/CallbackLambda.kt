/*
 * Packs several one-argument callbacks into one Function1 class, with three untyped slots first,
 * second and third holding the captured values and kind choosing how invoke casts and uses them.
 * Kind 0 handles a text change, kind 1 handles an image-crop result, kind 2 reads into a
 * ByteBuffer, and any other kind passes a Throwable to handleError. The two secondary constructors
 * fix the slot order for the text and crop cases, so the casts in invoke depend on that order.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import app.util2.ComposeHelpers
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import shared.UriConverter

class CallbackLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Stores onCropSuccess in first, onDismiss in second and context in third, the order branch 1
     * of invoke casts back.
     */
    constructor(onDismiss: () -> Unit, context: Context, onCropSuccess: (Uri) -> Unit) :
        this(onCropSuccess, onDismiss, context, 1)

    /**
     * Stores onTextChange in first, onValidChange in second and pattern in third, as branch 0 of
     * invoke expects.
     */
    constructor(onTextChange: (String) -> Unit, pattern: Pattern, onValidChange: (Boolean) -> Unit) :
        this(onTextChange, onValidChange, pattern, 0)

    /**
     * For kind 4 the call to d9.p_2.m is skipped when first is the very object ns.i_2.l; every
     * other kind passes first, second and third straight through.
     */
    fun handleError(e: Throwable) {
        when (kind) {
            4 -> {
                if (first !== ns.i_2.l) {
                    d9.p_2.m((second as ns.g_2).b, first, (third as ss.f_2).a_2)
                }
            }
            else -> d9.p_2.m(first as Function1<Any?, Unit>, second, third as mp.j_2)
        }
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val text = o as String
                // The transformed string goes to onTextChange, but the pattern is matched against
                // the raw input, so validity reflects the text as typed.
                val str = `is`.q_2.D1(text).toString()
                (first as Function1<Any?, Any?>).invoke(str)
                val matches = (third as Pattern).matcher(text).matches()
                (second as Function1<Any?, Any?>).invoke(matches)
                return Unit
            }
            1 -> {
                val result = o as tc.e0_2
                // When result.a() is false only second runs and result.c is logged if non-null;
                // onCropSuccess is never called.
                if (result.a()) {
                    val cropped = result.b
                    // A true a() with a null b does nothing at all, not even dismiss.
                    if (cropped != null) {
                        val context = third as Context
                        val onCropSuccess = first as Function1<Any?, Any?>
                        val onDismiss = second as () -> Unit
                        Log.d("ImageCropping", "Cropped image URI: $cropped")
                        val uri = UriConverter.convert(context, cropped)
                        val size = ComposeHelpers.getFileSize(context, cropped)
                        // Example: a 3,145,728-byte file exceeds 2 * 1048576 = 2,097,152 and is
                        // compressed, while a file of exactly 2,097,152 bytes is passed on
                        // unchanged.
                        val megabyte = 1048576L
                        // Images up to 2 MB are used as they are, larger ones are compressed first
                        if (size <= 2L * megabyte) {
                            onCropSuccess.invoke(uri)
                            onDismiss.invoke()
                        } else {
                            val compressed = ComposeHelpers.compressImage(context, uri)
                            // Long division truncates, so a compressed size of 1.9 MB is logged as
                            // 1 MB.
                            Log.d("ImageCropping", "Compressed file size: ${ComposeHelpers.getFileSize(context, compressed) / megabyte} MB")
                            onCropSuccess.invoke(compressed)
                            onDismiss.invoke()
                        }
                    }
                } else {
                    (second as () -> Unit).invoke()
                    val e = result.c
                    if (e != null) {
                        Log.e("ImageCropping", "Error: $e")
                    }
                }
                return Unit
            }
            2 -> {
                val buffer = o as ByteBuffer
                val ref = first as Ref.IntRef
                val read: Int
                try {
                    read = (second as wt.j_2).read(buffer)
                } catch (e: Throwable) {
                    val request = third as kn.d_2
                    // A SocketTimeoutException is wrapped with the request from third before
                    // rethrowing, other errors are rethrown as they are, and in both cases ref
                    // keeps its old value.
                    throw if (e is SocketTimeoutException) fn.p0_2.b(request, e) else e
                }
                // The byte count reaches the caller only through the shared IntRef, since invoke
                // returns Unit.
                ref.element = read
                return Unit
            }
            else -> {
                handleError(o as Throwable)
                return Unit
            }
        }
    }
}
