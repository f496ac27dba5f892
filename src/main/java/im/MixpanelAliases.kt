package im

import com.mixpanel.android.mpmetrics.MixpanelAPI

/** The Mixpanel client, under the short name some files still use. */
typealias o_2 = MixpanelAPI

/** The Mixpanel people (user profile) API, under the short name some files still use. */
typealias n_2 = MixpanelAPI.People
