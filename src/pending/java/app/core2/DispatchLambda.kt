/*
 * Packs many unrelated deferred actions into one callable. The constructor stores three untyped
 * values and a case number, and invoke switches on that number. Each case either computes a result
 * inline or forwards to one of three methods: perform (no result), message (a String) or
 * certificates (a List). Every branch casts the held values to the types its case expects, so a
 * value built with a mismatched case fails with ClassCastException when it is invoked, not when it
 * is constructed. PainterModifierNode, for one, builds a case 0 instance to produce its outline.
 */
package app.core2

import android.content.Context
import android.util.Log
import android.view.View
import app.branding.ProfileDisplayState
import app.branding.ProfileSettings
import app.branding.SaveAvailable
import app.camera.CameraWorkCancelled
import app.capture.CaptureCallback
import app.events.GlobalEvent
import app.jobs.MainViewModelJob
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Type
import java.security.cert.X509Certificate
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Function object whose work is chosen by [caseIndex]; the three held values are read
 * differently for every case.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(val third: Any?, val first: Any?, val second: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * Reorders the arguments so the Ref holder becomes third and fixes the case at 9, matching how
     * the duplicate-definition branch of message reads them.
     */
    constructor(first: j9.l_2, second: j9.a0_2, third: Ref.ObjectRef<*>) : this(third, first, second, 9)

    override fun invoke(): Any? {
        // Cases 0, 4, 6, 7, 8 and 11 to 15 go to perform and yield Unit, 9 and 10 yield the
        // message string, and 18 or any unlisted number yields the certificate list.
        return when (caseIndex) {
            0 -> perform()
            1 -> {
                // The holder's value is read inside invoke, so each call sees the current value
                // rather than one captured at construction.
                val value = (third as h2.p3_2<*>).value as r1.j_2
                val owner = first as r1.f0_2
                val scope = s1.x0_2(owner.d.e.value as aq.g_2, value)
                r1.n_2(owner, value, second as r1.d_2, scope)
            }
            // The third value is a zero-argument function, called on every invocation to supply
            // the integer argument afresh.
            2 -> u1.w_2(
                (third as h2.p3_2<*>).value as Function4<Any?, Any?, Any?, Any?, Any?>,
                (first as h2.p3_2<*>).value as Function1<Any?, Any?>,
                ((second as Function0<*>).invoke() as Number).toInt()
            )
            3 -> {
                val requester = third as v1.j_2
                // When the computed bounds are null, the case returns null without touching the
                // node.
                val bounds = v1.j_2.K0(requester, first as p3.s_2, second as Function0<Any?>)
                if (bounds != null) {
                    val node = requester.u0 as n1.l_2
                    // A zero packed coordinate in C0 stands for a node whose parents are not yet
                    // placed; the check throws IllegalStateException with this message instead of
                    // computing an offset from it.
                    check(!l4.j_2.a(node.C0, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    // the xor flips the sign bit of both packed 32-bit halves
                    bounds.f(node.O0(node.C0, bounds) xor -0x7FFFFFFF80000000L)
                } else {
                    null
                }
            }
            4 -> perform()
            5 -> {
                // The launch happens only when the predicate accepts Expanded; the case returns
                // true either way.
                if ((third as f2.o3_2).c.b.invoke(f2.p3_2.Expanded) as Boolean) {
                    zr.c_2.p(first as ls.c0_2, null, 0, f2.w1_2(second as f2.o3_2, null), 3)
                }
                true
            }
            6 -> perform()
            7 -> perform()
            8 -> perform()
            9 -> message()
            10 -> message()
            11 -> perform()
            12 -> perform()
            13 -> perform()
            14 -> perform()
            15 -> perform()
            16 -> {
                // Resolves the Java reflection Type of a supertype. If the resolved class is the
                // owner's direct superclass, its generic superclass is returned; otherwise the
                // class must be one of the owner's interfaces.
                val type = (third as zr.z_2).A0().c()
                if (type !is kq.g_2) {
                    throw up.a("Supertype not a class: $type")
                }
                val superClass = eq.v1_2.j(type)
                    ?: throw up.a("Unsupported superclass of " + (first as eq.u_2) + ": " + type)
                val owner = second as eq.x_2
                val sameSuperclass = owner.b.superclass == superClass
                val jClass = owner.b
                val genericSuperclass: Type
                if (sameSuperclass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    // interfaces and genericInterfaces are parallel arrays in declaration order,
                    // so this index selects the matching parameterized form; -1 means the class is
                    // neither superclass nor interface.
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw up.a("No superclass of " + (first as eq.u_2) + " in Java reflection for " + type)
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                genericSuperclass
            }
            17 -> {
                val loader = third as jr.y_2
                val stream = first as ByteArrayInputStream
                val registry = ((second as xr.o_2).b.a_2 as vr.m_2).p
                (loader as jr.b_2).a(stream, registry)
            }
            18 -> certificates()
            else -> certificates()
        }
    }

    /**
     * Case 18 lets an optional cleaner rewrite the chain, falling back to the unmodified list when
     * there is no cleaner or it returns null. The other case requires the cleaner and throws
     * NullPointerException when it is absent.
     */
    fun certificates(): List<*> {
        return when (caseIndex) {
            18 -> {
                val cleaner = (third as ht.g_2).b
                val chain: List<*>
                if (cleaner != null) {
                    val original = first as List<*>
                    chain = cleaner.i(second as String, original) ?: first as List<*>
                } else {
                    chain = first as List<*>
                }
                // Each element is cast, so any entry that is not an X509Certificate throws
                // ClassCastException here.
                chain.map { it as X509Certificate }
            }
            else -> {
                val cleaner = (third as ht.g_2).b!!
                val chain = (first as ht.u_2).a()
                cleaner.i((second as ht.a).i.d, chain)
            }
        }
    }

    fun perform() {
        when (caseIndex) {
            0 -> {
                // Case 0 writes the shape's outline, for the draw scope's current size and layout
                // direction, into the shared Ref; PainterModifierNode reads the Ref afterwards and
                // requires it to be non-null.
                val outlineRef = third as Ref.ObjectRef<Any?>
                val shape = (first as PainterModifierNode).shape
                val drawScope = second as c3.e_2
                val node = drawScope as r3.f0_2
                outlineRef.element = shape.a(node.d(), node.layoutDirection, drawScope)
            }
            4 -> {
                val annotation = (first as z3.d_2).a as z3.l_2
                val handler = second as s3.h3_2
                // Only the k_2 variant passes its target to the handler; an
                // IllegalArgumentException from the handler is swallowed so the invocation still
                // completes.
                if (annotation is z3.k_2) {
                    annotation.a()
                    try {
                        val target = annotation.a
                        (handler as s3.l1_2).a(target)
                    } catch (e: IllegalArgumentException) {
                        // a target the handler rejects is ignored
                    }
                } else if (annotation is z3.j_2) {
                    annotation.a()
                }
            }
            6 -> {
                // Runs in three phases. Each child's Y is saved into X and reset, then the pass
                // runs between the two T calls, and finally children that the pass did not reach
                // are handled.
                val node = third as r3.i0_2
                val measureState = node.F0
                measureState.j = 0
                val children = measureState.a.v()
                val count = children.c
                if (count > 0) {
                    val items = children.a
                    var i = 0
                    // The do-while reads items[0] before testing, so it depends on the count > 0
                    // guard above.
                    do {
                        val child = (items[i] as r3.d0_2).E0.s!!
                        child.X = child.Y
                        // Int.MAX_VALUE marks a child that the pass has not reassigned, and the
                        // final loop tests for it.
                        child.Y = Int.MAX_VALUE
                        if (child.Z == 2) {
                            child.Z = 3
                        }
                    } while (++i < count)
                }
                node.T(y2.h_2.r0)
                val lookahead = node.m().T0
                if (lookahead != null) {
                    // The lookahead flag is copied to every child lookahead before the pass and
                    // set back to false after it, so it holds only for the duration of the pass.
                    val flag = lookahead.Y
                    val list = (second as r3.m0_2).a.n()
                    val size = list.size
                    for (index in 0 until size) {
                        val childLookahead = (list[index] as r3.d0_2).D0.c.S0()
                        if (childLookahead != null) {
                            childLookahead.Y = flag
                        }
                    }
                }
                (first as r3.q0_2).D0().e()
                if (node.m().T0 != null) {
                    val list = (second as r3.m0_2).a.n()
                    val size = list.size
                    for (index in 0 until size) {
                        val childLookahead = (list[index] as r3.d0_2).D0.c.S0()
                        if (childLookahead != null) {
                            childLookahead.Y = false
                        }
                    }
                }
                val updated = node.F0.a.v()
                val updatedCount = updated.c
                if (updatedCount > 0) {
                    val items = updated.a
                    var i = 0
                    do {
                        val child = (items[i] as r3.d0_2).E0.s!!
                        val previous = child.X
                        val current = child.Y
                        // Example: with X equal to 2 and Y still Int.MAX_VALUE, the child was not
                        // reached, so y0 runs. A child whose X was already Int.MAX_VALUE is
                        // skipped because nothing changed.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.y0()
                        }
                    } while (++i < updatedCount)
                }
                node.T(y2.h_2.s0)
            }
            7 -> {
                val node = third as r3.e1_2
                val canvas = first as a3.t_2
                val layer = second as d3.a
                node.O0(canvas, layer)
            }
            8 -> {
                // Undoes two registrations: the attach-state listener on the view, and the second
                // listener in the collection that t0 returns for the view.
                val view: View = third as s3.a
                view.removeOnAttachStateChangeListener(first as o.f_2)
                val listener = second as th.a
                sc.a.t0(view).a.remove(listener)
            }
            11 -> {
                // On the branding settings route the job launches directly; on any other
                // destination, including a null one, a Refresh event goes to the global model
                // first and then the same job launches.
                val destination = (third as o6.e0_2).f()
                if (destination?.Y == "settings/profile/branding") {
                    val model = first as MainViewModel
                    zr.c_2.p(h8.e_2.m0(model), ls.m0_2.c, 0, MainViewModelJob(model, null), 2)
                } else {
                    (second as GlobalViewModel).onEvent(GlobalEvent.Refresh)
                    val model = first as MainViewModel
                    zr.c_2.p(h8.e_2.m0(model), ls.m0_2.c, 0, MainViewModelJob(model, null), 2)
                }
            }
            12 -> {
                val context = third as Context
                val controller = first as c1.g_2
                val launcher = second as g.m_2
                // The callback runs on the context's main executor. The two checks on h and on bit
                // 1 of b carry the messages shown and run before the capture call.
                val mainExecutor: Executor = z4.h_2.getMainExecutor(context)
                val callback = CaptureCallback(context, controller, launcher)
                h8.a.v()
                mp.g_2.I("Camera not initialized.", controller.h != null)
                h8.a.v()
                mp.g_2.I("ImageCapture disabled.", (controller.b and 1) != 0)
                controller.d.K(mainExecutor, callback)
            }
            13 -> {
                val profileId = third as String
                // A null settings object shows neither the profile nor the branding, since both
                // flags default to false.
                val settings = first as ProfileSettings?
                Log.d(
                    "IKAN",
                    "profileId " + profileId + ", showProfile " + (settings?.showProfile ?: false) +
                        "showAcmeBranding " + (settings?.showBranding ?: false)
                )
                (second as Function1<Any?, Any?>).invoke(
                    ProfileDisplayState(profileId, settings?.showProfile ?: false, settings?.showBranding ?: false)
                )
            }
            // Saving is available only when the state's current value equals the first value; two
            // nulls count as equal.
            14 -> {
                (third as Function1<Any?, Any?>).invoke(
                    SaveAvailable((second as h2.i1_2<Any?>).value as String? == first as String?)
                )
            }
            else -> {
                // Covers case 15 and any unlisted number: it passes the camera_worker_manager name
                // to o0, reports CameraWorkCancelled, and then sets the state to false.
                j7.z_2.q0(third as Context).o0("camera_worker_manager")
                (first as Function1<Any?, Any?>).invoke(CameraWorkCancelled)
                (second as h2.i1_2<Any?>).value = false
            }
        }
    }

    fun message(): String {
        return when (caseIndex) {
            // Builds text of the form 'name' defined multiple times in, followed by the holder's
            // description and its quoted name, and combines it with the first value's a.
            9 -> {
                val builder = StringBuilder("'").append((second as j9.x_2).a)
                    .append("' defined multiple times in ")
                val holder = third as Ref.ObjectRef<*>
                b0.d_2.g(
                    wn.f_2.h(
                        builder.append(kotlin.jvm.internal.l_2.h(holder.element as j9.y_2)).append(" '"),
                        (holder.element as j9.y_2).a,
                        '\''
                    ),
                    (first as j9.l_2).a
                )
            }
            else -> {
                // Covers case 10 and any other number. The bytes are joined with commas, so bytes
                // 65 and 0 give "65,0" and the NULL byte shows in the message.
                val name = (third as File).name
                val content = first as String
                val rawBytes = (second as ByteArray).joinToString(",")
                "Decoded file ($name) content contains NULL character, file content={$content}, raw_bytes=$rawBytes"
            }
        }
    }
}
