package com.torneto.service.api.response

import app.json.JsonName

/**
 * トライアル情報レスポンス
 * @property start 開始時間
 * @property end 終了時間
 * @property activeDayLeft 残りの利用可能日数
 * @property dayBeforeDeletion 削除までの日数
 */
data class TrialResponse(
    @JsonName("start") val start: Long,
    @JsonName("end") val end: Long,
    @JsonName("active_day_left") val activeDayLeft: Long,
    @JsonName("day_before_deletion") val dayBeforeDeletion: Long,
)
