/*
 * Declares the subscription fetch. ISubscriptionAPI narrows its Any result to
 * Response<SubscriptionResponse>.
 */
package com.torneto.service.api

internal interface SubscriptionAPI {
    suspend fun getCurrentPLan(): Any
}
