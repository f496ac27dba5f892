package pi

import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.HighRes
import com.torneto.service.local.entity.Resolution
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.WebSize

/*
 * Copies of the stored default-photo-size objects with new choices: the stored ones are left as they
 * are, and the copies go into the update request.
 */

/** This size option with [selected] as its choice. */
fun Resolution.withSelected(selected: Boolean): Resolution = Resolution().also {
    it.selected = selected
    it.description = description
}

/** These upload sizes with the given options. */
fun UploadResolution.withUploadSizes(
    originalEntity: Resolution?,
    largeEntity: Resolution?,
    mediumEntity: Resolution?,
    smallEntity: Resolution?,
    miniEntity: Resolution?
): UploadResolution = UploadResolution().also {
    it.original = originalEntity
    it.large = largeEntity
    it.medium = mediumEntity
    it.small = smallEntity
    it.mini = miniEntity
}

/** These download sizes with the given high-resolution and web-size parts. */
fun DownloadResolution.withDownloadSizes(highRes: HighRes?, webSize: WebSize?): DownloadResolution =
    DownloadResolution().also {
        it.highRes = highRes
        it.webSize = webSize
    }

/** This high-resolution download with [enabled] and the given options. */
fun HighRes.withHighResSizes(enabled: Boolean, original: Resolution?, large: Resolution?): HighRes =
    HighRes().also {
        it.enabled = enabled
        it.original = original
        it.large = large
    }

/** This web-size download with [enabled] and the given options. */
fun WebSize.withWebSizes(enabled: Boolean, medium: Resolution?, small: Resolution?, mini: Resolution?): WebSize =
    WebSize().also {
        it.enabled = enabled
        it.medium = medium
        it.small = small
        it.mini = mini
    }
