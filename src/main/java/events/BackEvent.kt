package events

import app.paywall.PaywallEvent

/** The paywall's back action: the one event BackEventHandler acts on. */
object BackEvent : PaywallEvent
