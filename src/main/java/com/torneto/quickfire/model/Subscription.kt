package com.torneto.quickfire.model

/** The user's plan as the connect-camera screen shows it. */
typealias Subscription = app.subscription2.PlanState
