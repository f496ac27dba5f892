package main

import app.navigation.MembershipInfoCollector
import com.torneto.quickfire.MainViewModel
import com.torneto.service.local.entity.MembershipInfoEntity
import kotlin.coroutines.Continuation

/**
 * The `onEach` step of MainViewModel's membership events: each stored membership info of the
 * signed-in user becomes its membership state through [MembershipInfoCollector].
 */
class ProviderEventHandler(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MembershipInfoEntity?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(info: MembershipInfoEntity?) {
        (MembershipInfoCollector(viewModel, null) as suspend (MembershipInfoEntity?) -> Any?)(info)
    }
}
