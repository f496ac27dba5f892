/*
 * Groups unrelated static helpers in the companion object, next to an abstract float get/set pair
 * for subclasses. The largest group does arithmetic modulo p = 2^255 - 19 on LongArrays of ten
 * limbs that alternate between 26 and 25 bits. unpackField reads 32 little-endian bytes into
 * limbs, and addField, subtractField, multiplyField and squareField combine limbs. Multiply and
 * square send their 19-term products through reduceProduct and carryPropagate, and packField fully
 * reduces the result and writes 32 bytes back. A second group threads one composer through paired
 * impl.Z/impl.b0 openings and impl.s closings, building a per-parameter dirty bitmask before doing
 * work. The rest wrap sockets and streams, view model lookup, bitmaps, edge effects, back
 * callbacks, continuation reuse and float bit packing.
 */
package app.util6

import a3.o0_2
import android.graphics.Bitmap
import android.os.Build
import android.widget.EdgeEffect
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.c0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import bq.h0_2
import app.flow.l0_2
import app.flow.n0_2
import app.flow.p0_2
import app.scaffold.q6_2
import app.ui.navigation.e3_2
import app.ui.navigation.i1_2
import app.ui.navigation.n1_2
import app.ui.navigation.t1_2
import app.ui.navigation.z1_2
import app.compose.d0_2
import app.compose.m0_2
import app.compose.w0_2
import app.compose.x0_2
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.ArrayList
import k1.f1_2
import k1.u1_2
import k1.v0_2
import kotlin.jvm.internal.b0_2
import app.ui.buttons.h1_2
import wt.f0_2
import wt.g0_2
import wt.j0_2
import app.ui4.w1_2
import app.ui4.y1_2
import h2.*

abstract class FieldMath(variant: Int) {

    abstract fun setValue(value: Float, target: Any?)

    abstract fun getValue(target: Any?): Float

    companion object {
        /**
         * Byte offset of the 4-byte little-endian window that holds each limb in the 32-byte
         * encoding, and the bit shift inside that window. Limb 1 starts at bit 26, which is byte 3
         * with shift 2. Limb 2 starts at bit 51, which is byte 6 with shift 3. Limb 5 starts at
         * bit 128, which is byte 16 with shift 0.
         */
        @JvmField val limbOffsets = intArrayOf(0, 3, 6, 9, 12, 16, 19, 22, 25, 28)
        @JvmField val limbShifts = intArrayOf(0, 2, 3, 5, 6, 0, 1, 3, 4, 6)
        /**
         * Indexed by i and 1, so even limbs use the 26-bit mask and width and odd limbs use the
         * 25-bit ones. The limb weights are therefore 2^0, 2^26, 2^51, 2^77, 2^102 and so on.
         */
        @JvmField val limbMasks = intArrayOf((1 shl 26) - 1, (1 shl 25) - 1)
        @JvmField val limbBits = intArrayOf(26, 25)

        @JvmField val pool = o0_2(17)
        @JvmField val defaultGate = lf.m_2(1)

        /**
         * With count 0, index must be a position inside input (index < length). Otherwise the
         * window index..index+count must fit. For input "abc", index 1 with count 2 passes (3 <=
         * 3), while count 3 fails and throws c_2 carrying f_2.g or e_2(count).
         */
        @JvmStatic fun requireInRange(index: Int, count: Int, input: String) {
            val inRange = if (count == 0) index < input.length else index + count <= input.length
            if (!inRange) {
                val reason: b0.d_2 = if (count == 0) f_2.g else e_2(count)
                throw c_2(input, reason)
            }
        }

        /**
         * Accepts a product of fewer than 19 limbs by copying it into a zero-padded 19-slot array.
         * A full 19-slot array is modified in place. Limb k+10 carries 2^255 times the weight of
         * limb k, so folding multiplies it by 19, computed as 16+2+1 with shifts; a high limb of 3
         * adds 57 to limb k. Only the first ten limbs are copied to output after carrying.
         */
        @JvmStatic fun reduceProduct(productIn: LongArray, output: LongArray) {
            var product = productIn
            if (product.size != 19) { val tmp = LongArray(19); System.arraycopy(product, 0, tmp, 0, product.size); product = tmp }
            // Fold the upper limbs back in: 2^255 = 19 (mod p)
            var k = 0
            while (k < 9) { val high = product[k + 10]; product[k] += (high shl 4) + (high shl 1) + high; k++ }
            carryPropagate(product)
            System.arraycopy(product, 0, output, 0, 10)
        }

        /**
         * Needs at least 11 slots: index 10 is used as an overflow slot. Whatever it held was
         * already folded into limb 0 by reduceProduct, so clearing it here loses nothing.
         */
        @JvmStatic fun carryPropagate(limbs: LongArray) {
            limbs[10] = 0L
            var i = 0
            while (i < 10) {
                // Division truncates toward zero, so a negative limb keeps its sign and ends with
                // magnitude below 2^26 or 2^25 rather than becoming non-negative. For limbs[0] =
                // 2^26 + 5, the carry is 1, limb 0 becomes 5 and limb 1 grows by 1.
                val carry = limbs[i] / (1L shl 26)
                limbs[i] -= carry shl 26
                limbs[i + 1] += carry
                val carry2 = limbs[i + 1] / (1L shl 25)
                limbs[i + 1] -= carry2 shl 25
                limbs[i + 2] += carry2
                i += 2
            }
            // The carry out of limb 9 has weight 2^255, so it re-enters limb 0 times 19. One more
            // carry from limb 0 into limb 1 keeps limb 0 within 26 bits after that addition.
            val last = limbs[10]
            limbs[0] += (last shl 4) + (last shl 1) + last
            limbs[10] = 0L
            val carry0 = limbs[0] / (1L shl 26)
            limbs[0] -= carry0 shl 26
            limbs[1] += carry0
        }

        /**
         * Each impl.Z here is closed by impl.s(false) before returning. The holder comes from
         * h8.c_2.W0 with an empty input array, and its c field is reassigned from impl.m(q2.m_2.a)
         * on every call.
         */
        @JvmStatic fun rememberStateHolder(composer: h2.l_2): q2.h_2 {
            val impl = composer as h2.p_2
            impl.Z(-796080049)
            val holder = h8.c_2.W0(arrayOfNulls<Any>(0), q2.h_2.d, g.e_2.E0, impl, 3072, 4) as q2.h_2
            holder.c = impl.m(q2.m_2.a) as q2.j_2?
            impl.s(false)
            return holder
        }

        /**
         * One g0_2 timeout built from the socket is handed to both the stream-backed wt.b_2 and
         * the outer wt.b_2, so both layers share it. getOutputStream can throw IOException.
         */
        @Throws(IOException::class)
        @JvmStatic fun newBufferedSink(socket: Socket): wt.b_2 { val t = wt.w_2.a; val timeout = g0_2(socket); val out: OutputStream = socket.getOutputStream(); val socketSink = wt.b_2(out, timeout); return wt.b_2(timeout, socketSink) }

        /**
         * Unlike the socket variants, the stream is paired with a fresh j0_2 instead of a
         * socket-derived timeout, and there is no second wrapping layer.
         */
        @JvmStatic fun sourceOf(stream: InputStream): wt.c_2 { val t = wt.w_2.a; return wt.c_2(stream, j0_2()) }

        /**
         * Mirrors newBufferedSink for the input side: the shared g0_2 timeout goes to both the
         * stream-backed wt.c_2 and the outer wt.c_2.
         */
        @Throws(IOException::class)
        @JvmStatic fun newBufferedSource(socket: Socket): wt.c_2 { val t = wt.w_2.a; val timeout = g0_2(socket); val sourceStream: InputStream = socket.getInputStream(); val socketSource = wt.c_2(sourceStream, timeout); return wt.c_2(timeout, socketSource) }

        /**
         * A special case of multiplyField with both operands equal, so symmetric cross terms are
         * merged and doubled. An extra factor of 2 appears when both limb indices are odd, because
         * their weights sum one bit past the target limb. For example, limb 1 (2^26) times limb 3
         * (2^77) gives 2^103 = 2·2^102, hence 4*x1*x3 in product[4]. All inputs are read into
         * locals first, so output may be the same array as input.
         */
        @JvmStatic fun squareField(output: LongArray, input: LongArray) { val x0 = input[0]; val x1 = input[1]; val x2 = input[2]; val x3 = input[3]; val x4 = input[4]; val x5 = input[5]; val x6 = input[6]; val x7 = input[7]; val x8 = input[8]; val x9 = input[9]; val product = LongArray(19); product[0] = x0 * x0; product[1] = 2 * x0 * x1; product[2] = 2 * (x0 * x2 + x1 * x1); product[3] = 2 * (x0 * x3 + x1 * x2); product[4] = 2 * x0 * x4 + 4 * x1 * x3 + x2 * x2; product[5] = 2 * (x0 * x5 + x1 * x4 + x2 * x3); product[6] = 2 * (x0 * x6 + 2 * x1 * x5 + x2 * x4 + x3 * x3); product[7] = 2 * (x0 * x7 + x1 * x6 + x2 * x5 + x3 * x4); product[8] = 2 * (x0 * x8 + 2 * (x1 * x7 + x3 * x5) + x2 * x6) + x4 * x4; product[9] = 2 * (x0 * x9 + x1 * x8 + x2 * x7 + x3 * x6 + x4 * x5); product[10] = 2 * (2 * (x1 * x9 + x3 * x7) + x2 * x8 + x4 * x6 + x5 * x5); product[11] = 2 * (x2 * x9 + x3 * x8 + x4 * x7 + x5 * x6); product[12] = 2 * (2 * (x3 * x9 + x5 * x7) + x4 * x8) + x6 * x6; product[13] = 2 * (x4 * x9 + x5 * x8 + x6 * x7); product[14] = 2 * (2 * x5 * x9 + x6 * x8 + x7 * x7); product[15] = 2 * (x6 * x9 + x7 * x8); product[16] = 4 * x7 * x9 + x8 * x8; product[17] = 2 * x8 * x9; product[18] = 2 * x9 * x9; reduceProduct(product, output) }

        /**
         * Limb-wise with no carry, so limbs can go negative or exceed their width. packField's
         * first passes accept negative limbs, and output may alias either operand.
         */
        @JvmStatic fun subtractField(output: LongArray, left: LongArray, right: LongArray) { for (i in 0 until 10) output[i] = left[i] - right[i] }

        /**
         * Limb-wise with no carry, so limbs can grow past 26/25 bits until a later multiply,
         * square or pack normalises them. Output may alias either operand.
         */
        @JvmStatic fun addField(output: LongArray, left: LongArray, right: LongArray) { for (i in 0 until 10) output[i] = left[i] + right[i] }

        /**
         * Maps a target value to one of three m0_2 states, checking in this order: Visible if
         * visible(targetState); PreEnter if the target is not visible and no visible state has
         * been seen; otherwise PostExit.
         */
        @JvmStatic fun computeEnterExitState(transition: u1_2<Any?>, visible: (Any?) -> Boolean, targetState: Any?, composer: h2.l_2): m0_2 {
            val impl = composer as h2.p_2
            impl.X(-902048200, transition)
            val isSeeking = transition.h()
            var state = m0_2.PostExit
            val preEnter = m0_2.PreEnter
            val visibleState = m0_2.Visible
            // When transition.h() is true, "seen visible" means visible(transition.c()) right now,
            // with no remembered history.
            if (isSeeking) {
                impl.Z(2101296683)
                impl.s(false)
                if (visible(targetState)) {
                    state = visibleState
                } else if (!visible(transition.c())) {
                    state = preEnter
                }
            } else {
                impl.Z(2101530516)
                // Otherwise, a boolean i1_2 is stored once through impl.j0 and only ever set to
                // true here, so it stays true after transition.c() has once been visible. For
                // example, a target that is not visible yields PostExit after c() was visible
                // once, and PreEnter before that.
                var remembered = impl.O()
                if (remembered === eb.h_2.r0) {
                    remembered = h0_2.m0(false)
                    impl.j0(remembered)
                }
                val hasBeenVisible = remembered as i1_2<Any?>
                if (visible(transition.c())) {
                    hasBeenVisible.value = true
                }
                if (visible(targetState)) {
                    state = visibleState
                } else if (!(hasBeenVisible.value as Boolean)) {
                    state = preEnter
                }
                impl.s(false)
            }
            impl.s(false)
            return state
        }

        @JvmStatic fun viewModelOf(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: sm.f_2?, composer: h2.l_2): ViewModel {
            val impl = composer as h2.p_2
            impl.a0(-1252471378)
            val viewModel = getViewModel(owner, b0_2.a(modelClass), null, factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else i6.a.b)
            impl.s(false)
            return viewModel
        }

        @JvmStatic fun animateEnterExit(transition: u1_2<Any?>, visible: (Any?) -> Boolean, modifier: t2.n_2, enter: w0_2, exit: x0_2, shouldDisposeBlock: (Any?, Any?) -> Any?, content: (Any?, Any?, Any?) -> Any?, composer: h2.l_2, changed: Int, defaults: Int) {
            val impl = composer as h2.p_2
            impl.b0(-891967166)
            // The dirty word holds a two-bit group per parameter at bits 1-2, 4-5, 7-8, 10-11,
            // 13-14, 16-17, 19-20 and 22-23. A group is taken from changed when changed already
            // has bits there, and is forced to both bits when the matching defaults bit is set.
            // Otherwise it becomes the 4-pattern when impl.h or impl.j returns true, or the
            // 2-pattern when it returns false.
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (impl.h(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.j(visible)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(modifier)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(enter)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(exit)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.j(shouldDisposeBlock)) 131072 else 65536)
            }
            // The seventh group (bits 19-20) checks a null argument through impl.h or impl.j,
            // choosing between them by bit 0x200000 of changed.
            var labelBits = 1572864
            if ((defaults and 0x40) == 0) {
                if ((changed and 0x180000) == 0) {
                    labelBits = if (if ((0x200000 and changed) == 0) impl.h(null) else impl.j(null)) 1048576 else 524288
                    dirty = dirty or labelBits
                }
            } else {
                dirty = dirty or labelBits
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.j(content)) 8388608 else 4194304)
            }
            // 0x492493 selects bit 0 plus the low bit of every group, and equality with 0x492492
            // means bit 0 is clear and every group shows the 2-pattern. Only then is impl.E()
            // consulted, and impl.T() replaces all further work.
            if ((0x492493 and dirty) == 4793490 && impl.E()) {
                impl.T()
            } else if (!visible(transition.g()) && !visible(transition.c()) && !transition.h() && !transition.d()) {
                impl.Z(1790262234)
                impl.s(false)
            } else {
                impl.Z(1787977937)
                // transitionChanged traced by group value. With bits 4, (4 and 6) == 4 makes it
                // true without calling impl.h. With bits 2, 2 xor 6 = 4 is not above 4 and (2 and
                // 6) = 2, so it is false. With bits 0, 0 xor 6 = 6 > 4, so impl.h(transition)
                // decides.
                val transitionBits = dirty and 0xe
                val parentBits = transitionBits or 0x30
                val parentChangedBits = parentBits and 0xe
                val transitionChanged = (parentChangedBits xor 6) > 4 && impl.h(transition) || (parentBits and 6) == 4
                var initial = impl.O()
                val empty: w1_2 = eb.h_2.r0
                // The stored initial value is transition.c() captured the first time or whenever
                // the transition test above passes. It is used as the current target while h() is
                // false.
                if (transitionChanged || initial === empty) {
                    initial = transition.c()
                    impl.j0(initial)
                }
                val currentTarget = if (transition.h()) transition.c() else initial
                // Both state computations use the same group key and must stay in this order.
                // computeEnterExitState stores its own remembered flag through impl.O/impl.j0 when
                // transition.h() is false, so reordering would swap whose slot each call reads.
                impl.Z(-466616829)
                val currentState = computeEnterExitState(transition, visible, currentTarget, impl)
                impl.s(false)
                val nextTarget = transition.g()
                impl.Z(-466616829)
                val targetState = computeEnterExitState(transition, visible, nextTarget, impl)
                impl.s(false)
                // parentBits shifted left by 6 and masked with 0x1c00 keeps only the 0x30 bits,
                // now at 0xc00, so childBits & 0xe equals transitionBits. childChanged therefore
                // repeats the transitionChanged test.
                val childBits = (parentBits shl 6 and 0x1c00) or parentChangedBits
                val ignored = k1.w1_2.a
                val childChangedBits = (childBits and 0xe) xor 6
                val childChanged = childChangedBits > 4 && impl.h(transition) || (childBits and 6) == 4
                var child = impl.O()
                if (childChanged || child === empty) {
                    // The child transition starts from currentState and is labelled with
                    // transition.c followed by " > EnterExitTransition".
                    child = u1_2(v0_2(currentState), transition, a8.a.q(StringBuilder(), transition.c, " > EnterExitTransition"))
                    impl.j0(child)
                }
                val childTransition = child as u1_2<Any?>
                // The f1_2 value handed to h8.d_2.w is rebuilt when the transition test passes or
                // impl.h(childTransition) is true.
                val disposeChanged = (childChangedBits > 4 && impl.h(transition) || (childBits and 6) == 4) or impl.h(childTransition)
                var disposeEffect = impl.O()
                if (disposeChanged || disposeEffect === empty) {
                    disposeEffect = f1_2(3, transition, childTransition)
                    impl.j0(disposeEffect)
                }
                h8.d_2.w(childTransition, disposeEffect as (Any?) -> Any?, impl)
                // While h() is true, the child receives currentState, the parent's l field and
                // targetState through l(...). Otherwise it is given targetState through m and its
                // k flag is cleared.
                if (transition.h()) {
                    childTransition.l(currentState, transition.l, targetState)
                } else {
                    childTransition.m(targetState)
                    childTransition.k.value = false
                }
                // shouldDispose is evaluated on every call from the child's c() and g(). It is
                // written into shouldDisposeState only when that slot is first created, and later
                // calls never overwrite it here.
                val disposeBlockState = h0_2.s0(shouldDisposeBlock, impl)
                val shouldDispose = shouldDisposeBlock(childTransition.c(), childTransition.g())
                val blockChanged = impl.h(childTransition) or impl.h(disposeBlockState)
                var block = impl.O()
                if (blockChanged || block === empty) {
                    block = j1.b0_2(childTransition, disposeBlockState, null)
                    impl.j0(block)
                }
                val producer = block as (Any?, Any?) -> Any?
                var disposed = impl.O()
                if (disposed === empty) {
                    disposed = h0_2.m0(shouldDispose)
                    impl.j0(disposed)
                }
                val shouldDisposeState = disposed as i1_2<Any?>
                val producerChanged = impl.j(producer)
                var effect = impl.O()
                if (producerChanged || effect === empty) {
                    effect = e3_2(producer, shouldDisposeState, null)
                    impl.j0(effect)
                }
                // Keyed on Unit, so h8.d_2.E receives the same key every time; the effect value
                // itself is replaced when impl.j(producer) is true.
                h8.d_2.E(Unit, effect as (Any?, Any?) -> Any?, impl)
                val currentChildState = childTransition.c()
                val postExit = m0_2.PostExit
                // Content is dropped only when the child's c() and g() are both PostExit and
                // shouldDisposeState holds true. Otherwise the layout node below is emitted.
                if ((currentChildState === postExit && childTransition.g() === postExit) && shouldDisposeState.value as Boolean) {
                    impl.Z(1790256282)
                    impl.s(false)
                } else {
                    impl.Z(1788869559)
                    // The scope is recreated only when the transition group equals 4. The measure
                    // policy below is built once from whichever scope existed first.
                    val scopeChanged = transitionBits == 4
                    var scopeHolder = impl.O()
                    if (scopeChanged || scopeHolder === empty) {
                        scopeHolder = d0_2()
                        impl.j0(scopeHolder)
                    }
                    val scope = scopeHolder as d0_2
                    // Shifting dirty right by 6 moves the enter group (bits 10-11) to bits 4-5 and
                    // the exit group (bits 13-14) to bits 7-8. Masks 0x70 and 0x380 select them,
                    // and 0x6000 is ORed in.
                    val shifted = dirty shr 6
                    val animationModifier = androidx.compose.animation.a.a(childTransition, enter, exit, impl, (shifted and 0x380) or ((shifted and 0x70) or 0x6000))
                    impl.Z(1581766416)
                    impl.s(false)
                    // Order matters: the caller's modifier comes first, then the animation
                    // modifier, then t2.k_2.b.
                    val combined = modifier.j(animationModifier.j(t2.k_2.b))
                    var policyHolder = impl.O()
                    if (policyHolder === empty) {
                        policyHolder = j1.w_2(scope)
                        impl.j0(policyHolder)
                    }
                    val measurePolicy = policyHolder as j1.w_2
                    val compositeKey = impl.P
                    val localMap: t1_2 = impl.o()
                    val materialized = ls.d0_2.P(impl, combined)
                    val constructor = r3.f_2.b
                    // If impl.a_2 is not an h2.e_2, h8.e_2.o0() runs and a NullPointerException is
                    // thrown before any node is started.
                    if (impl.a_2 !is h2.e_2) {
                        h8.e_2.o0()
                        throw NullPointerException()
                    }
                    impl.d0()
                    // impl.O chooses between impl.n(constructor) and impl.m0(). Afterwards the
                    // measure policy, local map, composite key and modifier are applied through
                    // the r3.f_2 setters.
                    if (impl.O) {
                        impl.n(constructor)
                    } else {
                        impl.m0()
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, measurePolicy, r3.f_2.f)
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, localMap, r3.f_2.e)
                    val setCompositeKey: q6_2 = r3.f_2.i
                    // The composite key goes through i.d_2.p when impl.O is true or the value read
                    // by impl.O() differs from impl.P.
                    if (impl.O || impl.O() != compositeKey) {
                        i.d_2.p(compositeKey, impl, compositeKey, setCompositeKey)
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, materialized, r3.f_2.c)
                    // Shifting right by 18 moves the content group from bits 22-23 to bits 4-5,
                    // which mask 0x70 keeps.
                    content(scope, impl, (dirty shr 18) and 0x70)
                    // s(true) closes the node opened by impl.d0, and s(false) closes group
                    // 1788869559.
                    impl.s(true)
                    impl.s(false)
                }
                impl.s(false)
            }
            // The restart lambda captures the original changed and defaults, not dirty, so a rerun
            // rebuilds the bitmask from scratch.
            val restartScope: z1_2? = impl.w()
            if (restartScope != null) {
                restartScope.d = j1.y_2(transition, visible, modifier, enter, exit, shouldDisposeBlock, content, changed, defaults)
            }
        }

        /**
         * Uses the same dirty layout as animateEnterExit for three parameters: state (bits 1-2),
         * modifier (bits 4-5) and content (bits 7-8). (dirty and 0x93) == 146 means bit 0 is clear
         * and all three groups show the 2-pattern, and only then is impl.E() consulted.
         */
        @JvmStatic fun layoutContent(state: h1_2, modifier: t2.n_2, content: (Any?, Any?) -> Any?, composer: h2.l_2, changed: Int, defaults: Int) {
            var currentModifier = modifier
            val impl = composer as h2.p_2
            impl.b0(-511989831)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (impl.j(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(currentModifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.j(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.E()) {
                impl.T()
            } else {
                // A modifier omitted through defaults bit 2 becomes t2.k_2.b. That resolved value
                // is also what the restart lambda captures.
                if (modifierDefault != 0) {
                    currentModifier = t2.k_2.b
                }
                val compositeKey = impl.P
                val context = h8.e_2.y0(impl)
                val materialized = ls.d0_2.P(impl, currentModifier)
                val localMap: t1_2 = impl.o()
                val constructor = p3.w0_2.d
                if (impl.a_2 !is h2.e_2) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.n(constructor)
                } else {
                    impl.m0()
                }
                // state, the context from h8.e_2.y0 and content are written through state's own c,
                // d and e setters, while the local map and modifier use the r3.f_2 setters.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, state, state.c)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, context, state.d)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, content, state.e)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, localMap, r3.f_2.e)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(impl, materialized, r3.f_2.c)
                val setCompositeKey: q6_2 = r3.f_2.i
                if (impl.O || impl.O() != compositeKey) {
                    i.d_2.p(compositeKey, impl, compositeKey, setCompositeKey)
                }
                impl.s(true)
                // The k1.j0_2(state, 26) value is handed to h8.d_2.R only when impl.E() is false
                // after the node closes. It is rebuilt when impl.j(state) is true or the slot is
                // empty.
                if (!impl.E()) {
                    impl.Z(-26580342)
                    val stateChanged = impl.j(state)
                    var effect = impl.O()
                    if (stateChanged || effect === eb.h_2.r0) {
                        effect = k1.j0_2(state, 26)
                        impl.j0(effect)
                    }
                    h8.d_2.R(effect as () -> Any?, impl)
                    impl.s(false)
                } else {
                    impl.Z(-26502501)
                    impl.s(false)
                }
            }
            val finalModifier = currentModifier
            val restartScope: z1_2? = impl.w()
            if (restartScope != null) {
                restartScope.d = m1.o_2(state, finalModifier, content, changed, defaults, 5)
            }
        }

        /**
         * Creates an h1_2 from lr.c_2.C0 once, keeps it through impl.j0, and passes it to
         * layoutContent. The dirty groups are shifted left by 3 so that modifier (bits 1-2) and
         * content (bits 4-5) land on layoutContent's bits 4-5 and 7-8. For example, dirty 0x12
         * becomes 0x90, which is 0x10 | 0x80.
         */
        @JvmStatic fun stateHolderLayout(modifier: t2.n_2, content: (Any?, Any?) -> Any?, composer: h2.l_2, changed: Int, defaults: Int) {
            val impl = composer as h2.p_2
            impl.b0(-1298353104)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (impl.h(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.j(content)) 32 else 16)
            }
            val actualModifier: t2.n_2
            // (dirty and 0x13) == 18 means bit 0 is clear and both groups show the 2-pattern. On
            // this path the incoming modifier is kept even when defaults asked for t2.k_2.b.
            if ((dirty and 0x13) == 18 && impl.E()) {
                impl.T()
                actualModifier = modifier
            } else {
                actualModifier = if (modifierDefault != 0) t2.k_2.b else modifier
                var remembered = impl.O()
                if (remembered === eb.h_2.r0) {
                    remembered = h1_2(lr.c_2.C0)
                    impl.j0(remembered)
                }
                val state = remembered as h1_2
                val shifted = dirty shl 3
                layoutContent(state, actualModifier, content, impl, (shifted and 0x70) or (shifted and 0x380), 0)
            }
            val restartScope: z1_2? = impl.w()
            if (restartScope != null) {
                restartScope.d = c2.h0_2(actualModifier, content, changed, defaults, 1)
            }
        }

        /**
         * isStart, direction and manager occupy groups at bits 1-2, 4-5 and 7-8. The skip test
         * matches layoutContent's 0x93 == 146 check.
         */
        @JvmStatic fun bindSwitch(isStart: Boolean, direction: k4.h_2, manager: n0_2, composer: h2.l_2, changed: Int) {
            val impl = composer as h2.p_2
            impl.b0(-1344558920)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.i(isStart)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.j(manager)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.E()) {
                impl.T()
            } else {
                val flagBits = dirty and 0xe
                // The observer and the position provider are rebuilt when the isStart group equals
                // 4 or the check on manager returns true. The pointer block is rebuilt only when
                // the check on the observer does.
                val observerChanged = (flagBits == 4) or impl.h(manager)
                var observer = impl.O()
                val empty: w1_2 = eb.h_2.r0
                if (observerChanged || observer === empty) {
                    observer = l0_2(manager, isStart)
                    impl.j0(observer)
                }
                val dragObserver = observer as y1_2
                val providerChanged = impl.j(manager) or (flagBits == 4)
                var provider = impl.O()
                if (providerChanged || provider === empty) {
                    provider = c2.o0_2(manager, isStart)
                    impl.j0(provider)
                }
                val positionProvider = provider as c2.l_2
                val rangeFlag = z3.h0_2.g(manager.m().b)
                val base = t2.k_2.b
                val dragObserverChanged = impl.j(dragObserver)
                var pointerBlock = impl.O()
                if (dragObserverChanged || pointerBlock === empty) {
                    pointerBlock = p0_2(dragObserver, null)
                    impl.j0(pointerBlock)
                }
                val pointerModifier = m3.g0_2.a(base, dragObserver, pointerBlock as (Any?, Any?) -> Any?)
                // Shifting left by 3 moves isStart (bits 1-2) and direction (bits 4-5) to bits 4-5
                // and 7-8 for d9.s_2.n. The final argument is 16.
                val shifted = dirty shl 3
                d9.s_2.n(positionProvider, isStart, direction, rangeFlag, 0L, pointerModifier, impl, (shifted and 0x70) or (shifted and 0x380), 16)
            }
            val restartScope: z1_2? = impl.w()
            if (restartScope != null) {
                restartScope.d = c2.f_2(isStart, direction, manager, changed)
            }
        }

        /**
         * minDigits and maxDigits only choose the wording, and digitCount is the number shown. For
         * example, (4, 4, 4, "x") gives "expected exactly 4 digits; x", and (1, 4, 1, "x") gives
         * "expected at least 1 digits; x".
         */
        @JvmStatic fun digitCountMessage(minDigits: Int, maxDigits: Int, digitCount: Int, detail: String): String {
            val msg = if (minDigits == maxDigits) "exactly" else "at least"
            return "expected $msg $digitCount digits; $detail"
        }

        /**
         * Bit 1 of mask discards lifecycleOwner, and bit 2 sets the callback's enabled flag. With
         * mask 3 the callback is enabled and added without a lifecycle. With mask 0 it is disabled
         * and bound to lifecycleOwner, if that is non-null.
         */
        @JvmStatic fun addBackCallback(dispatcher: OnBackPressedDispatcher, lifecycleOwner: LifecycleOwner?, onBack: (Any?) -> Any?, mask: Int) {
            val owner = if ((mask and 1) != 0) null else lifecycleOwner
            val enabled = (mask and 2) != 0
            val cb = c0_2(onBack, enabled)
            if (owner != null) dispatcher.addCallback(owner, cb) else dispatcher.addCallback(cb)
        }

        /**
         * Builds a list of count "?" entries and appends the result of jp.u_2.j1 with "," as the
         * separator argument. A count of zero or less appends nothing.
         */
        @JvmStatic fun appendQuestionMarks(count: Int, builder: StringBuilder) {
            if (count > 0) {
                val list = ArrayList<String>(count)
                for (i in 0 until count) list.add("?")
                builder.append(jp.u_2.j1(list, ",", null, null, null, 62))
            }
        }

        @JvmStatic fun wrapSource(delegate: f0_2): wt.a0_2 { return wt.a0_2(delegate) }

        @JvmStatic fun wrapSink(delegate: wt.h0_2): wt.b0_2 { return wt.b0_2(delegate) }

        @JvmStatic fun packField(input: LongArray): ByteArray {
            // copyOf(10) works on a copy so the caller's limbs are untouched, and pads with zeros
            // if input is shorter.
            val limbs = input.copyOf(10)
            var outer = 0
            while (outer < 2) {
                var i = 0
                // For a negative limb, (v shr 31 and v) shr bits yields a negative borrow count,
                // whose negation is added as whole multiples of 2^bits while the next limb pays
                // for it. For v = -5 with 26 bits, the carry is 1, the limb becomes 2^26 - 5 and
                // limb i+1 drops by 1. A borrow out of limb 9 returns through limb 0 times 19.
                while (i < 9) { val v = limbs[i]; val bits = limbBits[i and 1]; val carry = -((v shr 31 and v) shr bits).toInt(); limbs[i] = v + (carry shl bits); i++; limbs[i] -= carry.toLong() }
                val last = limbs[9]; val carry = -((last shr 31 and last) shr 25).toInt(); limbs[9] = last + (carry shl 25); limbs[0] -= (carry * 19).toLong()
                outer++
            }
            // Limb 9's borrow may have pushed limb 0 negative after the second pass, so one more
            // borrow from limb 1 fixes it.
            val first = limbs[0]; val carry0 = -((first shr 31 and first) shr 26).toInt(); limbs[0] = first + (carry0 shl 26); limbs[1] -= carry0.toLong()
            var pass = 0
            while (pass < 2) {
                var i = 0
                // These passes cut each limb to its width and carry the excess upward. The excess
                // of limb 9 above 25 bits has weight 2^255 and so re-enters limb 0 times 19.
                while (i < 9) { val v = limbs[i]; val index = i and 1; val carry = (v shr limbBits[index]).toInt(); limbs[i] = v and limbMasks[index].toLong(); i++; limbs[i] += carry.toLong() }
                pass++
            }
            val top = limbs[9]
            limbs[9] = top and 0x1ffffffL
            limbs[0] += ((top shr 25).toInt() * 19).toLong()
            // Branch-free check whether the value is >= p; mask is all ones if so
            var mask = ((limbs[0].toInt() - 67108845) shr 31).inv()
            for (i in 1 until 10) {
                // eq is all ones only when the limb equals its full mask. The shift-and-AND folds
                // leave bit 31 set only if all 32 bits were set, and shr 31 spreads that bit into
                // -1 or 0. So mask ends as -1 only when the value is at least p.
                var eq = (limbs[i].toInt() xor limbMasks[i and 1]).inv()
                eq = eq and (eq shl 16)
                eq = eq and (eq shl 8)
                eq = eq and (eq shl 4)
                eq = eq and (eq shl 2)
                mask = mask and ((eq and (eq shl 1)) shr 31)
            }
            // Subtracts p limb by limb when mask is -1: 2^26 - 19 from limb 0 and the full width
            // from the rest. For a value exactly p, every limb becomes 0.
            limbs[0] -= (0x3ffffed and mask).toLong()
            val oddMask = (0x1ffffff and mask).toLong()
            limbs[1] -= oddMask
            var j = 2
            while (j < 10) { limbs[j] -= (0x3ffffff and mask).toLong(); limbs[j + 1] -= oddMask; j += 2 }
            // Each limb is shifted to its position inside its 4-byte window, so adjacent windows
            // share a byte that is combined by OR. Limb 0 fills bits 0-25 and limb 1 starts at bit
            // 26 in byte 3. Limb 9 ends at bit 254, leaving the top bit of byte 31 zero.
            for (i in 0 until 10) limbs[i] = limbs[i] shl limbShifts[i]
            val out = ByteArray(32)
            for (i in 0 until 10) { val off = limbOffsets[i]; val v = limbs[i]; out[off] = (out[off].toLong() or (v and 0xFF)).toByte(); out[off + 1] = (out[off + 1].toLong() or ((v shr 8) and 0xFF)).toByte(); out[off + 2] = (out[off + 2].toLong() or ((v shr 16) and 0xFF)).toByte(); out[off + 3] = (out[off + 3].toLong() or ((v shr 24) and 0xFF)).toByte() }
            return out }

        /**
         * Reads at least 32 bytes: the last window spans bytes 28-31. Limb 9's 25-bit mask drops
         * bit 255. Values between p and 2^255 are kept unreduced.
         */
        @JvmStatic fun unpackField(bs: ByteArray): LongArray { val limbs = LongArray(10); for (i in 0 until 10) { val off = limbOffsets[i]; val raw = (bs[off].toLong() and 0xFF) or ((bs[off + 1].toLong() and 0xFF) shl 8) or ((bs[off + 2].toLong() and 0xFF) shl 16) or ((bs[off + 3].toLong() and 0xFF) shl 24); limbs[i] = (raw shr limbShifts[i]) and limbMasks[i and 1].toLong() }; return limbs }

        /**
         * A given factory is used with the given extras. Otherwise the owner's default factory is
         * used, and without one k6.b_2.a with i6.a.b extras, ignoring the passed extras. A
         * non-null key goes through provider.a_2.r(key, modelClass), and a null key through
         * provider.a(modelClass).
         */
        @JvmStatic fun getViewModel(owner: ViewModelStoreOwner, modelClass: bq.d_2<out ViewModel>, key: String?, factory: ViewModelProvider.Factory?, extras: i6.b_2): ViewModel {
            val provider = if (factory != null) ViewModelProvider(owner.viewModelStore, factory, extras)
                           else if (owner is HasDefaultViewModelProviderFactory) ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
                           else ViewModelProvider(owner.viewModelStore, k6.b_2.a, i6.a.b)
            return if (key != null) provider.a_2.r(key, modelClass) else provider.a(modelClass)
        }

        /**
         * A recycled bitmap always throws. If allocationByteCount throws, size is estimated as
         * width times height times bytes per pixel: ALPHA_8 is 1, RGB_565 and ARGB_4444 are 2,
         * RGBA_F16 is 8 on API 26+, and anything else is 4. For example, 100x50 RGB_565 gives
         * 10000.
         */
        @JvmStatic fun allocationSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled) throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
            try { return bitmap.allocationByteCount } catch (e: Exception) { val s = bitmap.width * bitmap.height; val k = bitmap.config; return s * (when (k) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (k == Bitmap.Config.RGBA_F16) 8 else 4
                    } else 4
                }
            }) }
        }

        /**
         * Below API 31 this always reports 0.
         */
        @JvmStatic fun getEdgeDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) p5.e_2.b(effect) else 0.0f
        }

        // Claims a reusable continuation from a dispatched delegate, or creates a new one
        @JvmStatic fun obtainCancellableContinuation(delegate: mp.e_2<Any?>): ls.l_2<Any?> {
            // A delegate that is not a qs.g_2 never gets reuse and receives a fresh ls.l_2 built
            // with 1.
            if (delegate !is qs.g_2<*>) {
                return ls.l_2(1, delegate)
            }
            val dispatched = delegate
            var claimed: ls.l_2<Any?>? = null
            while (true) {
                val updater = qs.g_2.Y
                val state = updater.get(dispatched)
                val claimedMarker = mp.g_2.b
                // An empty field is set to the mp.g_2.b marker and nothing is reused. A field
                // holding an ls.l_2 is swapped for the marker by compareAndSet and claimed; if the
                // field changes during the attempt, the outer loop reads it again.
                if (state == null) {
                    updater.set(dispatched, claimedMarker)
                    claimed = null
                    break
                }
                if (state is ls.l_2<*>) {
                    var swapped = false
                    while (true) {
                        if (updater.compareAndSet(dispatched, state, claimedMarker)) {
                            swapped = true
                            break
                        }
                        if (updater.get(dispatched) !== state) {
                            swapped = false
                            break
                        }
                    }
                    if (swapped) {
                        claimed = state as ls.l_2<Any?>
                        break
                    }
                    continue
                }
                // A state equal to the marker or a Throwable neither breaks nor throws, so the
                // loop reads the field again until it changes.
                if (state !== claimedMarker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                var reusable = true
                val stateUpdater = ls.l_2.X
                val current = stateUpdater.get(claimed)
                // A claimed continuation whose state is an ls.u_2 with non-null d is passed to o()
                // and not reused. Otherwise its f field and state are reset before it is returned.
                if (current is ls.u_2 && current.d != null) {
                    claimed.o()
                    reusable = false
                } else {
                    ls.l_2.f.set(claimed, 536870911)
                    stateUpdater.set(claimed, ls.b_2.a)
                }
                if (reusable) {
                    return claimed
                }
            }
            // Reached when nothing was claimed or the claimed one was rejected; this one is built
            // with 2.
            return ls.l_2(2, delegate)
        }

        /**
         * The Double is narrowed to Float first, so precision beyond float is lost. 1.0 packs to
         * 0x13F800000, with the float bits in the low word and bit 32 set.
         */
        @JvmStatic fun packDouble(d: Double): Long { return packFloatBits(d.toFloat(), 1L shl 32) }

        /**
         * For example, 3 becomes 3.0f with bits 0x40400000, giving 0x140400000.
         */
        @JvmStatic fun packInt(value: Int): Long { return packFloatBits(value.toFloat(), 1L shl 32) }

        /**
         * True only when the error has a cause and its message passes `is`.q_2.J0 with
         * "getsockname failed" and false. A null message gives false.
         */
        @JvmStatic fun isSocketNameError(error: AssertionError): Boolean {
            val t = wt.w_2.a
            var result = false
            if (error.cause != null) {
                val message = error.message
                if (message != null && `is`.q_2.J0(message, "getsockname failed", false)) result = true
            }
            return result
        }

        /**
         * Bitmap.Config.HARDWARE exists only from API 26, so older versions return false without
         * touching it.
         */
        @JvmStatic fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            val version = Build.VERSION.SDK_INT
            var ret = false
            if (version >= Build.VERSION_CODES.O) {
                if (config == Bitmap.Config.HARDWARE) ret = true
            }
            return ret
        }

        /**
         * False when manager.d or its c() is null. The bounds test is inclusive on every edge:
         * with bounds (0, 0, 100, 50), a position at x 100, y 50 counts as inside.
         */
        @JvmStatic fun isHandleInBounds(manager: n0_2, isStart: Boolean): Boolean {
            val layoutState = manager.d
            var inBounds = false
            if (layoutState != null) {
                val coordinates = layoutState.c()
                if (coordinates != null) {
                    val bounds = sc.a.S0(coordinates)
                    val position = manager.l(isStart)
                    val x = z2.c_2.e(position)
                    if (bounds.a_2 <= x && x <= bounds.c) {
                        val y = z2.c_2.f(position)
                        if (bounds.b <= y && y <= bounds.d) {
                            inBounds = true
                        }
                    }
                }
            }
            return inBounds
        }

        /**
         * Checks bits 32-39. Values from packFloatBits with bit 32 set, as produced by packDouble
         * and packInt, return false: 0x13F800000 and 0xff00000000 gives 0x100000000.
         */
        @JvmStatic fun isSmallValue(value: Long): Boolean {
            val ignored = l4.m_2.b
            return (value and 0xff00000000L) == 0L
        }

        /**
         * Schoolbook product over 19 slots, where slot k+10 has 2^255 times the weight of slot k.
         * Terms pairing two odd limbs are doubled because their weights overshoot by one bit:
         * x1*y1 is 2^52 = 2·2^51 in product[2], and x9*y9 lands doubled in product[18]. All
         * operands are read into locals first, so output may alias left or right.
         */
        @JvmStatic fun multiplyField(output: LongArray, left: LongArray, right: LongArray) { val x0 = left[0]; val x1 = left[1]; val x2 = left[2]; val x3 = left[3]; val x4 = left[4]; val x5 = left[5]; val x6 = left[6]; val x7 = left[7]; val x8 = left[8]; val x9 = left[9]; val y0 = right[0]; val y1 = right[1]; val y2 = right[2]; val y3 = right[3]; val y4 = right[4]; val y5 = right[5]; val y6 = right[6]; val y7 = right[7]; val y8 = right[8]; val y9 = right[9]; val product = LongArray(19); product[0] = x0 * y0; product[1] = x0 * y1 + x1 * y0; product[2] = x0 * y2 + 2 * x1 * y1 + x2 * y0; product[3] = x0 * y3 + x1 * y2 + x2 * y1 + x3 * y0; product[4] = x0 * y4 + 2 * (x1 * y3 + x3 * y1) + x2 * y2 + x4 * y0; product[5] = x0 * y5 + x1 * y4 + x2 * y3 + x3 * y2 + x4 * y1 + x5 * y0; product[6] = x0 * y6 + 2 * (x1 * y5 + x3 * y3 + x5 * y1) + x2 * y4 + x4 * y2 + x6 * y0; product[7] = x0 * y7 + x1 * y6 + x2 * y5 + x3 * y4 + x4 * y3 + x5 * y2 + x6 * y1 + x7 * y0; product[8] = x0 * y8 + 2 * (x1 * y7 + x3 * y5 + x5 * y3 + x7 * y1) + x2 * y6 + x4 * y4 + x6 * y2 + x8 * y0; product[9] = x0 * y9 + x1 * y8 + x2 * y7 + x3 * y6 + x4 * y5 + x5 * y4 + x6 * y3 + x7 * y2 + x8 * y1 + x9 * y0; product[10] = 2 * (x1 * y9 + x3 * y7 + x5 * y5 + x7 * y3 + x9 * y1) + x2 * y8 + x4 * y6 + x6 * y4 + x8 * y2; product[11] = x2 * y9 + x3 * y8 + x4 * y7 + x5 * y6 + x6 * y5 + x7 * y4 + x8 * y3 + x9 * y2; product[12] = 2 * (x3 * y9 + x5 * y7 + x7 * y5 + x9 * y3) + x4 * y8 + x6 * y6 + x8 * y4; product[13] = x4 * y9 + x5 * y8 + x6 * y7 + x7 * y6 + x8 * y5 + x9 * y4; product[14] = 2 * (x5 * y9 + x7 * y7 + x9 * y5) + x6 * y8 + x8 * y6; product[15] = x6 * y9 + x7 * y8 + x8 * y7 + x9 * y6; product[16] = 2 * (x7 * y9 + x9 * y7) + x8 * y8; product[17] = x8 * y9 + x9 * y8; product[18] = 2 * x9 * y9; reduceProduct(product, output) }

        @JvmStatic fun createNode(value: Int): n1_2 { val ignored = h2.b_2.b; return n1_2(value) }

        /**
         * From API 31 the return value comes from p5.e_2.c. Below that, p5.d_2.a is called and
         * deltaDistance is returned unchanged.
         */
        @JvmStatic fun pullEdge(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) return p5.e_2.c(effect, deltaDistance, displacement)
            p5.d_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        /**
         * Masking with 0xFFFFFFFF stops negative float bit patterns from sign-extending into the
         * high word before high is ORed in. For example, -1.0f (0xBF800000) with high 2^32 gives
         * 0x1BF800000.
         */
        @JvmStatic fun packFloatBits(value: Float, high: Long): Long { val packed = java.lang.Float.floatToIntBits(value).toLong() and 0xFFFFFFFFL or high; val ignored = l4.m_2.b; return packed }
    }
}
