package app.photosize

import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.HighRes
import com.torneto.service.local.entity.Resolution
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.WebSize
import pi.withDownloadSizes
import pi.withHighResSizes
import pi.withSelected
import pi.withUploadSizes
import pi.withWebSizes

/*
 * The photo-size copies under the names the session photo-size save (SaveDefaultAlbumCoroutine)
 * imports them by; each hands on to the copy the user's default photo-size save uses (pi).
 */

/** A copy of this size, chosen or not. */
fun Resolution.toResolution(selected: Boolean): Resolution = withSelected(selected)

fun UploadResolution.buildUploadResolution(
    original: Resolution?, large: Resolution?, medium: Resolution?, small: Resolution?, mini: Resolution?
): UploadResolution = withUploadSizes(original, large, medium, small, mini)

fun HighRes.buildHighRes(enabled: Boolean, original: Resolution?, large: Resolution?): HighRes =
    withHighResSizes(enabled, original, large)

fun WebSize.buildWebSize(enabled: Boolean, medium: Resolution?, small: Resolution?, mini: Resolution?): WebSize =
    withWebSizes(enabled, medium, small, mini)

fun DownloadResolution.buildDownloadResolution(highRes: HighRes?, webSize: WebSize?): DownloadResolution =
    withDownloadSizes(highRes, webSize)
