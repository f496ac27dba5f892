package com.torneto.service.api.response

import app.json.JsonName

/** レスポンス: タスク */
data class TaskResponse(
    val id: String,
    @JsonName("event_id") val eventID: String,
    @JsonName("task_id") val taskID: String,
    val status: String?,
    val path: String?,
    @JsonName("image_count") val imageCount: Long,
    @JsonName("gif_count") val gifCount: Long,
    val log: LogResponse,
)
