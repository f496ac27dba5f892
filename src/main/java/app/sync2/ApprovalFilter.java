/*
 * Approval filter choices ALL, PENDING and APPROVED, whose ordinals run 0 to 2 in declaration
 * order.
 */
package app.sync2;

public enum ApprovalFilter {
	ALL,
	PENDING,
	APPROVED;

	ApprovalFilter() {
	}
}
