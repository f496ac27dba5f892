/*
 * Groups many static helpers in one companion object: Compose screens and bottom-sheet dialogs,
 * float animation drivers, RGB color-space math, proxy lookup from environment variables and
 * system properties, URL parameter encoding and decoding, byte-channel write helpers, a
 * candidate-edge builder for a character encoder, camera quirk detection and list bounds checks.
 * Animations flow from animateTo, animateToValue or animateFloatValue into runAnimation, which
 * calls updateAnimationFrame for each frame and mirrors the state into the animatable through
 * copyStateToAnimation. Color adaptation flows from convertColorSpace through
 * computeChromaticAdaptation into the column-major 3x3 matrix helpers. The composables read and
 * write composer slots in a fixed order and pack per-argument state into three-bit slots of
 * changed, so slot reads must not be reordered or made conditional. The only shared coordination
 * object is viewModelScopeLock, which serialises creation of view-model coroutine scopes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util2

import a3.i0_2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.Log
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b3.s_2
import c9.j_2
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import com.torneto.service.api.response.Response
import eb.h_2
import eb.l_2
import app.scaffold.a7_2
import app.scaffold.c7_2
import app.scaffold.d1_2
import app.scaffold.d7_2
import app.scaffold.g3_2
import app.scaffold.i5_2
import app.scaffold.v1_2
import app.scaffold.z3_2
import fb.k_2
import fb.n_2
import app.compose.r0_2
import j5.l1_2
import java.io.Closeable
import java.io.Serializable
import java.io.StringReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.Instant
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CancellationException
import jp.q_2
import jp.w_2
import k1.a0_2
import k1.b0_2
import k1.b2_2
import k1.c1_2
import k1.f1_2
import k1.h0_2
import k1.h1_2
import k1.i1_2
import k1.j1_2
import k1.k1_2
import k1.m_2
import k1.n0_2
import k1.o0_2
import k1.r_2
import k1.v_2
import k1.y1_2
import k1.z1_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import n1.x0_2
import ne.g_2
import app.ui.j0_2
import app.ui.k0_2
import app.ui.s0_2
import app.ui.t0_2
import app.ui.t_2
import app.ui.y0_2
import app.ui3.v0_2
import ro.x2_2
import app.compose2.h2_2
import app.compose2.x1_2
import session.u_2
import app.dispatch4.x_2
import pipeline.f0_2
import y.z_2
import app.platform.o_2
import app.platform.y_2
import h2.*
import f2.*
import app.util2.ComposeHelpers.invalidApplier

abstract class ComposeHelpersMerged : x0_2 {

    companion object {

        const val DEFAULT_VALUE: Int = 0

        /** Guards creation of the coroutine scope stored on a view model. */
        @JvmField
        val viewModelScopeLock = mq.c_2()

        /**
         * One shared zero-length array, so callers that need an empty char array can reuse it
         * instead of allocating a new one each time.
         */
        @JvmField
        val emptyChars = charArrayOf()

        /**
         * The order is fixed: index 0 is "standard" and index 3 is "linear", so any lookup by
         * position depends on this order.
         */
        @JvmField
        val EASING_NAMES = arrayOf("standard", "accelerate", "decelerate", "linear")

        /**
         * Three feature keys built by hg.d_2 from a name and a number: 1 for the two authenticator
         * checks and 2 for privileged credential listing.
         */
        @JvmField
        val platformAuthenticatorCredentialKey =
            hg.d_2("is_user_verifying_platform_authenticator_available_for_credential", 1L)

        @JvmField
        val platformAuthenticatorKey =
            hg.d_2("is_user_verifying_platform_authenticator_available", 1L)

        @JvmField
        val privilegedCredentialsKey =
            hg.d_2("privileged_api_list_credentials", 2L)

        /**
         * Builds a signature-like key: the method name, then a rendering of its parameter types
         * made by q_2.l2 with an empty separator and "(" and ")" as the next arguments, then
         * qq.d_2.b's rendering of the return type. Overloads get different keys through the
         * parameter part.
         */
        @JvmStatic
        fun describeMethod(method: Method): String {
            val name = method.name
            val parameters = q_2.l2(method.parameterTypes, "", "(", ")", x2_2.v0, 24)
            return name + parameters + qq.d_2.b(method.returnType)
        }

        /**
         * Chooses the light or dark status-bar appearance. From API 30 the work goes to l1_2.a; on
         * older releases the decor view's systemUiVisibility flags are edited in place.
         */
        @JvmStatic
        fun setLightStatusBars(window: Window, isLight: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                l1_2.a(window, isLight)
            } else {
                val decorView = window.decorView
                val visibility = decorView.systemUiVisibility
                // Only the 0x700 bits change and every other visibility bit is kept: with
                // visibility 0x1, isLight true gives 0x1 and isLight false gives 0x701.
                decorView.systemUiVisibility = if (isLight) visibility and 0x700.inv() else visibility or 0x700
            }
        }

        /**
         * Looks up a proxy URL in the environment for the protocol's a_2 name, trying the
         * lower-case "<name>_proxy" key first and then the upper-case "<NAME>_PROXY" key; when a_2
         * is "http" the keys are "http_proxy" and "HTTP_PROXY". The first key with a value decides
         * the result; with neither key set the result is null.
         */
        @JvmStatic
        fun findProxyFromSettings(environment: o_2, protocol: l_2): u_2? {
            val names = arrayOf(
                protocol.a_2.lowercase(Locale.ROOT) + "_proxy",
                protocol.a_2.uppercase(Locale.ROOT) + "_PROXY",
            )
            for (name in f0_2.k0(names) as Iterable<String>) {
                // A variable that is not set moves on to the next name instead of failing; the
                // cast expects the environment to be a y_2.
                val value = (environment as y_2).a(name) ?: continue
                val url = try {
                    n_2.a(fb.o_2.i, value)
                } catch (e: Exception) {
                    // A value that n_2.a cannot parse is not skipped: the failure is rethrown
                    // through y9.a with the variable name and raw value in the message, so one bad
                    // variable ends the lookup.
                    throw y9.a("Could not parse $name=\"$value\" into a valid proxy URL", e)
                }
                return u_2(url)
            }
            return null
        }

        /**
         * Returns "<internal class name>.<jvmDescriptor>". When the descriptor maps to a class id
         * through jq.d_2.g, the internal name comes from qr.b_2.b; otherwise ei.b_2.y builds it
         * from the descriptor itself.
         */
        @JvmStatic
        fun signature(classDescriptor: kq.g_2, jvmDescriptor: String): String {
            val classId = jq.d_2.g(pr.c_2.g(classDescriptor).i())
            val internalName = if (classId != null) {
                qr.b_2.b(classId).e()
            } else {
                ei.b_2.y(classDescriptor, i0_2.Y)
            }
            return "$internalName.$jvmDescriptor"
        }

        /**
         * Reads the "<a_2>.proxyHost" and "<a_2>.proxyPort" system properties, for example
         * "http.proxyHost" and "http.proxyPort" when a_2 is "http", and turns them into a proxy
         * URL.
         */
        @JvmStatic
        fun findProxyFromSystemProperties(environment: o_2, protocol: l_2): u_2? {
            val hostKey = protocol.a_2 + ".proxyHost"
            val portKey = protocol.a_2 + ".proxyPort"
            val host = System.getProperty(hostKey)
            val port = System.getProperty(portKey)
            // Without a host there is no proxy: a port property set on its own is ignored and the
            // result is null.
            if (host == null) {
                return null
            }
            val url = try {
                // g.g_2 turns host and port into a configuration that is applied to a fresh k_2
                // builder; port may still be null at this point.
                val configure = g.g_2(l_2.d, host, port, 23)
                val urlBuilder = k_2()
                configure.invoke(urlBuilder)
                urlBuilder.b()
            } catch (e: Exception) {
                val details = StringBuilder()
                details.append("$hostKey=\"$host\"")
                // The error message always names the host property and adds the port property only
                // when it was set, giving for instance http.proxyHost="h", http.proxyPort="x".
                if (port != null) {
                    details.append(", $portKey=\"$port\"")
                }
                throw y9.a("Could not parse $details into a valid proxy URL", e)
            }
            return u_2(url)
        }

        /**
         * Gives the class@hash shape of Object.toString. Java reflection reports an empty simple
         * name for anonymous classes, so their full binary name is used instead.
         */
        @JvmStatic
        fun defaultToString(value: Any): String {
            val className = if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName
            val hash = String.format("", System.identityHashCode(value))
            return "$className@$hash"
        }

        /** Adapts an RGB color space to the reference white point when their white points differ. */
        @JvmStatic
        fun convertColorSpace(colorSpace: b3.d_2): b3.d_2 {
            val whitePoint = kotlin.jvm.internal.e0_2.b
            val adaptation = b3.b_2.b
            var result = colorSpace
            // Only spaces using the RGB model are adapted; a space with any other model is
            // returned as given.
            if (b3.c_2.a(colorSpace.b, b3.c_2.a)) {
                val rgb = colorSpace as b3.q_2
                // A space whose white point already matches within isSameVector2's 0.001 tolerance
                // is returned unchanged, so calling this again on an adapted space does no work.
                if (!isSameVector2(rgb.d, whitePoint)) {
                    val dstWhitePoint = whitePoint.a()
                    val srcWhitePoint = rgb.d.a()
                    // computeChromaticAdaptation overwrites the white-point arrays it receives.
                    // The product puts the adaptation after rgb.i, so a color is first transformed
                    // by rgb.i and then adapted to the new white point.
                    val transform = multiplyMatrix3x3(
                        computeChromaticAdaptation(adaptation.a, srcWhitePoint, dstWhitePoint),
                        rgb.i,
                    )
                    // The rebuilt space gets the target white point and the combined transform;
                    // every other field is taken from rgb, and -1 is passed as the last argument.
                    result = b3.q_2(rgb.a_2, rgb.h, whitePoint, transform, rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1)
                }
            }
            return result
        }

        /**
         * Resolves default arguments through mask bits: bit 1 picks damping 1.0 (otherwise 0.0),
         * bit 2 replaces stiffness with 1500, bit 4 drops the visibility threshold.
         * animateToWithDefaults passes mask 7, so it gets c1_2(1.0, 1500.0, null) whatever
         * stiffness and threshold it supplies.
         */
        @JvmStatic
        fun createSpringSpec(stiffness: Float, visibilityThreshold: Any?, mask: Int): c1_2 {
            val dampingRatio = if (mask and 1 != 0) 1.0f else 0.0f
            val actualStiffness = if (mask and 2 != 0) 1500.0f else stiffness
            val threshold = if (mask and 4 != 0) null else visibilityThreshold
            return c1_2(dampingRatio, actualStiffness, threshold)
        }

        /**
         * Stores edge in a table indexed first by edge.c + edge.d and then by x_2.i of its mode
         * e(). A cell keeps whichever edge has the smaller f; on a tie the edge already stored
         * stays, so the first candidate added wins.
         */
        @JvmStatic
        fun addCandidate(edges: Array<Array<dk.e_2?>>, edge: dk.e_2) {
            val end = edge.c + edge.d
            val current = edges[end][x_2.i(edge.e())]
            if (current == null || current.f > edge.f) {
                edges[end][x_2.i(edge.e())] = edge
            }
        }

        /**
         * Default-argument bridge for y1_2: mask bit 1 gives a duration of 300 ms, bit 2 a delay
         * of 0 and bit 4 the easing b0_2.a; for example mask 5 keeps the caller's delay but uses
         * 300 ms and b0_2.a.
         */
        @JvmStatic
        fun createTweenSpec(durationMillis: Int, delayMillis: Int, easing: a0_2?, mask: Int): y1_2 {
            val duration = if (mask and 1 != 0) 300 else durationMillis
            val delay = if (mask and 2 != 0) 0 else delayMillis
            val actualEasing = if (mask and 4 != 0) b0_2.a else easing
            return y1_2(duration, delay, actualEasing)
        }

        /**
         * Adds every candidate edge that can start at position, each linked to previous, into the
         * edges table through addCandidate. The mode numbers 1 to 6 passed to dk.e_2 select how a
         * run is encoded, and the lengths passed are the number of input characters each edge
         * consumes.
         */
        @JvmStatic
        fun collectEdges(input: dk.f_2, edges: Array<Array<dk.e_2?>>, position: Int, previous: dk.e_2?) {
            // When input.a(position) holds, only a single one-character mode-1 edge is offered and
            // no other mode is tried.
            if (input.a(position)) {
                addCandidate(edges, dk.e_2(input, 1, position, 1, previous))
                return
            }
            val current = input.charAt(position)
            // The mode-1, mode-2, mode-3, mode-4 and mode-6 candidates are skipped when the
            // previous edge is in mode 5; the mode-5 candidates further down are offered either
            // way.
            if (previous == null || previous.e() != 5) {
                // Two characters that both pass W, with input.d(position, 2) true, become one
                // mode-1 edge of length 2; otherwise mode 1 consumes a single character.
                if (d9.s_2.W(current) && input.d(position, 2) && d9.s_2.W(input.charAt(position + 1))) {
                    addCandidate(edges, dk.e_2(input, 1, position, 2, previous))
                } else {
                    addCandidate(edges, dk.e_2(input, 1, position, 1, previous))
                }
                // Modes 2 and 3 share computeEncodedLength, with doubleDigit true only for mode 2;
                // a zero result means no clean stopping point was found and no edge is added for
                // that mode.
                val modes = intArrayOf(2, 3)
                for (index in 0 until 2) {
                    val mode = modes[index]
                    // A fresh one-element array serves as an out parameter; computeEncodedLength
                    // writes the run length into length[0].
                    val length = IntArray(1)
                    if (computeEncodedLength(input, position, mode == 2, length) > 0) {
                        addCandidate(edges, dk.e_2(input, mode, position, length[0], previous))
                    }
                }
                // Mode 4 needs three characters that all pass a0 and consumes them as one edge of
                // length 3.
                if (input.d(position, 3) &&
                    d9.s_2.a0(input.charAt(position)) &&
                    d9.s_2.a0(input.charAt(position + 1)) &&
                    d9.s_2.a0(input.charAt(position + 2))
                ) {
                    addCandidate(edges, dk.e_2(input, 4, position, 3, previous))
                }
                addCandidate(edges, dk.e_2(input, 6, position, 1, previous))
            }
            // Mode 5 offers one edge per prefix of up to three characters in the ' '..'^' range
            // (codes 32 to 94), stopping at the first character outside it or when input.d(index,
            // 1) fails. For "AB?x" at position 0, where A, B and ? are in range, edges of length
            // 1, 2 and 3 are added.
            var count = 0
            while (count < 3) {
                val index = position + count
                if (!input.d(index, 1)) {
                    break
                }
                val ch = input.charAt(index)
                if (!(ch >= ' ' && ch <= '^')) {
                    break
                }
                count++
                addCandidate(edges, dk.e_2(input, 5, position, count, previous))
            }
            // A length-4 mode-5 edge is possible only after all three shorter prefixes succeeded
            // and a fourth in-range character follows.
            if (count == 3 && input.d(position, 4)) {
                val ch = input.charAt(position + 3)
                if (ch >= ' ' && ch <= '^') {
                    addCandidate(edges, dk.e_2(input, 5, position, 4, previous))
                }
            }
        }

        /**
         * Mirrors an animation state into an animatable: value, velocity components, the two frame
         * times and the running flag. Velocity is copied component by component into the
         * animatable's existing vector, so that vector object is kept.
         */
        @JvmStatic
        fun copyStateToAnimation(state: k1.k_2, animation: m_2) {
            animation.b.setValue(state.b())
            val target = animation.c
            val source = state.f
            // The loop bound comes from the target vector's b(), so both vectors are expected to
            // have the same number of components.
            val size = target.b()
            for (index in 0 until size) {
                target.e(index, source.a(index))
            }
            animation.e = state.h
            animation.d = state.g
            animation.f = state.i.getValue() as Boolean
        }

        /**
         * Registers resource with holder only when it is a bb.y_2; any other object is ignored.
         */
        @JvmStatic
        fun addSharedResource(holder: bb.a0_2, resource: Any) {
            if (resource is bb.y_2) {
                // The count is raised under the monitor of resource.a so concurrent calls each
                // count once; check throws IllegalStateException, with the "fully unshared"
                // message, once resourceState.a is true.
                synchronized(resource.a) {
                    val resourceState = resource.a
                    check(!resourceState.a) { "caller attempted to share() a fully unshared object" }
                    resourceState.b++
                }
                // The holder list is updated after the lock is released, so the count is already
                // raised by the time the resource appears in holder.a.
                holder.a.add(resource)
            }
        }

        /**
         * Looks up the h2_2.a_2 context element and passes it to i.d_2.w before handing onFrame to
         * d9.s_2.y0; runAnimation takes this path when animation.a() is true.
         */
        @JvmStatic
        suspend fun runOnFrame(onFrame: Function1<Any?, Any?>): Any? {
            i.d_2.w(coroutineContext[h2_2.a_2])
            return d9.s_2.y0(onFrame)
        }

        /**
         * Animates a single float from initialValue to targetValue and reports each frame to
         * block. It builds a k1_2 animation from the spec and gives runAnimation a fresh m_2 with
         * Long.MIN_VALUE as start, so timing starts at the first frame received.
         */
        @JvmStatic
        suspend fun animateFloatValue(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: k1.l_2,
            block: Function2<Any?, Any?, Any?>,
        ) {
            val converter = b2_2.a
            val toVector = androidx.activity.e0_2.y0
            // When converting initialVelocity yields null, c() on the converted initialValue
            // supplies a vector of the same shape instead.
            var velocityVector = toVector.invoke(initialVelocity) as r_2?
            if (velocityVector == null) {
                velocityVector = (toVector.invoke(initialValue) as r_2).c()
            }
            val animation = k1_2(animationSpec, converter, initialValue, targetValue, velocityVector)
            runAnimation(
                m_2(converter, initialValue, velocityVector, 56),
                animation,
                Long.MIN_VALUE,
                f1_2(0, block, converter),
            )
        }

        /** Waits until at least [min] bytes are readable and returns the buffer holding them. */
        @JvmStatic
        suspend fun awaitAvailable(reader: io.ktor.utils.io.internal.q_2, min: Int): io.b_2? {
            val locked = reader.a_2
            // When fewer than min bytes are locked, the partial count is handed back through
            // reader.e.a and a_2 is reset to 0 before the call below, so that count does not stay
            // recorded on the reader.
            if (locked < min) {
                if (locked > 0) {
                    reader.e.a(locked)
                    reader.a_2 = 0
                }
                com.torneto.quickfire.R(min)
            }
            // When a(min) returns null the result of a(1) is returned, so a caller asking for
            // several bytes may receive a buffer with fewer.
            return reader.a(min) ?: reader.a(1)
        }

        /**
         * Runs animation to completion one frame at a time, updating animatable and calling block
         * after each frame. stateRef holds the current k1.k_2 once the first frame exists and is
         * handed to the frame callbacks i1_2 and j1_2.
         */
        @JvmStatic
        suspend fun runAnimation(
            animatable: m_2,
            animation: k1.i_2,
            startTimeNanos: Long,
            block: Function1<Any?, Any?>,
        ) {
            // The value and velocity at play time 0 seed the state in both start branches.
            val initialValue = animation.b(0L)
            val initialVelocity = animation.f(0L)
            val stateRef = kotlin.jvm.internal.a0_2()
            try {
                // Long.MIN_VALUE means no start time is known, so the state is created by the
                // first frame callback. Any other value creates the state at startTimeNanos and
                // advances it to that same time right away.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getAnimationScale(coroutineContext)
                    val firstFrame = i1_2(stateRef, initialValue, animation, initialVelocity, animatable, durationScale, block)
                    // animation.a() chooses runOnFrame; otherwise the callback is wrapped in
                    // r0_2(6, ...) and run through d9.s_2.y0.
                    if (animation.a()) runOnFrame(firstFrame) else d9.s_2.y0(r0_2(6, firstFrame))
                } else {
                    val animationState = k1.k_2(
                        initialValue,
                        animation.d(),
                        initialVelocity,
                        startTimeNanos,
                        animation.e(),
                        startTimeNanos,
                        h1_2(1, animatable),
                    )
                    // Because of this immediate update, block sees the first value before any
                    // frame wait when a start time is given.
                    updateAnimationFrame(
                        animationState,
                        startTimeNanos,
                        getAnimationScale(coroutineContext),
                        animation,
                        animatable,
                        block,
                    )
                    stateRef.a = animationState
                }
                // The loop ends once updateAnimationFrame clears the state's flag i, which happens
                // when animation.g reports the play time finished.
                while ((stateRef.a as k1.k_2).i.getValue() as Boolean) {
                    // The scale is read again for every frame, so a motion-scale change in the
                    // context takes effect while the animation runs.
                    val durationScale = getAnimationScale(coroutineContext)
                    val nextFrame = j1_2(stateRef, durationScale, animation, animatable, block)
                    if (animation.a()) runOnFrame(nextFrame) else d9.s_2.y0(r0_2(6, nextFrame))
                }
            } catch (e: CancellationException) {
                // On cancellation the state's flag is cleared, and the animatable's flag f is
                // cleared only if its d still equals this state's last frame time g, which
                // copyStateToAnimation wrote; so a newer animation that has since written to the
                // animatable keeps its flag. The exception is then rethrown.
                val runningState = stateRef.a as k1.k_2?
                runningState?.i?.setValue(false)
                val lastState = stateRef.a as k1.k_2?
                if (lastState != null && lastState.g == animatable.d) {
                    animatable.f = false
                }
                throw e
            }
        }

        /**
         * Starts the animation built by k1.x_2 from the animatable's converter, value and
         * velocity. With sequentialAnimation it starts at the animatable's d, continuing from the
         * last frame time; otherwise it waits for its first frame.
         */
        @JvmStatic
        suspend fun animateTo(
            animatable: m_2,
            animationSpec: k1.y_2,
            sequentialAnimation: Boolean,
            block: Function1<Any?, Any?>,
        ) {
            val value = animatable.getValue()
            val velocity = animatable.c
            runAnimation(
                animatable,
                k1.x_2(animationSpec, animatable.a, value, velocity),
                if (sequentialAnimation) animatable.d else Long.MIN_VALUE,
                block,
            )
        }

        /**
         * Remembers a float animation for transition with 0.0 as initial value, b2_2.a as the
         * float converter and the label "FloatAnimation".
         */
        @JvmStatic
        fun animateFloatAsState(transition: n0_2, targetValue: Float, animationSpec: h0_2, composer: h2.l_2): k1.i0_2 {
            return rememberAnimatedValue(
                transition, 0.0f, targetValue, b2_2.a, animationSpec, "FloatAnimation", composer, 33208, 0,
            )
        }

        /**
         * Like animateTo but with an explicit float target: a k1_2 is built from the spec, the
         * animatable's converter a, its current value and its velocity c.
         */
        @JvmStatic
        suspend fun animateToValue(
            animatable: m_2,
            targetValue: Float?,
            animationSpec: k1.l_2,
            sequentialAnimation: Boolean,
            block: Function1<Any?, Any?>,
        ) {
            val value = animatable.getValue()
            val converter = animatable.a
            val velocity = animatable.c
            runAnimation(
                animatable,
                k1_2(animationSpec, converter, value, targetValue, velocity),
                if (sequentialAnimation) animatable.d else Long.MIN_VALUE,
                block,
            )
        }

        /**
         * Default-argument bridge for animateToValue: mask bit 2 replaces animationSpec with the
         * default spring, bit 4 forces a non-sequential start, bit 8 replaces block with
         * androidx.activity.e0_2.s0. Without the matching bit, a null animationSpec or block
         * throws NullPointerException at the !!.
         */
        @JvmStatic
        suspend fun animateToWithDefaults(
            animatable: m_2,
            targetValue: Float?,
            animationSpec: c1_2?,
            sequentialAnimation: Boolean,
            block: Function1<Any?, Any?>?,
            mask: Int,
        ) {
            animateToValue(
                animatable,
                targetValue,
                if (mask and 2 != 0) createSpringSpec(0.0f, null, 7) else animationSpec!!,
                if (mask and 4 != 0) false else sequentialAnimation,
                if (mask and 8 != 0) androidx.activity.e0_2.s0 else block!!,
            )
        }

        /**
         * Keeps one k1.i0_2 per call site across recompositions through three slots read in fixed
         * order: the state, an update lambda and an effect lambda. The state is created only on
         * the first pass; later passes reuse it and hand new arguments over through the update
         * lambda.
         */
        @JvmStatic
        fun rememberAnimatedValue(
            transition: n0_2,
            initialValue: Number,
            targetValue: Number,
            typeConverter: z1_2,
            animationSpec: h0_2,
            label: String,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ): k1.i0_2 {
            val composerImpl = composer as h2.p_2
            var stateSlot = composerImpl.O()
            val emptySlot = h_2.r0
            // h_2.r0 is the empty-slot marker; seeing it means nothing has been stored at this
            // position yet.
            if (stateSlot === emptySlot) {
                stateSlot = k1.i0_2(transition, initialValue, targetValue, typeConverter, animationSpec)
                composerImpl.j0(stateSlot)
            }
            val animationState = stateSlot as k1.i0_2
            // Each argument's three-bit slot in changed decides staleness. For initialValue (bits
            // 4 to 6), 0x10 means unchanged and skips the j() query, 0x20 means changed without a
            // query, and 0 asks j(initialValue). Example: 0x20 xor 0x30 is 16, not above 32, so no
            // query runs, but 0x20 and 0x30 is 32, so invalid is true.
            val invalid =
                (((changed and 0x70) xor 0x30) > 32 && composerImpl.j(initialValue) || (changed and 0x30) == 32) or
                    (((changed and 0x380) xor 0x180) > 256 && composerImpl.j(targetValue) || (changed and 0x180) == 256) or
                    (((0xe000 and changed) xor 0x6000) > 16384 && composerImpl.j(animationSpec) || (changed and 0x6000) == 16384)
            var updateSlot = composerImpl.O()
            // The update lambda is rebuilt when any tracked argument changed or on the first pass,
            // so it always captures the latest values.
            if (invalid || updateSlot === emptySlot) {
                updateSlot = o0_2(initialValue, animationState, targetValue, animationSpec)
                composerImpl.j0(updateSlot)
            }
            com.torneto.quickfire.R(updateSlot as Function0<*>, composerImpl)
            val transitionChanged = composerImpl.j(transition)
            var effectSlot = composerImpl.O()
            // The effect is keyed on transition alone: a different transition rebuilds f1_2 with
            // the same animation state.
            if (transitionChanged || effectSlot === emptySlot) {
                effectSlot = f1_2(1, transition, animationState)
                composerImpl.j0(effectSlot)
            }
            h8.d_2.w(animationState, effectSlot as Function1<*, *>, composerImpl)
            return animationState
        }

        /**
         * Adds each parameter to builder after encoding, the name with the flag false and each
         * value with the flag true; a name with no value list gets an empty list. Values keep
         * their order.
         */
        @JvmStatic
        fun addEncodedParameters(builder: on.y_2, parameters: on.x_2) {
            for (name in parameters.b() as Set<String>) {
                val values = (parameters.c(name) ?: w_2.a) as Iterable<String>
                val encodedName = on.a.f(name, false)
                val encodedValues = ArrayList<Any?>(jp.r_2.K0(values))
                for (value in values) {
                    encodedValues.add(on.a.f(value, true))
                }
                builder.e(encodedName, encodedValues)
            }
        }

        /**
         * Builds a chromatic adaptation matrix: both white points are moved into matrix's space,
         * scaled per channel by destination over source, and moved back, giving inverse(matrix) ×
         * diag(ratio) × matrix in column-major form. Equal white points give ratios (1, 1, 1) and
         * so the identity matrix.
         */
        @JvmStatic
        fun computeChromaticAdaptation(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
            // Both white-point arrays are overwritten in place, so after this call they hold
            // transformed values, not the originals.
            multiplyMatrixVector(matrix, srcWhitePoint)
            multiplyMatrixVector(matrix, dstWhitePoint)
            // A zero component in the transformed source white point makes that ratio infinite or
            // NaN, since float division does not throw.
            val ratio = floatArrayOf(
                dstWhitePoint[0] / srcWhitePoint[0],
                dstWhitePoint[1] / srcWhitePoint[1],
                dstWhitePoint[2] / srcWhitePoint[2],
            )
            return multiplyMatrix3x3(invertMatrix3x3(matrix), multiplyDiagonal(ratio, matrix))
        }

        /**
         * Closes closeable after a block finished, possibly with cause. With no cause a close
         * failure propagates; with a cause the close failure goes to h8.d_2.a0 together with cause
         * and is not thrown, so the original failure stays the one that propagates. A null
         * closeable does nothing.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        h8.d_2.a0(cause, closeException)
                    }
                }
            }
        }

        /**
         * Remembers a Boolean state that starts false and an effect p1.g_2 tied to
         * interactionSource, then returns the state. The effect is rebuilt when the source's slot
         * in bits 1 to 3 reads 4 (changed), or when the slot is not already settled and
         * h(interactionSource) is true; 2 (unchanged) and 6 skip the query.
         */
        @JvmStatic
        fun rememberSuspendingState(interactionSource: p1.k_2, composer: h2.l_2, changed: Int): h2.i1_2 {
            val composerImpl = composer as h2.p_2
            var stateSlot = composerImpl.O()
            val emptySlot = h_2.r0
            if (stateSlot === emptySlot) {
                stateSlot = bq.h0_2.m0(false)
                composerImpl.j0(stateSlot)
            }
            val isActive = stateSlot as h2.i1_2
            val invalid = ((changed and 0xe) xor 6) > 4 && composerImpl.h(interactionSource) || (changed and 6) == 4
            var effectSlot = composerImpl.O()
            if (invalid || effectSlot === emptySlot) {
                effectSlot = p1.g_2(interactionSource, isActive, null)
                composerImpl.j0(effectSlot)
            }
            h8.d_2.E(interactionSource, effectSlot as Function2<*, *, *>, composerImpl)
            return isActive
        }

        /**
         * Two 2D vectors count as equal when they are the same object or both components differ by
         * less than 0.001; (0.5, 0.25) and (0.5005, 0.25) match, (0.5, 0.25) and (0.502, 0.25) do
         * not.
         */
        @JvmStatic
        fun isSameVector2(first: s_2, second: s_2): Boolean {
            if (first === second) {
                return true
            }
            return Math.abs(first.a - second.a) < 0.001f && Math.abs(first.b - second.b) < 0.001f
        }

        /**
         * Marks written bytes of a pre-locked region as written when the channel is an a0_2; for
         * any other channel the buffer is handed to writeBufferSuspend.
         */
        @JvmStatic
        suspend fun writeChannelBytes(channel: io.ktor.utils.io.u_2, buffer: ho.a, written: Int) {
            if (channel is io.ktor.utils.io.a0_2) {
                val writer = (channel as io.ktor.utils.io.p_2).g
                if (written >= 0) {
                    val locked = writer.a_2
                    // Only a count within the locked amount a_2 is committed: for locked 10 and
                    // written 4, a_2 drops to 6, b.h records the 4 bytes, then the 6 left over go
                    // back through e.a and a_2 is reset to 0 before b.I() and b.P().
                    if (written <= locked) {
                        writer.a_2 = locked - written
                        writer.b.h(writer.c, writer.e, written)
                        val remaining = writer.a_2
                        if (remaining > 0) {
                            writer.e.a(remaining)
                            writer.a_2 = 0
                        }
                        writer.b.I()
                        writer.b.P()
                        return
                    }
                }
                // A negative count throws IllegalArgumentException; a count above the locked
                // amount throws IllegalStateException naming both numbers.
                if (written < 0) {
                    throw IllegalArgumentException("Written bytes count shouldn't be negative: $written")
                }
                throw IllegalStateException(
                    "Unable to mark $written bytes as written: only ${writer.a_2} were pre-locked.",
                )
            }
            writeBufferSuspend(channel, buffer)
        }

        /**
         * Accepts only io.b_2 buffers and throws UnsupportedOperationException for any other ho.a.
         * The buffer is handed to the channel's V, then k is called on it with io.b_2.k.
         */
        @JvmStatic
        suspend fun writeBufferSuspend(channel: io.ktor.utils.io.u_2, buffer: ho.a) {
            if (buffer !is io.b_2) {
                throw UnsupportedOperationException("Only ChunkBuffer instance is supported.")
            }
            (channel as io.ktor.utils.io.p_2).V(buffer)
            buffer.k(io.b_2.k)
        }

        /**
         * Square root returning a v_2 pair instead of NaN for negatives: -4.0 gives (0.0, 2.0),
         * 9.0 gives (3.0, 0.0), and 0.0 takes the non-negative branch, giving (0.0, 0.0).
         */
        @JvmStatic
        fun complexSqrt(value: Double): v_2 =
            if (value < 0.0) v_2(0.0, Math.sqrt(Math.abs(value))) else v_2(Math.sqrt(value), 0.0)

        /**
         * Creates a vector with c() and fills each of its b() components from vector, so the
         * result has the same values in a separate object.
         */
        @JvmStatic
        fun copyVector(vector: r_2): r_2 {
            val copy = vector.c()
            val size = copy.b()
            for (index in 0 until size) {
                copy.e(index, vector.a(index))
            }
            return copy
        }

        /**
         * Default-argument bridge for an m_2 copy: each set mask bit takes that field from
         * animatable instead of the argument or zero. Bit 1 keeps the current value, bit 2 the
         * velocity, bit 4 the time d, bit 8 the time e, bit 0x10 the flag f. With mask 3 the copy
         * has the current value and velocity, both times 0 and f false; the converter a is always
         * shared.
         */
        @JvmStatic
        fun copyAnimationValue(animatable: m_2, value: Float, velocity: Float, mask: Int): m_2 {
            val actualValue = if (mask and 1 != 0) (animatable.getValue() as Number).toFloat() else value
            val actualVelocity = if (mask and 2 != 0) (animatable.c as k1.n_2).a else velocity
            val lastFrameTimeNanos = if (mask and 4 != 0) animatable.d else 0L
            val finishedTimeNanos = if (mask and 8 != 0) animatable.e else 0L
            val isRunning = if (mask and 0x10 != 0) animatable.f else false
            return m_2(animatable.a, actualValue, k1.n_2(actualVelocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
        }

        /**
         * Turns the builder made by z0.d_2 from context into an ac.m_2. Memory cache, disk cache
         * and call factory default to values wrapped by createUnsafeLazy when the builder holds
         * none, the event listener factory defaults to ac.d_2.g, and the component registry
         * defaults to one built from five empty lists.
         */
        @JvmStatic
        fun createImageLoader(context: Context): ac.m_2 {
            val builder = z0.d_2(context)
            val appContext = builder.a_2 as Context
            val defaults = builder.b as lc.c_2
            val memoryCache = (builder.c as ip.f_2?) ?: createUnsafeLazy(ac.f_2(builder, 0))
            val diskCache = (builder.d as ip.f_2?) ?: createUnsafeLazy(ac.f_2(builder, 1))
            val callFactory = (builder.e as ip.f_2?) ?: createUnsafeLazy(tb.c_2.e)
            val eventListenerFactory = (builder.f as ac.d_2?) ?: ac.d_2.g
            var componentRegistry = builder.g as ac.b_2?
            if (componentRegistry == null) {
                val emptyList = w_2.a
                componentRegistry = ac.b_2(emptyList, emptyList, emptyList, emptyList, emptyList)
            }
            val logger = builder.h as pc.i_2?
            a8.a.w(builder.i)
            return ac.m_2(appContext, defaults, memoryCache, diskCache, callFactory, eventListenerFactory, componentRegistry, logger)
        }

        /**
         * Creates a Handler on looper through the three-argument constructor with true as the
         * boolean. From API 28 p.d_2.b is used; below it the constructor is found by reflection.
         */
        @JvmStatic
        fun createHandlerCompat(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return p.d_2.b(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // A missing, inaccessible or uninstantiable constructor is not fatal: a warning is
                // logged and a plain Handler(looper) is returned; the same fallback repeats for
                // each of these three exceptions.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure inside the constructor itself is rethrown unwrapped when it is a
                // RuntimeException or Error; any other cause is wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Default-argument bridge building a float animatable at value with converter b2_2.a. Mask
         * bit 2 zeroes velocity, bits 4 and 8 set the two times to Long.MIN_VALUE instead of 0;
         * bit 1 has no effect because value has no default, and the flag is always false.
         */
        @JvmStatic
        fun createAnimationVector(value: Float, velocity: Float, mask: Int): m_2 {
            val actualVelocity = if (mask and 2 != 0) 0.0f else velocity
            val lastFrameTimeNanos = if (mask and 4 != 0) Long.MIN_VALUE else 0L
            val finishedTimeNanos = if (mask and 8 != 0) Long.MIN_VALUE else 0L
            return m_2(b2_2.a, value, k1.n_2(actualVelocity), lastFrameTimeNanos, finishedTimeNanos, false)
        }

        /**
         * Picks a color connector: b3.f_2 when both spaces are the same object, b3.g_2 when both
         * use the RGB model (cast to b3.q_2), and the general b3.h_2 otherwise; intent is passed
         * on unchanged.
         */
        @JvmStatic
        fun interpolateColor(source: b3.d_2, destination: b3.d_2, intent: Int): b3.h_2 {
            if (source === destination) {
                return b3.f_2(source)
            }
            val rgbModel = b3.c_2.a
            return if (b3.c_2.a(source.b, rgbModel) && b3.c_2.a(destination.b, rgbModel)) {
                b3.g_2(source as b3.q_2, destination as b3.q_2, intent)
            } else {
                b3.h_2(source, destination, intent)
            }
        }

        /**
         * Album edit screen: remembers editable name and description text states, both starting
         * empty, plus a snackbar host state, and lays them out in a g3_2.a scaffold whose slots
         * are filled by content lambdas. Data enters through uiState, user actions leave through
         * onEvent, and one-off effects arrive on uiEffect.
         */
        @JvmStatic
        fun UpdateAlbumScreen(
            modifier: t2.n_2?,
            uiState: bl.o_2,
            uiEffect: os.h_2,
            onEvent: Function1<Any?, Unit>,
            onNavigateBack: Function0<Unit>,
            sharedViewModel: SharedViewModel,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-945059969)
            val actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
            // The two text states are remembered in this order; later passes expect the slots in
            // the same sequence, so a new remembered value belongs after them, not between them.
            var nameSlot = composerImpl.O()
            val emptySlot = h_2.r0
            if (nameSlot === emptySlot) {
                nameSlot = bq.h0_2.m0("")
                composerImpl.j0(nameSlot)
            }
            val nameState = nameSlot as h2.i1_2
            var descriptionSlot = composerImpl.O()
            if (descriptionSlot === emptySlot) {
                descriptionSlot = bq.h0_2.m0("")
                composerImpl.j0(descriptionSlot)
            }
            val descriptionState = descriptionSlot as h2.i1_2
            // The snackbar host state comes from kq.h_2.e on the first pass and from the slot on
            // later passes.
            val snackbarSlot = composerImpl.O()
            val snackbarHostState = (if (snackbarSlot === emptySlot) kq.h_2.e(composerImpl) else snackbarSlot) as z3_2
            val successMessage = f0_2.D0(R.string.update_album_success, composerImpl)
            // Fills the form fields from the loaded album
            h8.d_2.E(uiState, bl.a(uiState, nameState, descriptionState, null), composerImpl)
            // The effect collector is given the snackbar host, the shared view model, the resolved
            // success text and onNavigateBack, so it can react to uiEffect without further
            // lookups.
            g_2.m(uiEffect, bl.c_2(snackbarHostState, sharedViewModel, successMessage, null, onNavigateBack), composerImpl, 72)
            g3_2.a(
                null,
                p2.p_2.b(composerImpl, -922500541, ok.y1_2(changed, 4, onEvent)),
                null,
                p2.p_2.b(composerImpl, 1647624517, bl.d_2(snackbarHostState, 0)),
                null,
                0,
                0L,
                0L,
                null,
                p2.p_2.b(composerImpl, 1611030926, y0_2(actualModifier, nameState, descriptionState, onEvent, changed)),
                composerImpl,
                805309488,
                501,
            )
            // When w() returns a scope, its d receives j1.k_2 built from every argument, the
            // Compose way to run this function again with the same inputs.
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = j1.k_2(actualModifier, uiState, uiEffect, onEvent, onNavigateBack, sharedViewModel, changed, defaults, 8)
            }
        }

        /**
         * Inverse of addEncodedParameters: decodes each name and its values into a fresh builder
         * from si.g_2.p() and wraps the result in on.a0_2. Names are decoded with the boolean
         * false and values with true, mirroring the encoding side.
         */
        @JvmStatic
        fun decodeParameters(parameters: on.y_2): on.x_2 {
            val builder = si.g_2.p()
            for (name in parameters.b() as Set<String>) {
                val values = (parameters.c(name) ?: w_2.a) as Iterable<String>
                val decodedName = on.a.e(name, 0, 0, false, 15)
                val decodedValues = ArrayList<Any?>(jp.r_2.K0(values))
                for (value in values) {
                    decodedValues.add(on.a.e(value, 0, 0, true, 11))
                }
                builder.e(decodedName, decodedValues)
            }
            return on.a0_2(builder.b)
        }

        /**
         * Connects BasicInformationViewModel to UpdateAlbumScreen: collects the model's state i,
         * runs an effect keyed on Unit with the navigator read from lk.a.a, and passes the model's
         * effect stream c and an event handler bl.f_2 wrapping the model.
         */
        @JvmStatic
        fun BasicInformationScreen(
            modifier: t2.n_2?,
            model: BasicInformationViewModel?,
            onNavigateBack: Function0<Unit>,
            sharedViewModel: SharedViewModel,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(1980552092)
            val actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
            val flags: Int
            val viewModel: BasicInformationViewModel
            // Bit 2 of defaults means no model was passed, so one is obtained for the current
            // ViewModelStoreOwner; with no owner the call throws IllegalStateException.
            if (defaults and 2 != 0) {
                composerImpl.a0(-550968255)
                val owner = j6.a.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                viewModel = kq.h_2.d(
                    owner, composerImpl, 564614654, BasicInformationViewModel::class.java, owner, composerImpl, false, false,
                ) as BasicInformationViewModel
                // Clearing bits 4 to 6 drops the model slot's state, since the model now comes
                // from this function rather than the caller.
                flags = changed and 0x70.inv()
            } else {
                // Without the default bit a null model throws NullPointerException here.
                viewModel = model!!
                flags = changed
            }
            val uiState = x9.e_2.i(viewModel.i, composerImpl)
            val navigator = composerImpl.m(lk.a.a) as im.o_2
            h8.d_2.E(Unit, bl.e_2(navigator, null), composerImpl)
            // flags shl 6 and 0xe000 moves onNavigateBack's slot from bits 7 to 9 to bits 13 to
            // 15, the fifth parameter slot of UpdateAlbumScreen, where onNavigateBack sits.
            // defaults 1 lets UpdateAlbumScreen use its default modifier because null is passed.
            UpdateAlbumScreen(
                null,
                uiState.getValue() as bl.o_2,
                viewModel.c,
                bl.f_2(viewModel, 0),
                onNavigateBack,
                sharedViewModel,
                composerImpl,
                flags shl 6 and 0xe000 or 0x40200,
                1,
            )
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = m1.p_2(actualModifier, viewModel, onNavigateBack, sharedViewModel, changed, defaults, 13)
            }
        }

        /** Reads the Credentials element of an STS response. */
        @JvmStatic
        fun parseAssumeRoleCredentials(reader: nb.i_2): j_2 {
            val builder = r7.i_2()
            val stringKind = kb.k_2.e
            // Each field descriptor pairs a kind (string or timestamp) with an element name; its b
            // is the index the deserializer reports when it meets that element.
            val accessKeyId = kb.h_2(stringKind, q_2.D2(arrayOf<kb.d_2>(nb.m_2("AccessKeyId"))), 0)
            val timestampKind = kb.k_2.g
            val expiration = kb.h_2(timestampKind, q_2.D2(arrayOf<kb.d_2>(nb.m_2("Expiration"))), 0)
            val secretAccessKey = kb.h_2(stringKind, q_2.D2(arrayOf<kb.d_2>(nb.m_2("SecretAccessKey"))), 0)
            val sessionToken = kb.h_2(stringKind, q_2.D2(arrayOf<kb.d_2>(nb.m_2("SessionToken"))), 0)
            // The struct descriptor names the Credentials element and its namespace, then
            // registers the four fields in this order.
            val descriptorBuilder = r7.e_2(12)
            (descriptorBuilder.c as MutableSet<Any?>).add(nb.m_2("Credentials"))
            (descriptorBuilder.c as MutableSet<Any?>).add(nb.l_2("https://sts.amazonaws.com/doc/2011-06-15/"))
            descriptorBuilder.i(accessKeyId)
            descriptorBuilder.i(expiration)
            descriptorBuilder.i(secretAccessKey)
            descriptorBuilder.i(sessionToken)
            val deserializer = reader.d(kb.i_2(descriptorBuilder))
            // Reads fields until e() returns null. Known indices fill builder, unknown non-null
            // indices are skipped with b(), so extra elements are tolerated and a repeated element
            // overwrites the earlier value.
            while (true) {
                val struct = deserializer as nb.r_2
                val index = struct.e()
                when {
                    index == accessKeyId.b -> builder.a_2 = struct.a()
                    // Expiration is parsed from the element text by h_2.w.
                    index == expiration.b -> builder.b = h_2.w(struct.a())
                    index == secretAccessKey.b -> builder.c = struct.a()
                    index == sessionToken.b -> builder.d = struct.a()
                    index != null -> struct.b()
                    else -> {
                        // Missing fields get placeholders before j_2 is built: empty strings for
                        // the key id, secret and token, and epoch second 0 for the expiration, so
                        // a partial response still yields a credentials object.
                        if ((builder.a_2 as String?) == null) {
                            builder.a_2 = ""
                        }
                        if ((builder.b as yb.d_2?) == null) {
                            builder.b = yb.d_2(Instant.ofEpochSecond(0L, 0))
                        }
                        if ((builder.c as String?) == null) {
                            builder.c = ""
                        }
                        if ((builder.d as String?) == null) {
                            builder.d = ""
                        }
                        return j_2(builder)
                    }
                }
            }
        }

        /**
         * Bottom-sheet dialog with an approve action. Each parameter owns a three-bit slot in
         * flags: modifier in bits 1 to 3, onDismiss in 4 to 6, onApprove in 7 to 9. A slot is set
         * to static when defaults says the argument was omitted, and filled by asking the composer
         * when the caller left it 0.
         */
        @JvmStatic
        fun ConfirmDialog(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            onApprove: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(234842816)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            // For modifier: with defaults bit 1 set, flags gets 6; with changed bits 1 to 3 at 0
            // it gets 4 when h(modifier) is true or 2 when false; a slot the caller filled is
            // kept.
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onApprove)) 256 else 128)
            }
            // 0x2db keeps the force bit 0 plus the low and high bit of each slot; 146 (bits 1, 4
            // and 7) means every slot reads unchanged with its high bit clear. Only then, and when
            // E() is true, the T() branch runs instead of the body.
            if (flags and 0x2db == 146 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                // The coroutine scope is remembered once, so v1_2 receives the same scope, sheet
                // state and onDismiss on every pass.
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val scopeSlot = composerImpl.O()
                val coroutineScope = ((if (scopeSlot === h_2.r0) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                // flags shl 3 and 0x70 moves modifier's slot from bits 1 to 3 to bits 4 to 6, the
                // second parameter slot of g0.q_2.b, where actualModifier is passed.
                g0.q_2.b(
                    v1_2(coroutineScope, onDismiss, sheetState, 2), actualModifier, sheetState, null, containerColor,
                    0L, 0.0f, 0L, ok.b_2.m, null,
                    p2.p_2.b(composerImpl, 1123122587, i5_2(actualModifier, onApprove, flags, 1)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            // Restart lambda ok.n_2 with variant 0; DeleteAlbumPhotoDialog uses the same class
            // with variant 1.
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.n_2(actualModifier, onDismiss, onApprove, changed, defaults, 0)
            }
        }

        /**
         * Rebuilds a Parcelable stored as raw bytes under key; a missing extra returns null before
         * any parcel is obtained.
         */
        @JvmStatic
        fun getParcelableFromIntent(intent: Intent, key: String?, creator: Parcelable.Creator<*>): ig.c_2? {
            val bytes = intent.getByteArrayExtra(key) ?: return null
            ei.b_2.t(creator)
            val parcel = Parcel.obtain()
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before createFromParcel reads.
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val value = creator.createFromParcel(parcel) as ig.c_2?
            parcel.recycle()
            return value
        }

        /**
         * Profile action sheet with edit, default, unset and delete actions; the delete
         * confirmation is driven by the caller's showDialog state. Its eight parameters fill
         * three-bit slots in bits 1 to 24 of flags in declaration order.
         */
        @JvmStatic
        fun ProfileActionsDialog(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            onDelete: Function0<Unit>,
            onEdit: Function0<Unit>,
            onDefault: Function0<Unit>,
            onUnset: Function0<Unit>,
            showDialog: h2.i1_2,
            showUnsetProfile: Boolean,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-1092325743)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDelete)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onEdit)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (0xe000 and changed == 0) {
                flags = flags or (if (composerImpl.j(onDefault)) 16384 else 8192)
            }
            if (defaults and 0x20 != 0) {
                flags = flags or 196608
            } else if (0x70000 and changed == 0) {
                flags = flags or (if (composerImpl.j(onUnset)) 131072 else 65536)
            }
            // For showDialog (slot 7, bits 19 to 21) a default sets 1572864 (0x180000) and an
            // empty slot is filled with 1048576 or 524288 from h(showDialog); showUnsetProfile
            // uses slot 8 the same way through i().
            if (defaults and 0x40 != 0) {
                flags = flags or 1572864
            } else if (0x380000 and changed == 0) {
                flags = flags or (if (composerImpl.h(showDialog)) 1048576 else 524288)
            }
            if (defaults and 0x80 != 0) {
                flags = flags or 0xc00000
            } else if (0x1c00000 and changed == 0) {
                flags = flags or (if (composerImpl.i(showUnsetProfile)) 8388608 else 4194304)
            }
            // The skip test spans all eight slots: 0x16db6db keeps the force bit and the low and
            // high bit of each slot, and 4793490 (0x492492) has only the low bit of each slot set.
            if (flags and 0x16db6db == 4793490 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val scopeSlot = composerImpl.O()
                val emptySlot = h_2.r0
                val coroutineScope = ((if (scopeSlot === emptySlot) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
                // The confirmation block sits in its own group keyed 1370736372 and closed by
                // s(false), so its slot reads are separate from the rest and exist only while
                // showDialog is true.
                composerImpl.a0(1370736372)
                if (showDialog.getValue() as Boolean) {
                    val title = f0_2.D0(R.string.delete_profile, composerImpl)
                    val message = f0_2.D0(R.string.profile_permanently_deleted, composerImpl)
                    val dismissChanged = composerImpl.h(showDialog)
                    val dismissSlot = composerImpl.O()
                    // The three dialog callbacks are remembered separately: dismiss and cancel are
                    // rebuilt only when showDialog changes, confirm when onDelete or showDialog
                    // changes.
                    val onDismissDialog = (if (dismissChanged || dismissSlot === emptySlot) wn.f_2.j(showDialog, 1, composerImpl) else dismissSlot) as Function0<*>
                    val confirmChanged = composerImpl.h(onDelete) or composerImpl.h(showDialog)
                    var confirmSlot = composerImpl.O()
                    if (confirmChanged || confirmSlot === emptySlot) {
                        // ok.o_2 variant 0; DeleteAlbumDialog, DeleteAlbumDialogs and
                        // DeleteAlbumPhotoDialog use variants 1, 2 and 3.
                        confirmSlot = ok.o_2(onDelete, showDialog, 0)
                        composerImpl.j0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as Function0<*>
                    val cancelChanged = composerImpl.h(showDialog)
                    val cancelSlot = composerImpl.O()
                    h8.d_2.i(
                        null, title, message, null, null, onDismissDialog, onConfirm,
                        (if (cancelChanged || cancelSlot === emptySlot) wn.f_2.j(showDialog, 2, composerImpl) else cancelSlot) as Function0<*>,
                        composerImpl, 0, 25,
                    )
                }
                composerImpl.s(false)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                g0.q_2.b(
                    v1_2(coroutineScope, onDismiss, sheetState, 3), actualModifier, sheetState, null, containerColor,
                    0L, 0.0f, 0L, ok.b_2.s, null,
                    p2.p_2.b(composerImpl, 1809394646, ok.q_2(actualModifier, onEdit, flags, showUnsetProfile, onDefault, onUnset, showDialog)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.r_2(actualModifier, onDismiss, onDelete, onEdit, onDefault, onUnset, showDialog, showUnsetProfile, changed, defaults)
            }
        }

        /**
         * Advances state to frameTimeNanos, copies the result into animatable and then calls block
         * with the state. The play time is measured from state.c, and the frame time is stored in
         * state.g before the value and velocity are updated.
         */
        @JvmStatic
        fun updateAnimationFrame(
            state: k1.k_2,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: k1.i_2,
            animatable: m_2,
            block: Function1<Any?, Any?>,
        ) {
            // Play time is the distance from state.c divided by the duration scale: start
            // 1_000_000 ns, frame 17_000_000 ns and scale 2.0 give 8_000_000 ns. A scale of 0 uses
            // animation.c() as the play time instead.
            val playTimeNanos = if (durationScale == 0.0f) {
                animation.c()
            } else {
                ((frameTimeNanos - state.c) / durationScale).toLong()
            }
            state.g = frameTimeNanos
            state.e.setValue(animation.b(playTimeNanos))
            state.f = animation.f(playTimeNanos)
            // When animation.g reports the play time finished, h takes this frame's time and the
            // flag i is cleared, which ends runAnimation's loop.
            if (animation.g(playTimeNanos)) {
                state.h = state.g
                state.i.setValue(false)
            }
            // Copying happens before block runs, so block already sees the animatable holding this
            // frame's values.
            copyStateToAnimation(state, animatable)
            block.invoke(state)
        }

        /**
         * Photo source sheet with gallery, camera and delete actions; hasPhoto is an Int slot
         * checked with f(). It differs from PhotoSourceSheet only in the content and restart
         * variant (0 versus 1), the dismiss lambda code (5 versus 8) and the ok.b_2 content
         * passed.
         */
        @JvmStatic
        fun PhotoSourceDialog(
            modifier: t2.n_2?,
            onClickGallery: Function0<Unit>,
            onDismiss: Function0<Unit>,
            onDelete: Function0<Unit>,
            onCameraClick: Function0<Unit>,
            hasPhoto: Int,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(1442917729)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onClickGallery)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onDelete)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (0xe000 and changed == 0) {
                flags = flags or (if (composerImpl.j(onCameraClick)) 16384 else 8192)
            }
            if (defaults and 0x20 != 0) {
                flags = flags or 0x30000
            } else if (0x70000 and changed == 0) {
                flags = flags or (if (composerImpl.f(hasPhoto)) 131072 else 65536)
            }
            // Six slots are checked: 0x5b6db covers the force bit and bits up to 18, and 74898
            // (0x12492) is the all-unchanged pattern for six slots.
            if (flags and 0x5b6db == 74898 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                val dismissChanged = composerImpl.h(onDismiss)
                val dismissSlot = composerImpl.O()
                // The dismiss callback is remembered and rebuilt only when onDismiss changes, so
                // the sheet does not receive a new lambda on each pass.
                g0.q_2.b(
                    (if (dismissChanged || dismissSlot === h_2.r0) co.c_2.o(onDismiss, 5, composerImpl) else dismissSlot) as Function0<*>,
                    actualModifier, sheetState, null, containerColor, 0L, 0.0f, 0L, ok.b_2.p, null,
                    p2.p_2.b(composerImpl, -1924783642, t_2(flags, hasPhoto, 0, actualModifier, onClickGallery, onCameraClick, onDelete)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.u_2(hasPhoto, changed, defaults, 0, actualModifier, onClickGallery, onDismiss, onDelete, onCameraClick)
            }
        }

        /** Turns a failed request into a Throwable carrying the server's message. */
        @JvmStatic
        suspend fun parseErrorResponse(exception: fn.d_2): Serializable {
            val status = exception.a.f().a_2
            val response = exception.a
            // The status code and description are logged before the body is read.
            Log.e("ClientRequestException", "errorMessage: [" + status + "] " + response.f().b)
            // Everything that can fail sits in runCatching: reading the body as a String, Gson
            // parsing into Response, and the !! on a null body or null parse result. Any of these
            // makes the method return the generic "Something went wrong" Throwable instead.
            val result = runCatching {
                val content = s3.y0_2.g(response, `is`.a.a) as String?
                Log.e("ClientRequestException", "errorMessage: content: $content")
                val gson = com.google.gson.k_2()
                val typeToken = vj.a<Response>(Response::class.java)
                val message = (if (content == null) null else gson.b(StringReader(content), typeToken) as Response?)!!.message
                // On success the Throwable carries Response.message; it is returned, not thrown,
                // so the caller decides what to do with it.
                Throwable(message)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Log.e("ClientRequestException", "throwErrorMessage: ", error)
                return Throwable("Something went wrong")
            }
            return result.getOrThrow()
        }

        /**
         * Same parameter layout, flag checks and sheet wiring as PhotoSourceDialog, using variant
         * 1 of t_2 for the content and variant 1 of ok.u_2 for the restart lambda.
         */
        @JvmStatic
        fun PhotoSourceSheet(
            modifier: t2.n_2?,
            onClickGallery: Function0<Unit>,
            onDismiss: Function0<Unit>,
            onDelete: Function0<Unit>,
            onCameraClick: Function0<Unit>,
            hasPhoto: Int,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(1378779333)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onClickGallery)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onDelete)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (0xe000 and changed == 0) {
                flags = flags or (if (composerImpl.j(onCameraClick)) 16384 else 8192)
            }
            if (defaults and 0x20 != 0) {
                flags = flags or 0x30000
            } else if (0x70000 and changed == 0) {
                flags = flags or (if (composerImpl.f(hasPhoto)) 131072 else 65536)
            }
            if (flags and 0x5b6db == 74898 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                val dismissChanged = composerImpl.h(onDismiss)
                val dismissSlot = composerImpl.O()
                g0.q_2.b(
                    (if (dismissChanged || dismissSlot === h_2.r0) co.c_2.o(onDismiss, 8, composerImpl) else dismissSlot) as Function0<*>,
                    actualModifier, sheetState, null, containerColor, 0L, 0.0f, 0L, ok.b_2.b, null,
                    p2.p_2.b(composerImpl, 238996042, t_2(flags, hasPhoto, 1, actualModifier, onClickGallery, onCameraClick, onDelete)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.u_2(hasPhoto, changed, defaults, 1, actualModifier, onClickGallery, onDismiss, onDelete, onCameraClick)
            }
        }

        /**
         * Collects camera workaround objects for one camera from its hardware level, lens facing
         * and the device's Build fields in a fixed order, then wraps the list in h2.u1_2 with 1.
         * Each check is independent, so several quirks can apply to the same camera.
         */
        @JvmStatic
        fun getCameraQuirks(characteristics: w.r_2): h2.u1_2 {
            val quirks = ArrayList<Any?>()
            // Hardware level 2 is the platform's INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY value; a
            // null level adds nothing.
            val hardwareLevel = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
            if (hardwareLevel != null && hardwareLevel == 2) {
                quirks.add(y.a(characteristics))
            }
            characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            // Device and model names are normalised with Locale.US before lookup, lower case for
            // some lists and upper case for others, so the comparison ignores case.
            if (y.x_2.a.contains(Build.DEVICE.lowercase(Locale.US))) {
                quirks.add(y.x_2())
            }
            val hardwareLevel2 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
            if (hardwareLevel2 != null && hardwareLevel2 == 2) {
                quirks.add(y.e_2(characteristics))
            }
            val model = Build.MODEL
            // LENS_FACING 1 is the platform's back-facing value and 0 the front-facing one; these
            // non-null casts expect the key to be present.
            if (y.u_2.a.contains(model.uppercase(Locale.US)) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            ) {
                quirks.add(y.u_2())
            }
            if (y.f_2.a.contains(model.uppercase(Locale.US)) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            ) {
                quirks.add(y.f_2())
            }
            val brand = Build.BRAND
            if ("motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true) ||
                "samsung".equals(brand, ignoreCase = true) && "".equals(model, ignoreCase = true) ||
                "samsung".equals(brand, ignoreCase = true) && "".equals(model, ignoreCase = true)
            ) {
                quirks.add(y.h0_2())
            }
            var hasModelPrefix = false
            // A model matches y.q_2 when it starts with any listed prefix; the loop stops at the
            // first match.
            for (prefix in y.q_2.a as Iterable<String>) {
                if (Build.MODEL.uppercase(Locale.US).startsWith(prefix)) {
                    hasModelPrefix = true
                    break
                }
            }
            if (hasModelPrefix && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                quirks.add(y.q_2())
            }
            // Applies only below API 33, to front-facing cameras of a single brand compared
            // without case.
            if (Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33 &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            ) {
                quirks.add(y.b_2())
            }
            val hardwareLevel3 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
            if (hardwareLevel3 != null && hardwareLevel3 == 2) {
                quirks.add(y.i_2())
            }
            val hardwareLevel4 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
            if (hardwareLevel4 != null && hardwareLevel4 == 2) {
                quirks.add(z_2())
            }
            val hardwareLevel5 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
            if (hardwareLevel5 != null && hardwareLevel5 == 2) {
                quirks.add(y.h_2())
            }
            // y.s_2 applies either to a model in the first list with a front-facing camera
            // (LENS_FACING 0) or to any camera of a model in the second list.
            val backCameraMatch = y.s_2.b.contains(model.lowercase(Locale.US)) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            val modelMatch = y.s_2.a.contains(model.lowercase(Locale.US))
            if (backCameraMatch || modelMatch) {
                quirks.add(y.s_2())
            }
            if (y.v_2.a.contains(model.lowercase(Locale.US)) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            ) {
                quirks.add(y.v_2())
            }
            if (y.r_2.a.contains(model.lowercase(Locale.US)) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            ) {
                quirks.add(y.r_2())
            }
            return h2.u1_2(1, quirks)
        }

        /**
         * Album settings sheet whose delete action opens a confirmation. Unlike
         * DeleteAlbumDialogs, the open flag is remembered here, starts false, and is handed to the
         * content lambda ok.w_2 variant 0.
         */
        @JvmStatic
        fun DeleteAlbumDialog(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            onDelete: Function0<Unit>,
            onSettings: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-2103422402)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDelete)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onSettings)) 2048 else 1024)
            }
            // Four slots: 0x16db with 1170 (0x492) is the unchanged pattern for modifier,
            // onDismiss, onDelete and onSettings.
            if (flags and 0x16db == 1170 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                var dialogSlot = composerImpl.O()
                val emptySlot = h_2.r0
                if (dialogSlot === emptySlot) {
                    dialogSlot = bq.h0_2.m0(false)
                    composerImpl.j0(dialogSlot)
                }
                val showDialog = dialogSlot as h2.i1_2
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val scopeSlot = composerImpl.O()
                val coroutineScope = ((if (scopeSlot === emptySlot) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
                composerImpl.a0(-580055212)
                // The confirmation uses the delete_album_question and delete_album_confirmation
                // strings; confirm goes through ok.o_2 variant 1 with onDelete and showDialog.
                if (showDialog.getValue() as Boolean) {
                    val title = f0_2.D0(R.string.delete_album_question, composerImpl)
                    val message = f0_2.D0(R.string.delete_album_confirmation, composerImpl)
                    val dismissChanged = composerImpl.h(showDialog)
                    val dismissSlot = composerImpl.O()
                    val onDismissDialog = (if (dismissChanged || dismissSlot === emptySlot) wn.f_2.j(showDialog, 4, composerImpl) else dismissSlot) as Function0<*>
                    val confirmChanged = composerImpl.h(onDelete) or composerImpl.h(showDialog)
                    var confirmSlot = composerImpl.O()
                    if (confirmChanged || confirmSlot === emptySlot) {
                        confirmSlot = ok.o_2(onDelete, showDialog, 1)
                        composerImpl.j0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as Function0<*>
                    val cancelChanged = composerImpl.h(showDialog)
                    val cancelSlot = composerImpl.O()
                    h8.d_2.i(
                        null, title, message, null, null, onDismissDialog, onConfirm,
                        (if (cancelChanged || cancelSlot === emptySlot) wn.f_2.j(showDialog, 5, composerImpl) else cancelSlot) as Function0<*>,
                        composerImpl, 0, 25,
                    )
                }
                composerImpl.s(false)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                g0.q_2.b(
                    v1_2(coroutineScope, onDismiss, sheetState, 4), actualModifier, sheetState, null, containerColor,
                    0L, 0.0f, 0L, ok.b_2.d, null,
                    p2.p_2.b(composerImpl, 625528665, ok.w_2(actualModifier, onSettings, flags, showDialog, 0)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.x_2(changed, defaults, 0, actualModifier, onDismiss, onDelete, onSettings)
            }
        }

        /**
         * Reads the motion scale from the t2.p_2 context element; a context without it gives 1.0,
         * and a negative value throws IllegalStateException. runAnimation calls this for every
         * frame.
         */
        @JvmStatic
        fun getAnimationScale(context: CoroutineContext): Float {
            val motionScale = context[h2_2.D0] as t2.p_2?
            val scale = motionScale?.v0() ?: 1.0f
            check(scale >= 0.0f) { "negative scale factor" }
            return scale
        }

        /**
         * Sheet showing qrCode with share and copy actions. No flags are computed: changed and
         * shareFlags go straight to the content lambda t_2, and modifier goes to the content while
         * the sheet itself receives null.
         */
        @JvmStatic
        fun QrCodeDialog(
            modifier: t2.n_2?,
            qrCode: Bitmap,
            onDismiss: Function0<Unit>,
            onShare: Function0<Unit>,
            onCopy: Function0<Unit>,
            shareFlags: Int,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-1612309292)
            val actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
            val sheetState = g0.q_2.C(true, composerImpl, 2)
            val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
            val dismissChanged = composerImpl.h(onDismiss)
            val dismissSlot = composerImpl.O()
            g0.q_2.b(
                (if (dismissChanged || dismissSlot === h_2.r0) co.c_2.o(onDismiss, 12, composerImpl) else dismissSlot) as Function0<*>,
                null, sheetState, null, containerColor, 0L, 0.0f, 0L, ok.b_2.e, null,
                p2.p_2.b(composerImpl, 1878340655, t_2(actualModifier, shareFlags, onShare, changed, onCopy, qrCode)),
                composerImpl, 100663296, 6, 746,
            )
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.y_2(actualModifier, qrCode, onDismiss, onShare, onCopy, shareFlags, changed, defaults)
            }
        }

        /**
         * Returns normally for an empty list; for any non-empty list it passes the first element
         * to a8.a.w and then throws NullPointerException.
         */
        @JvmStatic
        fun throwIfNotEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                a8.a.w(iterator.next())
                throw NullPointerException()
            }
        }

        /**
         * Clickable row with a leading check icon and a text label, emitted inline. modifier has
         * no slot check, so flags track only text (bits 4 to 6), checked (7 to 9, through i() for
         * a Boolean) and onClick (10 to 12).
         */
        @JvmStatic
        fun CheckmarkText(
            modifier: t2.n_2?,
            text: String,
            checked: Boolean,
            onClick: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-995842840)
            var flags = if (defaults and 2 != 0) {
                changed or 0x30
            } else if (changed and 0x70 == 0) {
                (if (composerImpl.h(text)) 32 else 16) or changed
            } else {
                changed
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.i(checked)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onClick)) 2048 else 1024)
            }
            // 0x16d1 leaves out bits 1 to 3, and 1168 (0x490) means text, checked and onClick all
            // read unchanged.
            val actualModifier: t2.n_2?
            if (flags and 0x16d1 == 1168 && composerImpl.E()) {
                composerImpl.T()
                actualModifier = modifier
            } else {
                val companion = t2.k_2.b
                actualModifier = if (defaults and 1 != 0) companion else modifier
                val verticalAlignment = h2_2.z0
                // The row modifier starts from the companion passed through e_2.f, gets onClick as
                // its click handler, and is padded with 16 and 8 through a.o.
                val clickable = androidx.compose.foundation.a.k(
                    androidx.compose.foundation.layout.e_2.f(companion), false, null, onClick, 7,
                )
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a.o(clickable, 16f, spacing)
                // The measure policy, local map and materialized modifier are computed first; then
                // the node is created with n(constructor) when O is true or reused through m0()
                // otherwise, and each value is written with its r3.f_2 entry.
                val rowMeasurePolicy = v0_2.a(q1.j_2.a, verticalAlignment, composerImpl, 48)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = ls.d0_2.P(composerImpl, padded)
                val constructor = r3.f_2.b
                // invalidApplier is called when the composer's applier is not an h2.e_2.
                if (composerImpl.a_2 !is h2.e_2) {
                    invalidApplier()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, rowMeasurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
                val setCompositeKeyHash = r3.f_2.i
                // The composite key hash is written when the node is new or the stored value
                // differs from the current one.
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    i.d_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
                // Checked shows a 20-unit icon plus an 8-unit spacer; unchecked shows one 28-unit
                // spacer, the same 20 + 8, so the labels line up either way.
                if (checked) {
                    composerImpl.a0(-1424994463)
                    d1_2.a(
                        x9.e_2.B(R.drawable.check_snackbar_black_outline, composerImpl, 0), null,
                        androidx.compose.foundation.layout.e_2.m(companion, 20f), 0L, composerImpl, 440, 8,
                    )
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(companion, spacing), composerImpl)
                    composerImpl.s(false)
                } else {
                    composerImpl.a0(-1424994181)
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(companion, 28f), composerImpl)
                    composerImpl.s(false)
                }
                val textStyle = (composerImpl.m(d7_2.a) as c7_2).k
                // flags shr 3 and 0xe moves text's slot from bits 4 to 6 to bits 1 to 3, the first
                // parameter slot of a7_2.b, which receives text.
                a7_2.b(
                    text, null, (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).m(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composerImpl, flags shr 3 and 0xe, 0, 65530,
                )
                composerImpl.s(true)
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.z_2(actualModifier, text, checked, onClick, changed, defaults, 0)
            }
        }

        /** Returns the line of [offset]; at a line boundary [inclusive] selects the earlier line. */
        @JvmStatic
        fun getOffsetLine(layout: Layout, offset: Int, inclusive: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            var line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An offset strictly inside a line needs no tie-break.
            if (lineStart != offset && lineEnd != offset) {
                return line
            }
            if (lineStart == offset) {
                if (inclusive) {
                    line--
                }
            } else if (!inclusive) {
                line++
            }
            return line
        }

        /**
         * Variant of DeleteAlbumDialog whose confirmation flag showDialog belongs to the caller as
         * a fifth slot (bits 13 to 15), and whose sheet is dismissed through a remembered co.c_2.o
         * callback instead of v1_2 with a scope. The sheet gets null as modifier; actualModifier
         * goes to the content.
         */
        @JvmStatic
        fun DeleteAlbumDialogs(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            onDelete: Function0<Unit>,
            onSettings: Function0<Unit>,
            showDialog: h2.i1_2,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-1116165411)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDelete)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onSettings)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (0xe000 and changed == 0) {
                flags = flags or (if (composerImpl.h(showDialog)) 16384 else 8192)
            }
            // 0xb6db with 9362 (0x2492) checks five slots.
            if (0xb6db and flags == 9362 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                composerImpl.a0(1655504278)
                val isShowing = showDialog.getValue() as Boolean
                val emptySlot = h_2.r0
                if (isShowing) {
                    val title = f0_2.D0(R.string.delete_album_question, composerImpl)
                    val message = f0_2.D0(R.string.delete_album_confirmation, composerImpl)
                    val dismissChanged = composerImpl.h(showDialog)
                    val dismissSlot = composerImpl.O()
                    val onDismissDialog = (if (dismissChanged || dismissSlot === emptySlot) wn.f_2.j(showDialog, 7, composerImpl) else dismissSlot) as Function0<*>
                    val confirmChanged = composerImpl.h(onDelete) or composerImpl.h(showDialog)
                    var confirmSlot = composerImpl.O()
                    if (confirmChanged || confirmSlot === emptySlot) {
                        confirmSlot = ok.o_2(onDelete, showDialog, 2)
                        composerImpl.j0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as Function0<*>
                    val cancelChanged = composerImpl.h(showDialog)
                    val cancelSlot = composerImpl.O()
                    h8.d_2.i(
                        null, title, message, null, null, onDismissDialog, onConfirm,
                        (if (cancelChanged || cancelSlot === emptySlot) wn.f_2.j(showDialog, 8, composerImpl) else cancelSlot) as Function0<*>,
                        composerImpl, 0, 25,
                    )
                }
                composerImpl.s(false)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                val sheetDismissChanged = composerImpl.h(onDismiss)
                val sheetDismissSlot = composerImpl.O()
                g0.q_2.b(
                    (if (sheetDismissChanged || sheetDismissSlot === emptySlot) co.c_2.o(onDismiss, 15, composerImpl) else sheetDismissSlot) as Function0<*>,
                    null, sheetState, null, containerColor, 0L, 0.0f, 0L, ok.b_2.c, null,
                    p2.p_2.b(composerImpl, 936098850, ok.w_2(actualModifier, onSettings, flags, showDialog, 1)),
                    composerImpl, 100663296, 6, 746,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = j1.h0_2(actualModifier, onDismiss, onDelete, onSettings, showDialog, changed, defaults, 6)
            }
        }

        /** Number of code words needed for the run starting at [start]; its length goes to [length]. */
        @JvmStatic
        fun computeEncodedLength(input: dk.f_2, start: Int, doubleDigit: Boolean, length: IntArray): Int {
            var count = 0
            for (index in start until input.b.size) {
                // Any position where input.a holds ends the run with 0, so such a character can
                // never sit inside a mode-2 or mode-3 run.
                if (input.a(index)) {
                    length[0] = 0
                    return 0
                }
                val ch = input.charAt(index)
                // A character passing Y (doubleDigit) or Z (otherwise) costs one unit.
                if (doubleDigit && d9.s_2.Y(ch) || !doubleDigit && d9.s_2.Z(ch)) {
                    count++
                } else if (!isExtendedAscii(ch, input.c)) {
                    count += 2
                } else {
                    // An extended character costs three units when the character minus 128 passes
                    // the same Y or Z test, and four units otherwise.
                    var code = ch.code and 0xff
                    if (code >= 128) {
                        if (!doubleDigit || !d9.s_2.Y((code - 128).toChar())) {
                            if (doubleDigit) {
                                count += 4
                            } else {
                                code -= 128
                                if (!d9.s_2.Z(code.toChar())) {
                                    count += 4
                                } else {
                                    count += 3
                                }
                            }
                        } else {
                            count += 3
                        }
                    } else {
                        count += 4
                    }
                }
                // A run can stop when the unit count is a multiple of 3, or at the last input
                // character when the count leaves remainder 2. Without doubleDigit, three one-unit
                // characters reach 3 at the third, so length[0] is 3 and 1 is returned; at the end
                // of input a count of 5 returns ceil(5 / 3) = 2.
                if (count % 3 == 0 || (count - 2) % 3 == 0 && index + 1 == input.b.size) {
                    length[0] = index - start + 1
                    return Math.ceil(count / 3.0).toInt()
                }
            }
            // Reaching the end of input without such a stopping point also returns 0 with length
            // 0.
            length[0] = 0
            return 0
        }

        /**
         * Gallery-or-camera picker sheet with four slots. CameraPickerDialog has the same
         * parameters and differs only in the ok.a0_2 content variant (0 here), the dismiss code
         * and the ok.x_2 restart variant.
         */
        @JvmStatic
        fun PhotoPickerDialog(
            modifier: t2.n_2?,
            onClickGallery: Function0<Unit>,
            onDismiss: Function0<Unit>,
            onCameraClick: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-1678185317)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onClickGallery)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onCameraClick)) 2048 else 1024)
            }
            if (flags and 0x16db == 1170 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                val dismissChanged = composerImpl.h(onDismiss)
                val dismissSlot = composerImpl.O()
                g0.q_2.b(
                    (if (dismissChanged || dismissSlot === h_2.r0) co.c_2.o(onDismiss, 17, composerImpl) else dismissSlot) as Function0<*>,
                    actualModifier, sheetState, null, containerColor, 0L, 0.0f, 0L, ok.b_2.o, null,
                    p2.p_2.b(composerImpl, 1362072992, ok.a0_2(flags, 0, actualModifier, onClickGallery, onCameraClick)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.x_2(changed, defaults, 1, actualModifier, onClickGallery, onDismiss, onCameraClick)
            }
        }

        /**
         * Returns the k6.a scope stored on the view model under the JOB_KEY string, creating and
         * storing one on first use.
         */
        @JvmStatic
        fun getViewModelScope(viewModel: androidx.lifecycle.j1_2): k6.a {
            // Holding viewModelScopeLock across both lookup and store means two threads calling at
            // once get the same scope instead of creating two.
            return synchronized(viewModelScopeLock) {
                var scope = viewModel.c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as k6.a?
                if (scope == null) {
                    var context: CoroutineContext = EmptyCoroutineContext
                    // The context comes from qs.o_2.a's f; when that read throws ip.h_2 or
                    // IllegalStateException, EmptyCoroutineContext is used, and either way the
                    // x9.e_2.b() element is added.
                    try {
                        context = (qs.o_2.a as ms.d_2).f
                    } catch (e: ip.h_2) {
                    } catch (e: IllegalStateException) {
                    }
                    scope = k6.a(context.plus(x9.e_2.b()))
                    viewModel.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
                }
                scope
            }
        }

        /**
         * Print sheet listing galleries and printers, with help, print, printer change and
         * quantity callbacks passed to the content ok.f0_2.
         */
        @JvmStatic
        fun PrintDialog(
            modifier: t2.n_2?,
            galleries: List<*>,
            printers: List<*>,
            onHelp: Function0<Unit>,
            onPrint: Function0<Unit>,
            onDismiss: Function0<Unit>,
            onPrinterChange: Function1<Any?, Unit>,
            onChangeQty: Function2<Any?, Any?, Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-440422072)
            val actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
            // An empty galleries list shows no sheet but still registers restart variant 0 before
            // returning, so the function stays restartable on this path too.
            if (galleries.isEmpty()) {
                val restartScope = composerImpl.w()
                if (restartScope != null) {
                    restartScope.d = ok.b0_2(
                        actualModifier, galleries, printers, onHelp, onPrint, onDismiss, onPrinterChange, onChangeQty,
                        changed, defaults, 0,
                    )
                }
                return
            }
            val sheetState = g0.q_2.C(true, composerImpl, 2)
            val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
            val dismissChanged = composerImpl.h(onDismiss)
            val dismissSlot = composerImpl.O()
            g0.q_2.b(
                (if (dismissChanged || dismissSlot === h_2.r0) co.c_2.o(onDismiss, 19, composerImpl) else dismissSlot) as Function0<*>,
                null, sheetState, null, containerColor, 0L, 0.0f, 0L, ok.b_2.j, null,
                p2.p_2.b(
                    composerImpl, 486843853,
                    ok.f0_2(actualModifier, printers, onPrinterChange, changed, onPrint, onHelp, galleries, onChangeQty),
                ),
                composerImpl, 100663296, 6, 746,
            )
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.b0_2(
                    actualModifier, galleries, printers, onHelp, onPrint, onDismiss, onPrinterChange, onChangeQty,
                    changed, defaults, 1,
                )
            }
        }

        /**
         * Default-argument bridge for h0_2: mask bit 2 selects repeat mode 1 and its absence gives
         * 0; bit 4 zeroes the start offset. There is no repeat-mode parameter, so without bit 2
         * the mode is always 0.
         */
        @JvmStatic
        fun createInfiniteRepeatable(animation: k1.z_2, initialStartOffset: Long, mask: Int): h0_2 {
            val repeatMode = if (mask and 2 != 0) 1 else 0
            val startOffset = if (mask and 4 != 0) 0L else initialStartOffset
            return h0_2(animation, repeatMode, startOffset)
        }

        /**
         * Camera-first counterpart of PhotoPickerDialog, using ok.a0_2 variant 1, dismiss code 22
         * and ok.x_2 restart variant 2.
         */
        @JvmStatic
        fun CameraPickerDialog(
            modifier: t2.n_2?,
            onClickGallery: Function0<Unit>,
            onDismiss: Function0<Unit>,
            onCameraClick: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-1143170561)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onClickGallery)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onCameraClick)) 2048 else 1024)
            }
            if (flags and 0x16db == 1170 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                val dismissChanged = composerImpl.h(onDismiss)
                val dismissSlot = composerImpl.O()
                g0.q_2.b(
                    (if (dismissChanged || dismissSlot === h_2.r0) co.c_2.o(onDismiss, 22, composerImpl) else dismissSlot) as Function0<*>,
                    actualModifier, sheetState, null, containerColor, 0L, 0.0f, 0L, ok.b_2.a_2, null,
                    p2.p_2.b(composerImpl, -82110460, ok.a0_2(flags, 1, actualModifier, onClickGallery, onCameraClick)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.x_2(changed, defaults, 2, actualModifier, onClickGallery, onDismiss, onCameraClick)
            }
        }

        /**
         * Photo delete sheet: like DeleteAlbumDialog but with only onDismiss and onDelete, a
         * locally remembered open flag and the delete_photo_album strings; the content ok.h0_2
         * receives only that flag.
         */
        @JvmStatic
        fun DeleteAlbumPhotoDialog(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            onDelete: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(2140692646)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onDelete)) 256 else 128)
            }
            if (flags and 0x2db == 146 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                var dialogSlot = composerImpl.O()
                val emptySlot = h_2.r0
                if (dialogSlot === emptySlot) {
                    dialogSlot = bq.h0_2.m0(false)
                    composerImpl.j0(dialogSlot)
                }
                val showDeleteDialog = dialogSlot as h2.i1_2
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val scopeSlot = composerImpl.O()
                val coroutineScope = ((if (scopeSlot === emptySlot) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
                composerImpl.a0(-1916670281)
                if (showDeleteDialog.getValue() as Boolean) {
                    val title = f0_2.D0(R.string.delete_photo_album_question, composerImpl)
                    val message = f0_2.D0(R.string.delete_photo_album_confirmation, composerImpl)
                    val dismissChanged = composerImpl.h(showDeleteDialog)
                    val dismissSlot = composerImpl.O()
                    val onDismissDialog = (if (dismissChanged || dismissSlot === emptySlot) wn.f_2.j(showDeleteDialog, 10, composerImpl) else dismissSlot) as Function0<*>
                    val confirmChanged = composerImpl.h(onDelete) or composerImpl.h(showDeleteDialog)
                    var confirmSlot = composerImpl.O()
                    if (confirmChanged || confirmSlot === emptySlot) {
                        confirmSlot = ok.o_2(onDelete, showDeleteDialog, 3)
                        composerImpl.j0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as Function0<*>
                    val cancelChanged = composerImpl.h(showDeleteDialog)
                    val cancelSlot = composerImpl.O()
                    h8.d_2.i(
                        null, title, message, null, null, onDismissDialog, onConfirm,
                        (if (cancelChanged || cancelSlot === emptySlot) wn.f_2.j(showDeleteDialog, 11, composerImpl) else cancelSlot) as Function0<*>,
                        composerImpl, 0, 25,
                    )
                }
                composerImpl.s(false)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                g0.q_2.b(
                    v1_2(coroutineScope, onDismiss, sheetState, 5), actualModifier, sheetState, null, containerColor,
                    0L, 0.0f, 0L, ok.b_2.h, null,
                    p2.p_2.b(composerImpl, 673817409, ok.h0_2(showDeleteDialog, 0)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.n_2(actualModifier, onDismiss, onDelete, changed, defaults, 1)
            }
        }

        /**
         * Inverts a column-major 3x3 matrix through cofactors divided by the determinant, writing
         * into a new array. The identity inverts to the identity; a singular matrix makes det 0
         * and yields infinite or NaN entries instead of an exception.
         */
        @JvmStatic
        fun invertMatrix3x3(m: FloatArray): FloatArray {
            val a00 = m[0]
            val a10 = m[3]
            val a20 = m[6]
            val a01 = m[1]
            val a11 = m[4]
            val a21 = m[7]
            val a02 = m[2]
            val a12 = m[5]
            val a22 = m[8]

            val l11 = a11 * a22 - a21 * a12
            val l12 = a21 * a02 - a01 * a22
            val l13 = a01 * a12 - a11 * a02

            // The determinant reuses the three cofactors l11, l12 and l13, which are also the
            // first column of the result.
            val det = a00 * l11 + a10 * l12 + a20 * l13
            val dstArr = FloatArray(m.size)
            dstArr[0] = l11 / det
            dstArr[1] = l12 / det
            dstArr[2] = l13 / det
            dstArr[3] = (a20 * a12 - a10 * a22) / det
            dstArr[4] = (a00 * a22 - a20 * a02) / det
            dstArr[5] = (a10 * a02 - a00 * a12) / det
            dstArr[6] = (a10 * a21 - a20 * a11) / det
            dstArr[7] = (a20 * a01 - a00 * a21) / det
            dstArr[8] = (a00 * a11 - a10 * a01) / det
            return dstArr
        }

        /**
         * Upgrade prompt showing photo and album usage as progress values. Seven slots fill bits 1
         * to 21, and the four Int arguments are checked with f().
         */
        @JvmStatic
        fun UpgradePlanDialog(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            onUpgrade: Function0<Unit>,
            currentPlan: Int,
            usedPhotosCount: Int,
            usedAlbumsMax: Int,
            usedAlbumsCount: Int,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(930516318)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onUpgrade)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.f(currentPlan)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (0xe000 and changed == 0) {
                flags = flags or (if (composerImpl.f(usedPhotosCount)) 16384 else 8192)
            }
            if (defaults and 0x20 != 0) {
                flags = flags or 196608
            } else if (0x70000 and changed == 0) {
                flags = flags or (if (composerImpl.f(usedAlbumsMax)) 131072 else 65536)
            }
            if (defaults and 0x40 != 0) {
                flags = flags or 1572864
            } else if (0x380000 and changed == 0) {
                flags = flags or (if (composerImpl.f(usedAlbumsCount)) 1048576 else 524288)
            }
            // 0x2db6db with 599186 (0x92492) checks seven slots.
            if (flags and 0x2db6db == 599186 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val scopeSlot = composerImpl.O()
                val coroutineScope = ((if (scopeSlot === h_2.r0) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
                // Photo usage is capped at 50 before the progress computation, and the capped
                // value is also what the content receives.
                val photosUsed = Math.min(usedPhotosCount, 50)
                val photosProgress = i7.c0_2.D(photosUsed * 100 / 100, 0, 100)
                // Album progress is usedAlbumsCount × 100 divided by usedAlbumsMax, with 1 as
                // divisor when the max is below 1 so there is no division by zero: 3 of 5 gives
                // 60, and 2 with max 0 gives 200 before i7.c0_2.D is applied with 0 and 100.
                val albumsProgress = i7.c0_2.D(usedAlbumsCount * 100 / (if (usedAlbumsMax >= 1) usedAlbumsMax else 1), 0, 100)
                val progressColor: Long
                // Only photo progress picks the bar color: 100 or more takes b(), anything lower
                // s(); each branch sits in its own group with a distinct key.
                if (photosProgress >= 100) {
                    composerImpl.a0(1828184571)
                    progressColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).b()
                } else {
                    composerImpl.a0(1828184608)
                    progressColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).s()
                }
                composerImpl.s(false)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                g0.q_2.b(
                    v1_2(coroutineScope, onDismiss, sheetState, 6), actualModifier, sheetState, null, containerColor,
                    0L, 0.0f, 0L, ok.b_2.q, null,
                    p2.p_2.b(
                        composerImpl, -324192669,
                        j0_2(actualModifier, currentPlan, photosProgress, progressColor, albumsProgress, onUpgrade, flags, photosUsed, usedAlbumsCount, usedAlbumsMax),
                    ),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = k0_2(actualModifier, onDismiss, onUpgrade, currentPlan, usedPhotosCount, usedAlbumsMax, usedAlbumsCount, changed, defaults)
            }
        }

        /** True for Latin-1 upper-half characters other than the FNC1 marker. */
        @JvmStatic
        fun isExtendedAscii(ch: Char, fnc1: Int): Boolean =
            ch.code != fnc1 && ch >= '\u0080' && ch <= '\u00ff'

        /**
         * Album-only upgrade prompt; currentPlan and usedAlbumsCount take the second and third
         * slots and the two callbacks the fourth and fifth.
         */
        @JvmStatic
        fun UsageUpgradeDialog(
            modifier: t2.n_2?,
            currentPlan: Int,
            usedAlbumsCount: Int,
            onDismiss: Function0<Unit>,
            onUpgrade: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(1922472897)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.f(currentPlan)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.f(usedAlbumsCount)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (0xe000 and changed == 0) {
                flags = flags or (if (composerImpl.j(onUpgrade)) 16384 else 8192)
            }
            if (flags and 0xb6db == 9362 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val scopeSlot = composerImpl.O()
                val coroutineScope = ((if (scopeSlot === h_2.r0) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
                // Progress assumes a limit of 3 albums with integer division: 1 album gives 33, 2
                // give 66, 3 give 100.
                val progress = i7.c0_2.D(usedAlbumsCount * 100 / 3, 0, 100)
                val progressColor: Long
                if (progress >= 100) {
                    composerImpl.a0(-762682669)
                    progressColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).b()
                } else {
                    composerImpl.a0(-762682632)
                    progressColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).s()
                }
                composerImpl.s(false)
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                g0.q_2.b(
                    v1_2(coroutineScope, onDismiss, sheetState, 7), actualModifier, sheetState, null, containerColor,
                    0L, 0.0f, 0L, ok.b_2.r, null,
                    p2.p_2.b(
                        composerImpl, -600986490,
                        ok.m0_2(actualModifier, currentPlan, progress, progressColor, onUpgrade, flags, usedAlbumsCount),
                    ),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.n0_2(actualModifier, currentPlan, usedAlbumsCount, onDismiss, onUpgrade, changed, defaults)
            }
        }

        /**
         * Maps the lazy mode's ordinal to ip.n_2, ip.m_2 or ip.v_2; any other ordinal throws
         * androidx.fragment.app.b0_2.
         */
        @JvmStatic
        fun createLazyInitializer(mode: ip.g_2, initializer: Function0<Any?>): ip.f_2 =
            when (mode.ordinal) {
                0 -> ip.n_2(initializer)
                1 -> ip.m_2(initializer)
                2 -> ip.v_2(initializer)
                else -> throw androidx.fragment.app.b0_2()
            }

        /**
         * Row for one branding profile: name text taking the remaining width, a marker when
         * checked, and an edit button; tapping the row calls onSelectBranding. As in
         * CheckmarkText, modifier has no slot check.
         */
        @JvmStatic
        fun BrandingItem(
            modifier: t2.n_2?,
            name: String,
            checked: Boolean,
            onEdit: Function0<Unit>,
            onSelectBranding: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-561628408)
            var flags = if (defaults and 2 != 0) {
                changed or 0x30
            } else if (changed and 0x70 == 0) {
                (if (composerImpl.h(name)) 32 else 16) or changed
            } else {
                changed
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.i(checked)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onEdit)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (0xe000 and changed == 0) {
                flags = flags or (if (composerImpl.j(onSelectBranding)) 16384 else 8192)
            }
            // 0xb6d1 leaves out the modifier slot, and 9360 (0x2490) means name, checked, onEdit
            // and onSelectBranding all read unchanged.
            val actualModifier: t2.n_2?
            if (flags and 0xb6d1 == 9360 && composerImpl.E()) {
                composerImpl.T()
                actualModifier = modifier
            } else {
                val companion = t2.k_2.b
                actualModifier = if (defaults and 1 != 0) companion else modifier
                val padded = androidx.compose.foundation.layout.a.p(companion, 16f, 0.0f, 2)
                val selectChanged = composerImpl.h(onSelectBranding)
                val selectSlot = composerImpl.O()
                val emptySlot = h_2.r0
                // The row click and the edit button each remember their own callback, rebuilt only
                // when the matching argument changes.
                val onRowClick = (if (selectChanged || selectSlot === emptySlot) co.c_2.o(onSelectBranding, 26, composerImpl) else selectSlot) as Function0<*>
                val clickable = androidx.compose.foundation.a.k(padded, false, null, onRowClick, 7)
                val verticalAlignment = h2_2.z0
                val rowMeasurePolicy = v0_2.a(q1.j_2.e, verticalAlignment, composerImpl, 54)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = ls.d0_2.P(composerImpl, clickable)
                val constructor = r3.f_2.b
                if (composerImpl.a_2 !is h2.e_2) {
                    invalidApplier()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, rowMeasurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
                val setCompositeKeyHash = r3.f_2.i
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    i.d_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
                val textStyle = (composerImpl.m(d7_2.a) as c7_2).k
                val textColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).m()
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the text the remaining row width, so the
                // marker and edit button sit at the end.
                a7_2.b(
                    name, LayoutWeightElement(1.0f, true), textColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composerImpl, flags shr 3 and 0xe, 0, 65528,
                )
                composerImpl.a0(-1570653734)
                if (checked) {
                    h8.f_2.k(androidx.compose.foundation.a.e(companion, -5086422394470400L), composerImpl, 6, 0)
                }
                composerImpl.s(false)
                val editChanged = composerImpl.h(onEdit)
                val editSlot = composerImpl.O()
                b0.d_2.c(
                    (if (editChanged || editSlot === emptySlot) co.c_2.o(onEdit, 27, composerImpl) else editSlot) as Function0<*>,
                    null, false, null, null, ok.b_2.v, composerImpl, 196608, 30,
                )
                composerImpl.s(true)
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = ok.o0_2(actualModifier, name, checked, onEdit, onSelectBranding, changed, defaults)
            }
        }

        @JvmStatic
        fun createUnsafeLazy(initializer: Function0<Any?>): ip.n_2 = ip.n_2(initializer)

        /**
         * Lazy list of branding profiles; the item content s0_2 receives the profiles and the
         * three callbacks, and changed shr 3 and 0x70 forwards part of changed to d9.q_2.c.
         */
        @JvmStatic
        fun ProfileList(
            changed: Int,
            defaults: Int,
            state: r1.f0_2,
            composer: h2.l_2,
            modifier: t2.n_2?,
            profiles: List<*>,
            onCreateBranding: Function0<Unit>,
            onEdit: Function1<Any?, Unit>,
            onSelectBranding: Function1<Any?, Unit>,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-1432887133)
            val actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
            d9.q_2.c(
                androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.j(actualModifier), 0.0f, 4f, 1),
                state, null, false, null, null, null, false,
                s0_2(profiles, onEdit, changed, onSelectBranding, onCreateBranding, 0),
                composerImpl, changed shr 3 and 0x70, 252,
            )
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = t0_2(actualModifier, profiles, state, onEdit, onSelectBranding, onCreateBranding, changed, defaults, 0)
            }
        }

        /**
         * Multiplies column-major matrices as lhs × rhs, with element (row r, column c) at index c
         * × 3 + r. Applied to a vector, the product applies rhs first and lhs second; neither
         * input is changed.
         */
        @JvmStatic
        fun multiplyMatrix3x3(lhs: FloatArray, rhs: FloatArray): FloatArray {
            val result = FloatArray(9)
            result[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2]
            result[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2]
            result[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2]

            result[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5]
            result[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5]
            result[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5]

            result[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8]
            result[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8]
            result[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8]
            return result
        }

        /**
         * Sheet hosting the profile list. No flags are computed, and changed shl 3 and 0x70 moves
         * the modifier slot into the sheet's second parameter slot.
         */
        @JvmStatic
        fun ProfilesDialog(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            profiles: List<*>,
            state: r1.f0_2,
            onBrandingEdit: Function1<Any?, Unit>,
            onSelectBranding: Function1<Any?, Unit>,
            onCreateBranding: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(-238260679)
            val actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
            val sheetState = g0.q_2.C(true, composerImpl, 2)
            val scopeSlot = composerImpl.O()
            val coroutineScope = ((if (scopeSlot === h_2.r0) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
            val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
            g0.q_2.b(
                v1_2(coroutineScope, onDismiss, sheetState, 8), actualModifier, sheetState, null, containerColor,
                0L, 0.0f, 0L, ok.b_2.t, null,
                p2.p_2.b(
                    composerImpl, 794149694,
                    ok.v0_2(profiles, state, onBrandingEdit, changed, onSelectBranding, onCreateBranding),
                ),
                composerImpl, changed shl 3 and 0x70 or 0x6000000, 6, 744,
            )
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = f2.g_2(
                    actualModifier, onDismiss, profiles, state, onBrandingEdit, onSelectBranding, onCreateBranding,
                    changed, defaults, 1,
                )
            }
        }

        /**
         * Computes diag(a) × b for a column-major b: row r of b is scaled by a[r]. With a = (2, 1,
         * 1) only the first row is doubled.
         */
        @JvmStatic
        fun multiplyDiagonal(a: FloatArray, b: FloatArray): FloatArray {
            val r = FloatArray(9)
            r[0] = a[0] * b[0]
            r[1] = a[1] * b[1]
            r[2] = a[2] * b[2]

            r[3] = a[0] * b[3]
            r[4] = a[1] * b[4]
            r[5] = a[2] * b[5]

            r[6] = a[0] * b[6]
            r[7] = a[1] * b[7]
            r[8] = a[2] * b[8]
            return r
        }

        /**
         * Filter sheet with four slots; currentFilter is checked with h() as an object, and the
         * content y0_2 receives the filter, onToggle and onDismiss.
         */
        @JvmStatic
        fun FilterDialog(
            modifier: t2.n_2?,
            onDismiss: Function0<Unit>,
            onToggle: Function1<Any?, Unit>,
            currentFilter: dm.d_2,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(351769926)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                flags = flags or 0x30
            } else if (changed and 0x70 == 0) {
                flags = flags or (if (composerImpl.j(onDismiss)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onToggle)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.h(currentFilter)) 2048 else 1024)
            }
            if (flags and 0x16db == 1170 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = t2.k_2.b
                }
                val sheetState = g0.q_2.C(true, composerImpl, 2)
                val scopeSlot = composerImpl.O()
                val coroutineScope = ((if (scopeSlot === h_2.r0) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
                val containerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).w()
                g0.q_2.b(
                    v1_2(coroutineScope, onDismiss, sheetState, 9), actualModifier, sheetState, null, containerColor,
                    0L, 0.0f, 0L, ok.b_2.w, null,
                    p2.p_2.b(composerImpl, 2123277835, y0_2(actualModifier, currentFilter, onToggle, onDismiss, flags)),
                    composerImpl, flags shl 3 and 0x70 or 0x6000000, 6, 744,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = m1.p_2(actualModifier, onDismiss, onToggle, currentFilter, changed, defaults)
            }
        }

        /**
         * Replaces v with m × v for a column-major m, in place. The three components are read into
         * locals first, because otherwise v[1] and v[2] would be computed from the already updated
         * v[0].
         */
        @JvmStatic
        fun multiplyMatrixVector(m: FloatArray, v: FloatArray) {
            val v0 = v[0]
            val v1 = v[1]
            val v2 = v[2]

            v[0] = m[0] * v0 + m[3] * v1 + m[6] * v2
            v[1] = m[1] * v0 + m[4] * v1 + m[7] * v2
            v[2] = m[2] * v0 + m[5] * v1 + m[8] * v2
        }

        /**
         * Login form: remembers email and password text, a loading flag, a coroutine scope and a
         * snackbar host, registers sign-in launchers, and renders a scaffold whose content gets
         * those states and launchers. One-off effects on uiEffect are handled in an effect keyed
         * on Unit.
         */
        @JvmStatic
        fun LoginContent(
            modifier: t2.n_2?,
            uiState: tk.a0_2,
            uiEffect: os.h_2,
            onEvent: Function1<Any?, Unit>,
            onNavigateHome: Function0<Unit>,
            onNavigateRegister: Function0<Unit>,
            onNavigateForgotPassword: Function0<Unit>,
            onNavigateSetupProfile: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(88450628)
            val actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
            var emailSlot = composerImpl.O()
            val emptySlot = h_2.r0
            if (emailSlot === emptySlot) {
                emailSlot = bq.h0_2.m0("")
                composerImpl.j0(emailSlot)
            }
            val emailState = emailSlot as h2.i1_2
            var passwordSlot = composerImpl.O()
            if (passwordSlot === emptySlot) {
                passwordSlot = bq.h0_2.m0("")
                composerImpl.j0(passwordSlot)
            }
            val passwordState = passwordSlot as h2.i1_2
            composerImpl.m(x1_2.g)
            val context = composerImpl.m(AndroidCompositionLocals_androidKt.b) as Context
            val scopeSlot = composerImpl.O()
            val coroutineScope = ((if (scopeSlot === emptySlot) co.c_2.f(h8.d_2.i0(composerImpl), composerImpl) else scopeSlot) as h2.a0_2).a
            val snackbarSlot = composerImpl.O()
            val snackbarHostState = (if (snackbarSlot === emptySlot) kq.h_2.e(composerImpl) else snackbarSlot) as z3_2
            f0_2.D0(R.string.login_success, composerImpl)
            val loadingSlot = composerImpl.O()
            if (loadingSlot === emptySlot) {
                composerImpl.j0(bq.h0_2.m0(false))
            }
            // Both activity-result launchers use the j.c_2(5) contract; their tk.i_2 handlers get
            // onEvent, scope and snackbar host and differ only in the last argument, 1 here and 0
            // for signInResultLauncher.
            val resultLauncher = kotlin.jvm.internal.l_2.L(j.c_2(5), tk.i_2(onEvent, coroutineScope, snackbarHostState, 1), composerImpl, 8)
            val scopes = f0_2.j0("email") as List<String>
            val customParameters = sc.a.D0(ip.i_2("locale", "")) as Map<Any?, Any?>
            // The OAuth provider is configured through its Bundle: the scope list holds only
            // "email", and the custom parameter map holds one "locale" entry.
            val providerBuilder = ne.b_2()
            (providerBuilder.a as Bundle).putStringArrayList("generic_oauth_scopes", ArrayList(scopes))
            (providerBuilder.a as Bundle).putSerializable("generic_oauth_custom_parameters", HashMap(customParameters))
            val provider = providerBuilder.n()
            val signInResultLauncher = kotlin.jvm.internal.l_2.L(j.c_2(5), tk.i_2(onEvent, coroutineScope, snackbarHostState, 0), composerImpl, 8)
            cg.a(false, null, null, true, null, null, false)
            // The web_client_id resource string is passed to ei.b_2.q and then to cg.a.
            val webClientId = context.getString(R.string.web_client_id)
            ei.b_2.q(webClientId)
            cg.a(true, webClientId, null, false, null, null, false)
            // credentialRef starts from a remembered slot that holds null on the first pass; the
            // tk.k_2 callback receives the ref together with onEvent.
            val credentialRef = kotlin.jvm.internal.a0_2()
            var credentialSlot = composerImpl.O()
            if (credentialSlot === emptySlot) {
                credentialSlot = null
                composerImpl.j0(null)
            }
            credentialRef.a = credentialSlot
            kotlin.jvm.internal.l_2.L(j.l_2(), tk.k_2(credentialRef, onEvent, 0), composerImpl, 8)
            // tk.c_2 receives uiEffect, the snackbar host and the four navigation callbacks, so
            // navigation is driven from effects rather than state.
            h8.d_2.E(
                Unit,
                tk.c_2(uiEffect, snackbarHostState, onNavigateRegister, onNavigateForgotPassword, onNavigateHome, onNavigateSetupProfile, null),
                composerImpl,
            )
            g3_2.a(
                null, null, null,
                p2.p_2.b(composerImpl, -378666946, rk.d_2(snackbarHostState, actualModifier, 1)),
                null, 0, 0L, 0L, null,
                p2.p_2.b(
                    composerImpl, 2066039189,
                    tk.g_2(actualModifier, emailState, uiState, passwordState, onEvent, changed, resultLauncher, provider, signInResultLauncher, 0),
                ),
                composerImpl, 805309440, 503,
            )
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = j1.y_2(
                    actualModifier, uiState, uiEffect, onEvent, onNavigateHome, onNavigateRegister,
                    onNavigateForgotPassword, onNavigateSetupProfile, changed, defaults, 1,
                )
            }
        }

        /**
         * A split of value into one part gives a host without port; two parts give host and port,
         * and Integer.parseInt throws NumberFormatException for a non-numeric port. Any other
         * number of parts throws IllegalStateException.
         */
        @JvmStatic
        fun parseProxyHostPort(value: String): sa.s_2 {
            val parts = `is`.q_2.p1(2, 2, value, charArrayOf()) as List<String>
            return when (parts.size) {
                1 -> sa.s_2(parts[0], null)
                2 -> sa.s_2(parts[0], Integer.parseInt(parts[1]))
                else -> throw IllegalStateException("invalid no proxy host: $value")
            }
        }

        /**
         * Entry composable for login: resolves the LoginViewModel, collects its state h, runs a
         * navigator effect keyed on Unit and delegates to LoginContent. modifier has no slot, and
         * the model slot (bits 4 to 6) is set to 0x10 when the model is defaulted.
         */
        @JvmStatic
        fun LoginScreen(
            modifier: t2.n_2?,
            model: LoginViewModel?,
            onNavigateHome: Function0<Unit>,
            onNavigateRegister: Function0<Unit>,
            onNavigateForgotPassword: Function0<Unit>,
            onNavigateSetupProfile: Function0<Unit>,
            composer: h2.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as h2.p_2
            composerImpl.b0(1804144542)
            val modelDefault = defaults and 2
            var flags = if (modelDefault != 0) changed or 0x10 else changed
            if (defaults and 4 != 0) {
                flags = flags or 0x180
            } else if (changed and 0x380 == 0) {
                flags = flags or (if (composerImpl.j(onNavigateHome)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                flags = flags or 0xc00
            } else if (changed and 0x1c00 == 0) {
                flags = flags or (if (composerImpl.j(onNavigateRegister)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                flags = flags or 0x6000
            } else if (changed and 0xe000 == 0) {
                flags = flags or (if (composerImpl.j(onNavigateForgotPassword)) 16384 else 8192)
            }
            if (defaults and 0x20 != 0) {
                flags = flags or 196608
            } else if (changed and 0x70000 == 0) {
                flags = flags or (if (composerImpl.j(onNavigateSetupProfile)) 131072 else 65536)
            }
            // Skipping is only allowed when the model came from its default (modelDefault 2);
            // 0x5b6d1 with 74896 (0x12490) then checks the model slot and the four navigation
            // slots.
            val actualModifier: t2.n_2?
            val viewModel: LoginViewModel?
            if (modelDefault == 2 && flags and 0x5b6d1 == 74896 && composerImpl.E()) {
                composerImpl.T()
                actualModifier = modifier
                viewModel = model
            } else {
                composerImpl.V()
                // Bit 1 of changed with D() false keeps the arguments as given and only clears the
                // model slot when the model was defaulted; otherwise defaults are resolved, giving
                // the companion modifier and a view model from the current ViewModelStoreOwner.
                if (changed and 1 != 0 && !composerImpl.D()) {
                    composerImpl.T()
                    if (modelDefault != 0) {
                        flags = flags and 0x70.inv()
                    }
                    actualModifier = modifier
                    viewModel = model
                } else {
                    actualModifier = if (defaults and 1 != 0) t2.k_2.b else modifier
                    if (modelDefault != 0) {
                        composerImpl.a0(-550968255)
                        val owner = j6.a.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        viewModel = kq.h_2.d(
                            owner, composerImpl, 564614654, LoginViewModel::class.java, owner, composerImpl, false, false,
                        ) as LoginViewModel
                        flags = flags and 0x70.inv()
                    } else {
                        viewModel = model
                    }
                }
                composerImpl.t()
                val uiState = x9.e_2.i(viewModel!!.h, composerImpl)
                val navigator = composerImpl.m(lk.a.a) as im.o_2
                h8.d_2.E(Unit, tk.l_2(navigator, null), composerImpl)
                // Each navigation slot moves up six bits to its LoginContent position:
                // onNavigateHome from bits 7 to 9 into 0xe000, and the other three into 0x70000,
                // 0x380000 and 0x1c00000, with 0x200 added on top.
                val shifted = flags shl 6
                LoginContent(
                    null,
                    uiState.getValue() as tk.a0_2,
                    viewModel.c,
                    tk.m_2(viewModel),
                    onNavigateHome,
                    onNavigateRegister,
                    onNavigateForgotPassword,
                    onNavigateSetupProfile,
                    composerImpl,
                    (shifted and 0xe000) or 0x200 or (shifted and 0x70000) or (0x380000 and shifted) or (shifted and 0x1c00000),
                    1,
                )
            }
            val restartScope = composerImpl.w()
            if (restartScope != null) {
                restartScope.d = j1.k_2(
                    actualModifier, viewModel, onNavigateHome, onNavigateRegister, onNavigateForgotPassword,
                    onNavigateSetupProfile, changed, defaults, 4,
                )
            }
        }

        @JvmStatic
        fun recordLookup(lookupTracker: rq.b_2, location: rq.c_2, scopeOwner: kq.h0_2, name: ir.f_2) {
            (scopeOwner as nq.i0_2).e.b()
            name.b()
        }

        /**
         * Valid indices are 0 to size − 1: for a list of 3, index 3 or −1 throws
         * IndexOutOfBoundsException with both numbers in the message.
         */
        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        /**
         * Keeps one h2.n_2 per call site inside a group keyed 206, creating it on the first pass
         * from the composer's fields and, when g is an h2.u_2, its y0; later passes return the
         * same instance.
         */
        @JvmStatic
        fun rememberUpdatedCompositionState(composer: h2.l_2): h2.n_2 {
            val composerImpl = composer as h2.p_2
            composerImpl.W(206, h8.c_2.e)
            // When O is true, h2.t2_2.s runs on composerImpl.H before the slot is read.
            if (composerImpl.O) {
                h2.t2_2.s(composerImpl.H)
            }
            var holder = composerImpl.G() as? h2.m_2
            if (holder == null) {
                val parentReference = composerImpl.g as? h2.u_2
                holder = h2.m_2(
                    h2.n_2(composerImpl, composerImpl.P, composerImpl.p, composerImpl.B, parentReference?.y0),
                )
                composerImpl.k0(holder)
            }
            // Every pass writes the current o() into holder.a.f, so the returned object carries
            // the latest value even though it is created once.
            holder.a.f.setValue(composerImpl.o())
            composerImpl.s(false)
            return holder.a
        }

        /**
         * Validates a half-open range [fromIndex, toIndex), so toIndex equal to size is allowed.
         * Order is checked before bounds: (2, 1) throws IllegalArgumentException even on a long
         * list, while (−1, 2) or (0, size + 1) throw IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkSubListRange(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        /** Keeps the most specific member of each overridable group, plus members that conflict with it. */
        @JvmStatic
        fun sortByDependencies(collection: Collection<Any?>, descriptorOf: Function1<Any?, Any?>): Collection<Any?> {
            // A collection of zero or one element is returned as the same instance, without
            // copying.
            if (collection.size <= 1) {
                return collection
            }
            // The queue is a copy, so the caller's collection is not changed; lr.l_2.g receives
            // the queue and a vq.e_2 collector that fills conflicted.
            val queue = LinkedList<Any?>(collection)
            val result = gs.g_2()
            while (!queue.isEmpty()) {
                val next = jp.u_2.c1(queue)
                val conflicted = gs.g_2()
                val overridableGroup = lr.l_2.g(next, queue, descriptorOf, vq.e_2(conflicted, 6))
                // A group of one with no conflicts is its own most specific member and goes
                // straight into the result.
                if (overridableGroup.size == 1 && conflicted.isEmpty()) {
                    result.add(jp.u_2.u1(overridableGroup))
                    continue
                }
                val mostSpecific = lr.l_2.s(overridableGroup, descriptorOf)
                val mostSpecificDescriptor = descriptorOf.invoke(mostSpecific) as kq.b_2
                // Members that fail lr.l_2.k against the most specific descriptor are added to
                // conflicted, and all conflicts enter the result before the most specific member.
                for (member in overridableGroup) {
                    if (!lr.l_2.k(mostSpecificDescriptor, descriptorOf.invoke(member) as kq.b_2)) {
                        conflicted.add(member)
                    }
                }
                if (!conflicted.isEmpty()) {
                    result.addAll(conflicted)
                }
                result.add(mostSpecific)
            }
            return result
        }
    }
}
