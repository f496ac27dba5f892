package app.dispatch

import app.concurrent.CoroutineContexts
import app.coroutines.Launcher
import events.BackEvent
import app.paywall.BackEventHandler
import app.printer.CentrifugeManager
import app.printer.SubscriptionScope
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import com.torneto.service.centrifuge.PrinterClient
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Kinds 9 and 10 of [ActionFunction.perform]: the lambdas of the
 * printer clients that R8 merged into the class. They wait here until those parts build, then go
 * back into perform().
 */
private fun ActionFunction.performScreenKinds() {
        when (index) {
            9 -> {
                val res = value as CentrifugeManager
                val token: String? = res.token
                // A token exists only after connect, so starting a subscription earlier is
                // rejected.
                if (token == null) {
                    throw IllegalArgumentException("need call connect first".toString())
                }
                // Any previous reconnect job is cancelled first, so at most one subscription job
                // is held in reconnectJob.
                val reconnectJob = res.reconnectJob
                if (reconnectJob != null) {
                    reconnectJob.cancel(CancellationException("force stop by user"))
                }
                res.reconnectJob = null
                val subscription = Launcher.launch(res, CoroutineContexts.background, 0, SubscriptionScope(res, token, null), 2)
                res.reconnectJob = subscription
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
