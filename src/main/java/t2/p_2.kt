package t2

import androidx.compose.ui.MotionDurationScale

/**
 * MotionDurationScale as R8 left it, with the scaleFactor getter named v0; implementations give
 * v0 and are MotionDurationScales to the runtime.
 */
interface p_2 : MotionDurationScale {
    fun v0(): Float

    override val scaleFactor: Float
        get() = v0()
}
