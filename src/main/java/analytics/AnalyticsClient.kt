package analytics

/** The Mixpanel client as the settings view models name it. */
typealias AnalyticsClient = com.mixpanel.android.mpmetrics.MixpanelAPI
