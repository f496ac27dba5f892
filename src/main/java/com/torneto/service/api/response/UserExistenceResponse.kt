package com.torneto.service.api.response

/**
 * ユーザーの存在有無のレスポンス
 * @property exist 存在有無
 */
data class UserExistenceResponse(
    val exist: Boolean,
)
