/*
 * Holds the arguments of one of nine calls that take a composer, and replays that call when
 * invoked. The constructor chosen decides what each field holds. The first always sets index 0 and
 * leaves captured4 null; the second's parameter types fit indices 6 and 7; the third's fit 1 to 5
 * and the default branch. invoke casts the generic fields back to each target's parameter types,
 * so pairing an index with the wrong constructor fails with ClassCastException at call time.
 */
package app.compose

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import app.compose.w0_2
import app.compose.x0_2
import k1.u1_2
import app.profile.b2_2
import app.branding2.v1_2
import app.branding2.v2_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Shared holder for several composable calls; index selects which one is invoked
class ComposableLambdaWrapper : (h2.l_2, Int) -> Unit {
    val index: Int
    val subject: Any
    val callback: Function1<*, *>
    val modifier: t2.n_2
    val captured1: Any
    val captured2: Any
    val captured3: Any
    /**
     * Nullable because the first constructor leaves it null; in the index 0 branch it only goes to
     * a8.a.w.
     */
    val captured4: Any?
    val lambdaArg: Function<*>
    /**
     * Passed on with its low bit set, while defaultFlags is passed on unchanged.
     */
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * Index 0 form: subject is the u1_2, and captured3 and lambdaArg are the two- and
     * three-argument functions handed to yb.s_2.a.
     */
    constructor(
        transition: u1_2,
        callback: Function1<*, *>,
        modifier: t2.n_2,
        captured1: w0_2,
        captured2: x0_2,
        captured3: Function2<*, *, *>,
        lambdaArg: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        this.index = 0
        this.subject = transition
        this.callback = callback
        this.modifier = modifier
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = null
        this.lambdaArg = lambdaArg
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Form for indices 6 and 7: subject is a SharedViewModel, and captured1 must be a v1_2 for
     * index 6 or a v2_2 for index 7.
     */
    constructor(
        modifier: t2.n_2,
        model: SharedViewModel,
        captured1: Any,
        captured2: os.h_2,
        callback: Function1<*, *>,
        captured3: Function0<*>,
        captured4: Function0<*>,
        lambdaArg: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
        index: Int
    ) {
        this.index = index
        this.modifier = modifier
        this.subject = model
        this.captured1 = captured1
        this.captured2 = captured2
        this.callback = callback
        this.captured3 = captured3
        this.captured4 = captured4
        this.lambdaArg = lambdaArg
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Form for indices 1 to 5 and the default branch. subject must be a tk.a0_2, bl.z0_2, kl.o0_2,
     * b2_2 or ll.q0_2 for indices 1 to 5 in turn, and an nl.o_2 otherwise. captured3 must be a
     * SharedViewModel for 3 and 4, and captured4 must be one in the default branch.
     */
    constructor(
        modifier: t2.n_2,
        subject: Any,
        captured1: os.h_2,
        callback: Function1<*, *>,
        captured2: Function0<*>,
        captured3: Any,
        captured4: Any?,
        lambdaArg: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        index: Int
    ) {
        this.index = index
        this.modifier = modifier
        this.subject = subject
        this.captured1 = captured1
        this.callback = callback
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.lambdaArg = lambdaArg
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The changed argument is not read; every branch passes h8.f_2.s0(changedFlags or 1), so the
     * flags captured at construction, with bit 0 set, go to the target along with the given
     * composer.
     */
    override fun invoke(composer: h2.l_2, changed: Int) {
        when (index) {
            0 -> {
                // captured4 is always null when built by the index 0 constructor and is handed to
                // a8.a.w before the call.
                a8.a.w(captured4)
                yb.s_2.a(subject as u1_2, callback, modifier, captured1 as w0_2, captured2 as x0_2, captured3 as Function2<*, *, *>, lambdaArg as Function3<*, *, *, *>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            1 -> {
                h8.e_2.w(modifier, subject as tk.a0_2, captured1 as os.h_2, callback, captured2 as Function0<*>, captured3 as Function0<*>, captured4 as Function0<*>, lambdaArg as Function0<*>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            2 -> {
                mp.g_2.f(modifier, subject as bl.z0_2, captured1 as os.h_2, callback, captured2 as Function0<*>, captured3 as Function0<*>, captured4 as Function1<*, *>, lambdaArg as Function0<*>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            3 -> {
                q0.d_2.f(modifier, subject as kl.o0_2, captured1 as os.h_2, callback, captured2 as Function0<*>, captured3 as SharedViewModel, captured4 as Function0<*>, lambdaArg as Function1<*, *>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            4 -> {
                ls.d0_2.e(modifier, subject as b2_2, captured1 as os.h_2, callback, captured2 as Function0<*>, captured3 as SharedViewModel, captured4 as Function0<*>, lambdaArg as Function1<*, *>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            5 -> {
                h8.a.a(modifier, subject as ll.q0_2, captured1 as os.h_2, callback, captured2 as Function0<*>, captured3 as Function0<*>, captured4 as Function1<*, *>, lambdaArg as Function1<*, *>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            6 -> {
                h8.d_2.e(modifier, subject as SharedViewModel, captured1 as v1_2, captured2 as os.h_2, callback, captured3 as Function0<*>, captured4 as Function0<*>, lambdaArg as Function1<*, *>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            7 -> {
                h8.f_2.m(modifier, subject as SharedViewModel, captured1 as v2_2, captured2 as os.h_2, callback, captured3 as Function0<*>, captured4 as Function0<*>, lambdaArg as Function1<*, *>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
            else -> {
                // Any index outside 0 to 7, negative ones included, lands here.
                bq.h0_2.h(modifier, subject as nl.o_2, captured1 as os.h_2, callback, captured2 as Function0<*>, captured3 as Function0<*>, captured4 as SharedViewModel, lambdaArg as Function1<*, *>, composer, h8.f_2.s0(changedFlags or 1), defaultFlags)
            }
        }
    }
}
