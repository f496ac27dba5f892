package com.torneto.service.api.response

import app.json.JsonName

/**
 * レスポンス: トークンクレーム
 * @property expires 有効期限
 * @property issuedAt 発行日
 */
data class TokenClaimResponse(
    val uid: String,
    val expires: Long,
    @JsonName("issued_at") val issuedAt: Long,
)
