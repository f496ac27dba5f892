package navigation

/** The analytics client the route graph hands each route body (it records the page views). */
typealias Navigator = com.mixpanel.android.mpmetrics.MixpanelAPI
