package app.subscription2

import android.util.Log

/**
 * Reports [error], the membership state that a failed read of the user's membership leaves (null
 * when the failure had no message), to the log.
 */
fun onMembershipErrorUpdate(error: MembershipError?) {
    Log.e("Membership", "membership error: ${error?.message}")
}
