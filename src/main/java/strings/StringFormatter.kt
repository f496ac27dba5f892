package strings

import app.billing.cpPlan

/** Text helpers of the billing records. */
object StringFormatter {
    /** The name of a subscription's plan code (see [cpPlan]), as its toString shows it. */
    @JvmStatic
    fun subscriptionTypeName(type: Int): String = cpPlan(type)
}
