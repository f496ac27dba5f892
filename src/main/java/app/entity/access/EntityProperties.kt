package app.entity.access

import com.torneto.service.local.entity.DefaultPhotoSize
import com.torneto.service.local.entity.DownloadResolution

// The property references that the plugin-generated companions of DefaultPhotoSize and
// DownloadResolution list in their field maps.

val DefaultPhotoSizeUploadResolutionProperty = DefaultPhotoSize::uploadResolution
val DefaultPhotoSizeDownloadResolutionProperty = DefaultPhotoSize::downloadResolution
val DownloadResolutionHighResProperty = DownloadResolution::highRes
val DownloadResolutionWebSizeProperty = DownloadResolution::webSize
