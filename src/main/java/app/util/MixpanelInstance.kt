package app.util

/** The app's analytics client is the Mixpanel client, provided once by the app component. */
typealias MixpanelInstance = com.mixpanel.android.mpmetrics.MixpanelAPI
