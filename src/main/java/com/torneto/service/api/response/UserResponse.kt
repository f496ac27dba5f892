package com.torneto.service.api.response

import app.json.JsonName

/**
 * レスポンス: ユーザ情報
 * @property id ユーザーと紐づくユニークキー
 * @property firebaseUID FirebaseのUID
 * @property email Eメールアドレス
 * @property isVerified 確認済みかどうか
 * @property isActive アカウントが有効かどうか
 * @property companyLogoURL 会社のロゴURL
 * @property profilePhotoURL プロフィール写真
 * @property firstName 名
 * @property lastName 姓
 * @property defaultPhotoSize デフォルトのフォトサイズ
 * @property log ログ
 */
data class UserResponse(
    val id: String,
    @JsonName("firebase_uid") val firebaseUID: String,
    val email: String,
    @JsonName("is_active") val isActive: Boolean,
    @JsonName("is_verified") val isVerified: Boolean,
    @JsonName("company_logo_url") val companyLogoURL: String,
    @JsonName("profile_photo_url") val profilePhotoURL: String,
    @JsonName("first_name") val firstName: String,
    @JsonName("last_name") val lastName: String,
    @JsonName("default_photo_size") val defaultPhotoSize: DefaultPhotoSizeResponse?,
    val log: LogResponse,
)
