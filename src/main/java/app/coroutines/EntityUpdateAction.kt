package app.coroutines

import app.billing.AuthPlatform
import app.sessiondetail.NavigateWebsite
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.jvm.internal.Lambda

// One function object for several small actions; `kind` selects the action applied to `target`.
class EntityUpdateAction(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 18 opens where a subscription bought on the web or through Apple is managed. The other
     * kinds wait out of the build in EntityUpdateActionOtherKinds.kt; nothing in the build makes
     * them, and they return Unit here.
     */
    override operator fun invoke(param: Any?): Any? {
        return when (kind) {
            18 -> {
                val subscriptionPlatform = param as AuthPlatform
                // Platforms other than these two open nothing.
                if (subscriptionPlatform == AuthPlatform.APPLE) {
                    (target as MainPageViewModel)
                        .onEvent(NavigateWebsite("https://apps.apple.com/account/subscriptions"))
                } else if (subscriptionPlatform == AuthPlatform.STRIPE) {
                    (target as MainPageViewModel)
                        .onEvent(NavigateWebsite("https://dashboard.vendor.example/change-plan"))
                }
                Unit
            }
            else -> Unit
        }
    }
}
