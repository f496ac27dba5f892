package app.util2

import com.torneto.service.api.response.DownloadResolutionRequest
import com.torneto.service.api.response.ResolutionRequest
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.UploadResolution

/**
 * The upload size chosen in a stored resolution, as the API takes it: the key of its selected
 * option (original, large, medium, small or mini), or null when none is selected.
 */
fun UploadResolution?.toUploadRequest(): ResolutionRequest? {
    val upload = this ?: return null
    val options = listOf(
        "original" to upload.original, "large" to upload.large, "medium" to upload.medium,
        "small" to upload.small, "mini" to upload.mini,
    )
    return ResolutionRequest(options.firstOrNull { it.second?.selected == true }?.first)
}

/**
 * The download sizes of a stored resolution, as the API takes them: whether high resolution and
 * web size are offered, and the key of the option selected in each.
 */
fun DownloadResolution?.toDownloadRequest(): DownloadResolutionRequest {
    val highRes = this?.highRes
    val webSize = this?.webSize
    val hiResType = listOf("original" to highRes?.original, "large" to highRes?.large)
        .firstOrNull { it.second?.selected == true }?.first
    val webSizeType = listOf("medium" to webSize?.medium, "small" to webSize?.small, "mini" to webSize?.mini)
        .firstOrNull { it.second?.selected == true }?.first
    return DownloadResolutionRequest(highRes?.enabled ?: false, hiResType, webSize?.enabled ?: false, webSizeType)
}
