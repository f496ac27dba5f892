// Stand-in for the confetti particle library (not served here): the party system that the confetti view's drawing loop (confetti/ConfettiLaunchCoroutine.kt) runs each frame.
package dt

import androidx.compose.ui.geometry.Rect
import kotlin.math.cos
import kotlin.math.sin

/**
 * A running confetti burst (the particle library's PartySystem) of [party], at [density] pixels a
 * dp. Each frame ([render]) its emitter (the first commit's copy) adds confetti at the config's
 * spawn rate (seconds a piece) while its emitting time lasts, after the party's start delay; each
 * piece starts at the party's position, flies out at its angle within its spread, at a speed
 * between its speed and top speed, slowed by its damping and pulled down by gravity, and goes once
 * its time to live is over (fading out if the party says so) or it falls below the area.
 */
class c_2(val party: b_2, private val density: Float) {
    private val emitter = particles.emitter.ParticleEmitter(party.n, density)
    private val createdAt = System.currentTimeMillis()

    /** The pieces on show. */
    val pieces = mutableListOf<Piece>()

    /** One piece: where it is (pixels) and how fast it goes (dp a frame of 1/60 s), its size in pixels, colour (0xRRGGBB), shape, time left (ms) and opacity (0-255). */
    class Piece(var x: Float, var y: Float, var dx: Float, var dy: Float, val size: Float, val color: Int, val shape: ft.c_2, var life: Long, var alpha: Int = 255)

    /** Moves the confetti on by [seconds] in [area] and gives the pieces to draw. */
    fun render(seconds: Float, area: Rect): List<Piece> {
        if (System.currentTimeMillis() - createdAt < party.l) return emptyList()
        val random = emitter.random
        if (emitter.elapsed < emitter.config.intervalMillis) {
            emitter.spawnAccumulator += seconds
            repeat((emitter.spawnAccumulator / emitter.config.spawnRate).toInt()) {
                val angle = Math.toRadians(party.a - party.b / 2.0 + random.nextDouble() * party.b)
                val speed = party.c + random.nextFloat() * (party.d - party.c)
                val start = party.k as e_2
                pieces += Piece(
                    area.left + area.width / 2, area.top + area.height * start.b.toFloat(),
                    (cos(angle) * speed).toFloat(), (sin(angle) * speed).toFloat(), party.f.random().a * emitter.scale,
                    party.g.random(), party.h.random(), party.i_3,
                )
            }
            emitter.spawnAccumulator %= emitter.config.spawnRate
            emitter.elapsed += seconds * 1000
        }
        val frames = seconds * 60
        for (piece in pieces) {
            piece.dy += GRAVITY * frames
            piece.dx *= party.e
            piece.dy *= party.e
            piece.x += piece.dx * frames * density
            piece.y += piece.dy * frames * density
            piece.life -= (seconds * 1000).toLong()
            if (piece.life <= 0) piece.alpha = if (party.j) (piece.alpha - (5 * frames).toInt()).coerceAtLeast(0) else 0
        }
        pieces.removeAll { it.alpha == 0 || it.y > area.bottom }
        return pieces.toList()
    }

    private companion object {
        /** The pull down: dp a frame added to a piece's speed each frame. */
        const val GRAVITY = 0.02f
    }
}
