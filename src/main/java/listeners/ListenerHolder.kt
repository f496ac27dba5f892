package listeners

/** The Mixpanel client as the sign-up and profile set-up view models receive it. */
typealias ListenerHolder = com.mixpanel.android.mpmetrics.MixpanelAPI
