/*
 * Copies each entry of parties into a new object wrapped with the screen density, stores that list
 * in partySystems, then loops forever, handing G0 a callback that passes the shared states and
 * that list to onConfettiFrame.
 */
package confetti

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.util2.G0
import kotlin.jvm.internal.Ref

internal suspend fun ConfettiLaunchCoroutine(
    partySystems: Ref.ObjectRef<List<dt.c_2>>,
    parties: List<dt.b_2>,
    particles: MutableState<*>,
    frameTime: MutableState<*>,
    drawArea: MutableState<*>
) {
    partySystems.element = parties.map { party ->
        // Every party gets its own copy of the shape list.
        val shapes = party.h.map { it }
        val copy = dt.b_2(
            party.a,
            party.b,
            party.c,
            party.d,
            party.e,
            party.f,
            party.g,
            shapes,
            party.i_3,
            party.j,
            party.k,
            party.l,
            party.m,
            party.n
        )
        // The density comes from the system resources, not an app context; for example, it is 2.0
        // on an xhdpi screen.
        dt.c_2(
            copy,
            Resources
                .getSystem()
                .displayMetrics
                .density
        )
    }

    // Runs once per frame until the coroutine is cancelled.
    while (true) {
        G0 { time -> onConfettiFrame(time, particles, frameTime, partySystems, drawArea) }
    }
}
