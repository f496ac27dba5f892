/*
 * Describes a user's saved image editing preset: its id, owner id, name, a set of numeric
 * adjustments such as exposure and contrast, and its timestamps; each adjustment is a plain Double
 * with no range checked here.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class ImageEditorPresetResponse(
    val id: String,
    @JsonName("user_id")
    val userId: String,
    val name: String,
    val blacks: Double,
    val brightness: Double,
    val clarity: Double,
    val contrast: Double,
    val exposure: Double,
    val gamma: Double,
    val highlights: Double,
    val saturation: Double,
    val shadows: Double,
    val sharpness: Double,
    val temperature: Double,
    val whites: Double,
    val log: LogResponse,
)
