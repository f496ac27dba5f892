package mainpage

import app.sessiondetail.MembershipStatusCollector
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.service.local.entity.MembershipInfoEntity
import kotlin.coroutines.Continuation

/**
 * The `onEach` step of the signed-in user's stored membership info on the main page: the first
 * commit's [MembershipStatusCollector] maps it by status into the view model's membership state.
 */
class MainPageProviderEventMapper(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MembershipInfoEntity?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(info: MembershipInfoEntity?) {
        (MembershipStatusCollector(viewModel, null) as suspend (MembershipInfoEntity?) -> Any?)(info)
    }
}
