/*
 * Describes outgoing mail settings: host and port (held as a String), sender address, password and
 * name, reply-to address, and subject and body.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class EventEmailSettingResponse(
    val id: String,
    val host: String,
    val port: String,

    @field:JsonName("sender_email")
    val senderEmail: String,

    @field:JsonName("sender_password")
    val senderPassword: String,

    @field:JsonName("sender_name")
    val senderName: String,

    @field:JsonName("reply_to")
    val replyTo: String,

    val subject: String,
    val body: String,
    val log: LogResponse,
)
