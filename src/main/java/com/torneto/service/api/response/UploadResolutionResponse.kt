package com.torneto.service.api.response

/**
 * アップロードする全データの解像度
 * @property original オリジナルデータ
 * @property large 大の解像度
 * @property medium 中の解像度
 * @property small 小の解像度
 * @property mini 極小の解像度
 */
data class UploadResolutionResponse(
    val original: ResolutionResponse?,
    val large: ResolutionResponse?,
    val medium: ResolutionResponse?,
    val small: ResolutionResponse?,
    val mini: ResolutionResponse?,
)
