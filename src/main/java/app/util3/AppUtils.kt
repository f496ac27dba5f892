package app.util3

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.Alignment

/** Small helpers of the shared UI kit: layout, and the QR codes of share links. */
object AppUtils {
    /** The top-start corner alignment of a box's content. */
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    /** [value] clamped to [min]..[max]. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * The QR code of [text] (a share link) as a bitmap: 8 pixels a module, black on white, inside
     * a quiet zone of 4 modules.
     */
    @JvmStatic
    fun createQrCode(text: String): Bitmap {
        val qr = QrCode(text)
        val side = (qr.size + 8) * 8
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        for (y in 0 until side) for (x in 0 until side) {
            val row = y / 8 - 4
            val column = x / 8 - 4
            val dark = row in 0 until qr.size && column in 0 until qr.size && qr.modules[row][column]
            bitmap.setPixel(x, y, if (dark) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }
}
