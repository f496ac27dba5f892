/*
 * Packs many two-argument callbacks into one class: kind picks the branch and payload is cast to
 * whatever that branch needs. invoke casts a and b, then either does the work inline or hands off
 * to parse, content, appendValues, onApplied or align. Those helpers switch on the same kind
 * numbers, so a number must change in both places together. The class holds no state of its own;
 * branches act on the payload object, with onApplied kind 9 writing under a lock on the recomposer
 * and its observer branch using a compare-and-set loop.
 */
package app.compose

import android.graphics.RectF
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import app.scaffold.a7_2
import app.ui.navigation.c2_2
import app.ui.navigation.i2_2
import app.ui.navigation.q3_2
import app.compose.m0_2
import app.compose.x0_2
import n1.x1_2
import n1.z1_2
import app.dispatch3.q1_2
import app.ui4.v1_2
import app.ui4.y1_2
import h2.*
import f2.*

/** A [Function2] whose behaviour is chosen by [kind]; [payload] is the captured value. */
class ArgFunction2(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    // Runs a parser stored in payload on input from position. Kind 19 tries an array of
    // alternatives. Every other kind, including invoke kind 20, wraps one parser so that a yb.g_2
    // failure becomes a result instead of an exception. The helper takes position first, while the
    // stored functions take input first.
    fun parse(position: Int, input: String): yb.h_2 {
        when (kind) {
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val alternatives = payload as Array<Function2<String, Int, yb.h_2>>
                var result: yb.h_2? = null
                // Alternatives are tried in array order, and the first one that returns without
                // throwing yb.g_2 wins. For [p1, p2], where p1 throws and p2 succeeds, p2's result
                // is returned. Exceptions of other types propagate out of the loop.
                for (alternative in alternatives) {
                    try {
                        result = alternative(input, position)
                    } catch (_: yb.g_2) {
                        // try the next alternative
                        continue
                    }
                    break
                }
                // result stays null only when the array is empty or every alternative threw; a
                // single yb.g_2 carrying the starting position and input is then raised.
                return result ?: throw yb.g_2(position, input, "no alternatives matched")
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val parser = payload as Function2<String, Int, yb.h_2>
                return try {
                    parser(input, position)
                } catch (_: yb.g_2) {
                    // A failed parse becomes yb.h_2 at the unchanged position with a null second
                    // argument, so callers of this kind never see yb.g_2.
                    yb.h_2(position, null)
                }
            }
        }
    }

    // Emits composable content for kinds 14, 21, 22 and 23, and for invoke kind 24 through the
    // else branch; invoke passes its second argument as changed.
    fun content(composer: h2.l_2, changed: Int) {
        when (kind) {
            14 -> {
                // Kind 14 masks changed with 3, while the other branches use 0xb. When the masked
                // value is 2 and impl.E() is true, only impl.T() runs and nothing is emitted.
                if ((changed and 3) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                (payload as s3.a).a(composer, 0)
            }
            21 -> {
                // For example, changed 6 gives 6 and 0xb = 2, so it can take the early return,
                // while changed 4 gives 0 and always emits.
                if ((changed and 0xb) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                // Kind 21 shows the R.string.copies text through a7_2.b, passing d() of the value
                // the composer holds for the local f2.d0_2.a_2, and payload cast to z3.i0_2.
                val text = xa.f0_2.D0(R.string.copies, composer)
                val local: q3_2 = f2.d0_2.a_2
                a7_2.b(
                    text, null, ((composer as h2.p_2).m(local) as f2.c0_2).d(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, payload as z3.i0_2, composer, 0, 0, 65530
                )
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                val message = payload as dl.e_2
                // Each branch opens with its own a0 key and closes with s(false), so the a0/s
                // calls stay paired on every path, even the else branch that emits nothing. Both
                // d_2 and c_2 messages render their a_2 text.
                if (message is dl.d_2) {
                    val impl = composer as h2.p_2
                    impl.a0(-234566288)
                    a7_2.b(
                        message.a_2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070
                    )
                    impl.s(false)
                } else if (message is dl.c_2) {
                    val impl = composer as h2.p_2
                    impl.a0(-234566201)
                    a7_2.b(
                        message.a_2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070
                    )
                    impl.s(false)
                } else {
                    val impl = composer as h2.p_2
                    impl.a0(-234566151)
                    impl.s(false)
                }
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                // Kind 23 draws payload as an f3.b_2 with the content description "Profile
                // Picture", scaled by lr.c_2.z0, with a modifier chain built from t2.k_2.b.
                val scale: sh.e_2 = lr.c_2.z0
                val modifier: t2.n_2 = androidx.compose.ui.draw.a.b(
                    androidx.compose.foundation.layout.e_2.m(t2.k_2.b, 124),
                    x1.f_2.a
                )
                androidx.compose.foundation.a.b(
                    payload as f3.b_2, "Profile Picture", modifier, null, scale, 0.0f, null, composer, 24632, 104
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                // The else branch, used by invoke kind 24, calls i7.c0_2.c with the
                // R.string.current_plan text and an fd.f_2 built around payload.
                i7.c0_2.c(
                    0, 1, composer, null, xa.f0_2.D0(R.string.current_plan, composer),
                    fd.f_2(payload as PaywallViewModel, 8)
                )
            }
        }
    }

    // Adds a name with its list of values to the sink held in payload. Kinds 16, 17, 18 and 27 are
    // explicit, and invoke kind 28 falls into the else branch.
    fun appendValues(name: String, values: List<String>) {
        when (kind) {
            16 -> (payload as n.c_2).c(name, values)
            17 -> {
                // Kind 17 reads the values already stored under name in the builder's b map before
                // appending.
                val builder = (payload as ya.b_2).c
                @Suppress("UNCHECKED_CAST")
                val existing = (builder.b as Map<*, *>)[name] as List<String>?
                val present = existing?.toSet() ?: emptySet()
                // present holds only the values stored before this call and is not updated in the
                // loop. So existing [a, b] with incoming [b, c, c] adds [c, c], and duplicates
                // inside values survive. When name has no entry, every value is added.
                val added = ArrayList<String>()
                for (value in values) {
                    if (!present.contains(value)) {
                        added.add(value)
                    }
                }
                builder.c(name, added)
            }
            18 -> {
                val sink = payload as bb.q_2
                // Kind 18 builds one line per name, values joined by semicolons and ended by CRLF.
                // Name "Accept" with ["a", "b"] gives "Accept: a;b\r\n", and an empty list gives
                // "Accept: \r\n". The whole line is passed to sink.i with range 0 to its length.
                val line = values.joinToString(";", "$name: ", "\r\n")
                sink.i(0, line.length, line)
            }
            27 -> (payload as on.b0_2).i.e(name, values)
            else -> (payload as ao.p_2).e(name, values)
        }
    }

    // Reacts to a set of applied changes. Kind 9 records them on a recomposer, kind 10 forwards
    // the whole set at most once, and the else branch, reached by invoke kind 11, queues the set
    // on an observer.
    fun onApplied(set: Set<*>) {
        when (kind) {
            9 -> {
                val recomposer = payload as i2_2
                var continuation: mp.e_2? = null
                // Both the state check and the writes to recomposer.g happen while recomposer.b is
                // held; the continuation from recomposer.v() is kept for later.
                synchronized(recomposer.b) {
                    // Changes are recorded only while the state in recomposer.r compares at or
                    // above c2_2.Idle; otherwise the set is dropped and continuation stays null.
                    if ((recomposer.r.value as c2_2).compareTo(c2_2.Idle) >= 0) {
                        val changes = recomposer.g
                        if (set is j2.g_2) {
                            // Walk the scatter set's control words (mask 0x8080808080808080);
                            // a control byte below 0x80 marks an occupied slot.
                            val scatter = set.a
                            val elements = scatter.b
                            val metadata = scatter.a_2
                            // With metadata of size n, groups 0 through n - 2 are walked; a
                            // single-word array gives -1, and nothing is visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // A group is skipped when this test finds none of its control
                                    // bytes occupied, so vacant groups cost one comparison.
                                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last one. With lastIndex 1, group 0 gives 8 - (0
                                        // ushr 31) = 8, and group 1 gives 8 - (-1 ushr 31) = 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                // Each group covers eight elements, so group 2, slot
                                                // 3 reads elements[19].
                                                val element = elements[(group shl 3) + slot]
                                                // An r2.z_2 element is recorded only when its b(1)
                                                // returns true; an element of any other type is
                                                // always recorded.
                                                if (element !is r2.z_2 || element.b(1)) {
                                                    changes.d(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // A count of 7 means the last group was just scanned, so
                                        // the walk ends.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Sets that are not j2.g_2 get the same filter by plain iteration.
                            for (element in set) {
                                if (element is r2.z_2 && !element.b(1)) {
                                    continue
                                }
                                changes.d(element)
                            }
                        }
                        continuation = recomposer.v()
                    }
                }
                // The continuation is resumed only after the synchronized block exits, so whatever
                // it runs does not execute while recomposer.b is held.
                continuation?.resumeWith(Unit)
            }
            10 -> {
                // Kind 10 only needs to know whether one element qualifies: an r2.z_2 whose b(4)
                // is true, or an element of any other type.
                var relevant = false
                if (set is j2.g_2) {
                    // Same scatter-set walk as above, stopping at the first relevant element.
                    val scatter = set.a
                    val elements = scatter.b
                    val metadata = scatter.a_2
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        scan@ while (true) {
                            var word = metadata[group]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is r2.z_2 || element.b(4)) {
                                            relevant = true
                                            break@scan
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else {
                    relevant = set.any { it !is r2.z_2 || it.b(4) }
                }
                // payload.r receives the whole set, not only the qualifying elements, and is not
                // called when none qualify, including for an empty set.
                if (relevant) {
                    (payload as ns.k_2).r(set)
                }
            }
            else -> {
                val observer = payload as r2.v_2
                while (true) {
                    // observer.b holds notifications not yet consumed: null, one Set, or a List of
                    // sets.
                    val pending = observer.b
                    val old = pending.get()
                    // A first set is stored as is, a second turns the pair into a list, and later
                    // sets are appended. Sets s1, s2 and s3 arriving in turn leave [s1, s2, s3].
                    val combined: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> old + listOf(set)
                        else -> h8.c_2.I("Unexpected notification")
                    }
                    while (true) {
                        // On a successful swap, observer.a_2 is invoked with a k1.j0_2 task only
                        // when r2.v_2.a(observer) returns true.
                        if (pending.compareAndSet(old, combined)) {
                            if (r2.v_2.a(observer)) {
                                observer.a_2.invoke(k1.j0_2(observer, 21))
                            }
                            return
                        }
                        // If another thread changed the pending value, combined is stale and the
                        // outer loop rebuilds it; otherwise the swap is retried with the same
                        // values.
                        if (pending.get() !== old) {
                            break
                        }
                    }
                }
            }
        }
    }

    // Computes a packed offset for size from the alignment in payload. Invoke kinds 2 and 3 match
    // here, and kind 4 uses the else branch. The else branch passes the upper 32 bits of size to
    // the alignment, so a high word of 100 passes 100, and the result is packed with 0 in the
    // second position.
    fun align(size: Long, direction: l4.k_2): Long {
        return when (kind) {
            2 -> {
                val alignment = payload as t2.b_2
                // Kind 2 aligns along one axis only: the alignment sees the value from
                // l4.j_2.b(size), and the result is packed with 0 in the first position.
                val height = l4.j_2.b(size)
                x9.e_2.a(0, (alignment as t2.f_2).a(0, height))
            }
            // Kind 3 passes 0L, the whole packed size and the layout direction to a
            // two-dimensional alignment.
            3 -> (payload as t2.c_2).a(0L, size, direction)
            else -> x9.e_2.a(((payload as t2.a) as t2.e_2).a(0, (size shr 32).toInt(), direction), 0)
        }
    }

    // Dispatches on kind. Each branch casts a and b to the types that kind expects, so pairing a
    // kind with the wrong arguments or payload ends in ClassCastException. Kinds 2 to 4, 9 to 11,
    // 14, 16 to 24, 27 and 28 delegate to helpers that switch on the same numbers.
    override fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                val initial = a as m0_2
                val target = b as m0_2
                val postExit = m0_2.PostExit
                // The result is true only when both initial and target are PostExit and the
                // payload's a.e is false.
                !(initial != postExit || target != postExit || (payload as x0_2).a.e)
            }
            1 -> {
                val first = (a as Number).toFloat()
                val second = (b as Number).toFloat()
                val node = payload as z1_2
                // Kind 1 hands node.y0() and an x1_2 built from the node and both floats to
                // zr.c_2.p, and returns true whatever that call does.
                zr.c_2.p(node.y0(), null, 0, x1_2(node, first, second, null), 3)
                true
            }
            // a is unwrapped to its packed a value, and the Long from align is wrapped in l4.h_2.
            2 -> l4.h_2(align((a as l4.j_2).a, b as l4.k_2))
            3 -> l4.h_2(align((a as l4.j_2).a, b as l4.k_2))
            4 -> l4.h_2(align((a as l4.j_2).a, b as l4.k_2))
            5 -> {
                // a is only type-checked; the index from b selects a target through state.j, which
                // is then passed to state.r.f.
                a as n1.g1_2
                val index = (b as Number).toInt()
                val state = payload as u1.k0_2
                val target = state.j(index)
                state.r.f(target)
                Unit
            }
            6 -> {
                a as q2.d_2
                (b as Number).toLong()
                // Both arguments are only type-checked; the branch calls a8.a.w on payload and
                // returns null.
                a8.a.w(payload)
                null
            }
            7 -> {
                val composer = a as h2.l_2
                (b as Number).toInt()
                val impl = composer as h2.p_2
                // The string lookup is bracketed by impl.Z and impl.s(false), closed before the
                // text is returned.
                impl.Z(-1451087197)
                val text = xa.f0_2.D0((payload as v1_2).a, impl)
                impl.s(false)
                text
            }
            8 -> {
                // a is only type-checked; the a_2 field of b is passed to the payload's e.
                a as m3.r_2
                val offset = (b as z2.c_2).a_2
                (payload as y1_2).e(offset)
                Unit
            }
            9 -> {
                // Kinds 9, 10 and 11 all go through onApplied, where kind 11 reaches the else
                // branch; b is only type-checked.
                val set = a as Set<*>
                b as r2.i_2
                onApplied(set)
                Unit
            }
            10 -> {
                val set = a as Set<*>
                b as r2.i_2
                onApplied(set)
                Unit
            }
            11 -> {
                val set = a as Set<*>
                b as r2.i_2
                onApplied(set)
                Unit
            }
            12 -> {
                // Folds one element into accumulated. A t2.i_2 element is first replaced by its
                // stored factory's result, called with t2.k_2.b, the payload composer and 0, then
                // passed through ls.d0_2.O.
                val accumulated = a as t2.n_2
                var element: t2.n_2 = b as t2.l_2
                if (element is t2.i_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.c as Function3<t2.n_2, h2.l_2, Int, t2.n_2>
                    val base = t2.k_2.b
                    val composer = payload as h2.l_2
                    element = ls.d0_2.O(composer, factory(base, composer, 0))
                }
                accumulated.j(element)
            }
            13 -> {
                val canvas = a as a3.t_2
                val layer = b as d3.a
                val coordinator = payload as r3.e1_2
                // K0 records the outcome: false after the callback ran through the snapshot
                // observer, true when s0.G() was false and nothing ran.
                if (coordinator.s0.G()) {
                    val snapshotObserver: q1_2 = (r3.g0_2.a(coordinator.s0) as s3.c0_2).snapshotObserver
                    snapshotObserver.a(coordinator, y2.h_2.y0, l1.q_2(coordinator, canvas, layer, 7))
                    coordinator.K0 = false
                } else {
                    coordinator.K0 = true
                }
                Unit
            }
            14 -> {
                content(a as h2.l_2, (b as Number).toInt())
                Unit
            }
            15 -> {
                val first = a as RectF
                val second = b as RectF
                val strategy = payload as z3.d0_2
                // Both RectF arguments are converted first. A strategy whose a_2 is 16 uses
                // firstRect.d(secondRect), and any other value uses secondRect.a(firstRect.b()).
                val firstRect = androidx.compose.ui.graphics.a.y(first)
                val secondRect = androidx.compose.ui.graphics.a.y(second)
                when ((strategy as rf.g_2).a_2) {
                    16 -> firstRect.d(secondRect)
                    else -> secondRect.a(firstRect.b())
                }
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                appendValues(a as String, b as List<String>)
                Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                appendValues(a as String, b as List<String>)
                Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                appendValues(a as String, b as List<String>)
                Unit
            }
            19 -> {
                val input = a as String
                parse((b as Number).toInt(), input)
            }
            20 -> {
                val input = a as String
                parse((b as Number).toInt(), input)
            }
            21 -> {
                content(a as h2.l_2, (b as Number).toInt())
                Unit
            }
            22 -> {
                content(a as h2.l_2, (b as Number).toInt())
                Unit
            }
            23 -> {
                content(a as h2.l_2, (b as Number).toInt())
                Unit
            }
            24 -> {
                content(a as h2.l_2, (b as Number).toInt())
                Unit
            }
            26 -> {
                val key = a as String
                val value = b as String
                // The comparison is exact, so "Content-Length" and "Expect" are skipped, while
                // "content-length" is still passed to M.
                if (key != "Content-Length" && key != "Expect") {
                    (payload as ei.b_2).M(key, value)
                }
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                appendValues(a as String, b as List<String>)
                Unit
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                appendValues(a as String, b as List<String>)
                Unit
            }
            else -> {
                // The else branch covers kind 25 and any other unlisted kind. count is the running
                // total, and element is the next context entry.
                val count = (a as Number).toInt()
                val element = b as mp.h_2
                val key = element.key
                // collectElement is the element stored under the same key in the payload's b; for
                // keys other than lr.c_2.c, a different instance yields Int.MIN_VALUE.
                val collectElement = (payload as ps.z_2).b.Q(key)
                if (key === lr.c_2.c) {
                    val collectJob = collectElement as ls.f1_2?
                    // Climb past scope coroutines to find the job that actually emitted.
                    var emissionParent: ls.f1_2? = null
                    // Starting from the emitting job, parents of type qs.s_2 are skipped until
                    // collectJob or a job of another type is reached.
                    var job = element as ls.f1_2?
                    while (job != null) {
                        if (job === collectJob || job !is qs.s_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // An emitting job other than collectJob raises the exception. A chain that
                    // ends in null passes only when collectJob is null as well.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null collectJob leaves count unchanged, so count 3 stays 3; otherwise it
                    // becomes 4.
                    if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) {
                    Int.MIN_VALUE
                } else {
                    // When the element is the same instance as the collected one, count 3 becomes
                    // 4.
                    count + 1
                }
            }
        }
    }
}
