/*
 * Turns a stored object and an integer index into a zero-argument function, where the index picks
 * both what the object is cast to and what is done with it. Calling invoke routes the index to one
 * of three paths. provide opens a Database from some holder type, perform runs a side effect such
 * as closing, launching or invalidating, and any other index builds a list through ListFactory.
 * Each instance stays fixed to one index, so a value whose type does not match that index fails
 * with a ClassCastException when invoked.
 */
package app.dispatch

import android.view.View
import app.concurrent.CoroutineContexts
import app.coroutines.Launcher
import app.printer.CentrifugeManager
import app.printer.SubscriptionScope
import java.util.concurrent.CancellationException
import app.paywall.BackEventHandler
import app.sessiondetail.NavigationEvent
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import events.BackEvent
import app.capture.MultiStateHolder
import app.channel.UserSession
import app.data.Database
import app.event.store.EventEntityStore
import app.event.store.EventPublicStore
import app.event.store.EventSettingStore
import app.gallery2.GalleryRepository
import app.gallery2.KeyStoreHolder
import app.gallery2.ProviderFactory
import app.gallery2.ProviderHolder
import app.util2.ComposeHelpers
import pipeline.ListFactory
import app.mediator.PageStateHolder
import app.navigation.ComponentHolder
import app.repo.BrandingSyncDeleter
import app.repo.EventDatabaseProvider
import app.repo.ImageCleaner
import app.shared.LazyHolder
import app.shared.LiveDataHolder
import app.util2.AppUtils
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * value is cast afresh on every call; index is never checked at construction, only at dispatch.
 */
class ActionFunction(
    @JvmField val value: Any,
    @JvmField val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * For example, ActionFunction(repo, 12) casts repo to GalleryRepository and returns
     * database.get(). Index 24 from invoke, and any index outside 11 to 23, falls to the
     * BrandingSyncDeleter branch.
     */
    fun provide(): Database {
        when (index) {
            11 -> return (value as ProviderHolder).factory.get()
            12 -> return (value as GalleryRepository).database.get()
            13 -> return (value as ProviderFactory).provider.get()
            14 -> return ((value as MultiStateHolder).primary as ComponentHolder).get()
            15 -> return (value as KeyStoreHolder).factory.get()
            16 -> return ((value as LiveDataHolder).source as ComponentHolder).get()
            17 -> return ((value as LazyHolder).source as ComponentHolder).get()
            18 -> return (value as GalleryRepository).database.get()
            19 -> return (value as EventPublicStore).database.get()
            20 -> return (value as EventEntityStore).database.get()
            21 -> return (value as EventSettingStore).database.get()
            22 -> return (value as KeyStoreHolder).factory.get()
            23 -> return (value as ProviderHolder).factory.get()
            else -> return (value as BrandingSyncDeleter).dataSource.get()
        }
    }

    /**
     * Indices 6 to 10 and 25, 26 and 28 run here (7 the main page's subscription management, 8 the paywall's back action, 9 the event channel's subscription; 10 waits in
     * ActionFunctionScreenKinds.kt). 28 reaches the View branch.
     */
    fun perform() {
        when (index) {
            7 -> {
                val res = value as MainPageViewModel
                res.onEvent(NavigationEvent.CLOSE)
            }
            8 -> {
                val model = value as PaywallViewModel
                val event = BackEvent
                val backEventHandler = BackEventHandler(event, model, null)
                // The back event is handled in the view model's own scope on the background
                // context, so it is bound to the view model's lifecycle rather than the caller's.
                Launcher.launch(ComposeHelpers.getViewModelScope(model), CoroutineContexts.background, 0, backEventHandler, 2)
            }
            9 -> {
                val res = value as CentrifugeManager
                val token: String? = res.token
                // A null token means there is nothing to subscribe with, so the call fails instead
                // of launching.
                if (token == null) {
                    throw IllegalArgumentException("need call connect first".toString())
                }
                val reconnectJob = res.reconnectJob
                // Any running reconnect job is cancelled first so that at most one subscription
                // job is held in reconnectJob.
                if (reconnectJob != null) {
                    reconnectJob.cancel(CancellationException("force stop by user"))
                }
                // The field is cleared before launching, so it never refers to the cancelled job,
                // even if launch throws.
                res.reconnectJob = null
                val subscription = Launcher.launch(res, CoroutineContexts.background, 0, SubscriptionScope(res, token, null), 2)
                res.reconnectJob = subscription
            }
            25 -> {
                (value as UserSession).close(null)
            }
            26 -> {
                // This branch takes its receiver from FirebaseAuth, not from value; value is only
                // the holder being removed.
                val instance = FirebaseAuth.getInstance()
                val listener = value as PageStateHolder
                instance.d.remove(listener)
            }
            else -> {
                // Reached by 28 and also by 6 and 10 through invoke, since perform has no branch
                // of its own for them.
                val res = value as View
                res.invalidate()
            }
        }
    }

    /**
     * Side-effect branches return Unit so that every index gives Function0 a result; index 27 or
     * any unknown index ignores value entirely.
     */
    override fun invoke(): Any? {
        when (index) {
            6, 7, 8, 9, 10 -> {
                perform()
                return Unit
            }
            in 11..24 -> return provide()
            25, 26 -> {
                perform()
                return Unit
            }
            28 -> {
                perform()
                return Unit
            }
            else -> return ListFactory.create()
        }
    }
}
