package app.util3

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.Alignment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** Small helpers of the shared UI kit: layout, and the QR codes of share links. */
object AppUtils {
    /** The top-start corner alignment of a box's content. */
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    /** [value] clamped to [min]..[max]. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The QR code of [text] (a share link) as a bitmap, black on white, made by ZXing. */
    @JvmStatic
    fun createQrCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    /** [createQrCode], under the name the online gallery step (app.preview.RequestOnlineGalleryCoroutine) makes its link's QR code by. */
    @JvmStatic
    fun decodeBitmap(text: String): Bitmap = createQrCode(text)
    /** [createQrCode], under the name the session detail's public-link step calls it by. */
    @JvmStatic
    fun generateQrCode(text: String): Bitmap = createQrCode(text)

    /** [createQrCode], under the name the session detail's share-link step calls it by. */
    @JvmStatic
    fun loadBitmap(text: String): Bitmap = createQrCode(text)
}
