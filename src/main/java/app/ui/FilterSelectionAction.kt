/*
 * Turns a numeric selection into an approval filter, passes it to onFilterChange, then calls
 * onDone; invoking the object does the same through select().
 */
package app.ui

import app.sync2.ApprovalFilter

class FilterSelectionAction(
    val onFilterChange: (ApprovalFilter) -> Unit,
    val onDone: () -> Unit,
    val selection: Int,
) : () -> Unit {

    override fun invoke() {
        select()
    }

    fun select() {
        when (selection) {
            0 -> {
                onFilterChange(ApprovalFilter.ALL)
                onDone()
            }
            1 -> {
                onFilterChange(ApprovalFilter.APPROVED)
                onDone()
            }
            else -> {
                // Any selection other than 0 or 1, negatives included, ends up here.
                onFilterChange(ApprovalFilter.PENDING)
                onDone()
            }
        }
    }
}
