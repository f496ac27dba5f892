package app.sync2

import app.crypto.provider.MembershipRepository

/** The API call of the membership sync: GET user/membership-info. */
internal class MembershipInfoFetchAction(private val repository: MembershipRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.membershipApi.fetchMembershipInfo()
}
