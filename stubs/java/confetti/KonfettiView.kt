// Stand-in for the confetti particle library (not served here): its confetti view and the frame step that the view's drawing loop (ConfettiLaunchCoroutine, the first commit's copy) runs.
package confetti

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.toSize
import kotlin.jvm.internal.Ref

/** Where the confetti view drew its pieces last, for a test to read. */
@Volatile
var drawnPieces: List<Offset> = emptyList()
    private set

/**
 * The confetti of [parties] (the particle library's KonfettiView): its drawing loop moves them
 * each frame, and each piece is drawn as a plain square or circle of its colour.
 */
@Composable
fun KonfettiView(modifier: Modifier, parties: List<dt.b_2>) {
    val particles = remember { mutableStateOf(emptyList<dt.c_2.Piece>()) }
    val frameTime = remember { mutableStateOf(0L) }
    val drawArea = remember { mutableStateOf(Rect.Zero) }
    LaunchedEffect(parties) { ConfettiLaunchCoroutine(Ref.ObjectRef(), parties, particles, frameTime, drawArea) }
    Canvas(modifier.onSizeChanged { drawArea.value = Rect(Offset.Zero, it.toSize()) }) {
        drawnPieces = particles.value.map { Offset(it.x, it.y) }
        for (piece in particles.value) {
            val color = Color(0xFF000000.toInt() or piece.color).copy(alpha = piece.alpha / 255f)
            if (piece.shape == ft.c_2.Circle) drawCircle(color, piece.size / 2, Offset(piece.x, piece.y))
            else drawRect(color, Offset(piece.x - piece.size / 2, piece.y - piece.size / 2), Size(piece.size, piece.size))
        }
    }
}

/**
 * One frame at [time] (ms): each party system moves on by the time since the last frame (none on
 * the first), in the view's [drawArea], and [particles] becomes the pieces to draw.
 */
@Suppress("UNCHECKED_CAST")
internal fun onConfettiFrame(time: Long, particles: MutableState<*>, frameTime: MutableState<*>, partySystems: Ref.ObjectRef<List<dt.c_2>>, drawArea: MutableState<*>) {
    val last = frameTime.value as Long
    (frameTime as MutableState<Long>).value = time
    val seconds = if (last > 0) (time - last) / 1000f else 0f
    (particles as MutableState<List<dt.c_2.Piece>>).value = partySystems.element.flatMap { it.render(seconds, drawArea.value as Rect) }
}
