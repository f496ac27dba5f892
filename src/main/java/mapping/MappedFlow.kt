package mapping

import app.constants.User
import app.forgotpassword.ScreenState
import app.navigation.Authorized
import app.navigation.PendingState
import app.sessiondetail.DismissAction
import app.sessiondetail.GalleryReport
import app.sessiondetail.GalleryStatus
import app.sessiondetail.SessionDetailEvent
import app.settings.IdleLoadingState
import app.signup.ClearState
import app.signup.ResetSignup
import app.subscription2.PaywallConfig
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [upstream] with each value mapped to a screen state by [kind], as the same variants of
 * app.state.CaseStep (the collector R8 merged these maps into) map it: 7, the forgot-password
 * screen's loading flag ([ScreenState]); 8, the create-session screen's ([DismissAction] while
 * loading, else [SessionDetailEvent]); 15, the change-password screen's ([IdleLoadingState]: idle
 * when not loading); 18, the sign-up screen's ([ResetSignup] while loading,
 * else [ClearState]).
 *
 * The session detail's kinds: 10, a session's stored photo counts ([GalleryStatus], zeros until
 * fetched); 11, its stored visit report ([GalleryReport], zeros until fetched).
 *
 * The main view model's kinds: 5, the signed-in user's auth state (PendingState without a user,
 * else Authorized); 6, its membership state, passed on as it is.
 */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any> by upstream.map({ value ->
    when (kind) {
        5 -> if (value == null) PendingState.INSTANCE else Authorized(value as User)
        6 -> value as PaywallConfig
        7 -> if (value as Boolean) ScreenState.ACTIVE else ScreenState.INACTIVE
        8 -> if (value as Boolean) DismissAction.INSTANCE else SessionDetailEvent.INSTANCE
        10 -> (value as GalleryPhotoSizeEntity?).let { GalleryStatus(it?.published ?: 0, it?.pending ?: 0, it?.deleted ?: 0) }
        11 -> (value as GalleryReportEntity?).let {
            if (it == null) GalleryReport(0, 0, 0, 0, 0, 0, 0)
            else GalleryReport(it.galleryVisit, it.photoView, it.download, it.photoDownload, it.profileView, it.faceSearch, it.feedback)
        }
        15 -> (value as Boolean).let { loading -> IdleLoadingState(!loading, loading) }
        18 -> if (value as Boolean) ResetSignup.instance else ClearState.instance
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
})
