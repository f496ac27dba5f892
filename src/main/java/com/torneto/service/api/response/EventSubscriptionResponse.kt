/*
 * Pairs an event's usage count with its limit as plain integers.
 */
package com.torneto.service.api.response

data class EventSubscriptionResponse(
    val usage: Int,
    val limit: Int,
)
