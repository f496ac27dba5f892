package strings

import app.billing.cpPlan

/** Text helpers of the billing records. */
object StringFormatter {
    /** The name of a subscription's plan code (see [cpPlan]), as its toString shows it. */
    @JvmStatic
    fun subscriptionTypeName(type: Int): String = cpPlan(type)

    /** The lower-case name of a plan code ("free", "indie", "pro", "studio"), as the paywall compares it with its tiers. */
    @JvmStatic
    fun nameOf(type: Int): String = cpPlan(type)

    /** [prefix] followed by [value] ("null" when there is none), as the paywall's error log lines read. */
    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + value
}
