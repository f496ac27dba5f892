package app.dispatch

import app.concurrent.CoroutineContexts
import app.coroutines.Launcher
import events.BackEvent
import app.sessiondetail.NavigationEvent
import app.paywall.BackEventHandler
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import com.torneto.service.centrifuge.PrinterClient
import android.util.Log

/**
 * Kinds 7 and 10 of [ActionFunction.perform]: the lambdas of the main page and the
 * printer clients that R8 merged into the class. They wait here until those parts build, then go
 * back into perform().
 */
private fun ActionFunction.performScreenKinds() {
        when (index) {
            7 -> {
                val res = value as MainPageViewModel
                res.onEvent(NavigationEvent.CLOSE)
            }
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
