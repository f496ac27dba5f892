/*
 * Declares the membership fetch. IMembershipInfoAPI narrows its Any result to
 * Response<MembershipInfoResponse>.
 */
package com.torneto.service.api

internal interface MembershipInfoAPI {
    suspend fun fetchMembershipInfo(): Any
}
