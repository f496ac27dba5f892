package com.torneto.service.api.response

import app.json.c_2

/**
 * The generated toString includes accessKeySecret, so never log whole instances.
 */
data class S3Response(
    @c_2("access_key_id") val accessKeyId: String,
    @c_2("access_key_secret") val accessKeySecret: String
)
