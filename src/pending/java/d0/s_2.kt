/*
 * Declares abstract accessors and two default methods: j gets its CaptureResult through hj.d_2,
 * and d turns the flash state from f into Exif tags.
 */
package d0

import android.hardware.camera2.CaptureResult

interface s_2 {
    fun a(): d2

    fun e(): Long

    fun f(): Int

    fun g(): p_2

    fun h(): r_2

    fun k(): q_2

    fun j(): CaptureResult =
        hj.d_2(13).j()

    /**
     * Adds all available Exif tags associated with flash into [g0.l_2].
     *
     * @param exifBuilder exifBuilder to add the tags.
     */
    fun d(exifBuilder: g0.l_2) {
        val flashState = f()
        if (flashState == 1) return

        val flashModeValue: Int = when (v.x_2.i(flashState)) {
            1 -> 32
            2 -> 0
            3 -> 1
            else -> {
                kotlin.jvm.internal.l_2.T("ExifData", "Unknown flash state: " + co.c_2.A(flashState))
                return
            }
        }

        // Bit 0 of the Exif Flash value marks a fired flash, so only value 1 also writes
        // LightSource 4, while 32 and 0 skip it.
        val flashFired = flashModeValue and 1
        val attributes = exifBuilder.a

        if (flashFired == 1) {
            exifBuilder.c(
                "LightSource",
                4.toString(),
                attributes
            )
        }
        exifBuilder.c(
            "Flash",
            flashModeValue.toString(),
            attributes
        )
    }
}
