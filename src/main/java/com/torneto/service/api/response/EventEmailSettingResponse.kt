package com.torneto.service.api.response

import app.json.c_2

/**
 * port is held as a String; every field except log is a non-null String.
 */
data class EventEmailSettingResponse(
    val id: String,
    val host: String,
    val port: String,

    @field:c_2("sender_email")
    val senderEmail: String,

    @field:c_2("sender_password")
    val senderPassword: String,

    @field:c_2("sender_name")
    val senderName: String,

    @field:c_2("reply_to")
    val replyTo: String,

    val subject: String,
    val body: String,
    val log: LogResponse,
)
