package session

import app.billing.ErrorLogger

/**
 * One PTP session with the camera: the logger its commands report to and the transaction ids of
 * its operations (the session opens with transaction 0, each later operation takes the next id).
 */
class Session(@JvmField val errorLogger: ErrorLogger) {
    private var lastTransactionId = -1

    @Synchronized
    fun nextTransactionId(): Int = ++lastTransactionId
}
