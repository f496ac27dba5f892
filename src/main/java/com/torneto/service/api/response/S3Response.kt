/*
 * Carries an access key id and secret, each with a snake_case JsonName.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class S3Response(
    @JsonName("access_key_id") val accessKeyId: String,
    @JsonName("access_key_secret") val accessKeySecret: String
)
