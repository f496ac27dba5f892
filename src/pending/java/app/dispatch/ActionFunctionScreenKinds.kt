package app.dispatch

import app.concurrent.CoroutineContexts
import app.coroutines.Launcher
import events.BackEvent
import app.paywall.BackEventHandler
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import app.printer.CentrifugeManager
import app.printer.SubscriptionScope
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import com.torneto.service.centrifuge.PrinterClient
import android.util.Log

/**
 * Kind 10 of [ActionFunction.perform]: the lambda of the
 * printer clients that R8 merged into the class. They wait here until those parts build, then go
 * back into perform().
 */
private fun ActionFunction.performScreenKinds() {
        when (index) {
            10 -> {
                Log.d("PrinterClient", "listenPrinter: Connect success, starting subscription")
                val res = value as PrinterClient
                // firebaseUID is set by connect and is required to subscribe.
                if (res.firebaseUID == null) {
                    throw IllegalArgumentException("need call connect first".toString())
                }
                res.startSubscribe(res.firebaseUID!!)
            }
        }
}
