/*
 * Holds an account's status together with optional membership and trial records, all fixed at
 * construction; userUID and status must be non-null, while membership and trial may be null.
 */
package app.constants;

import com.torneto.service.local.entity.Membership;
import com.torneto.service.local.entity.Trial;
import kotlin.jvm.internal.Intrinsics;

public final class AccountState {
    public final String status;
    public final Membership membership;
    public final Trial trial;

    public AccountState(String userUID, String status, Membership membership, Trial trial) {
        Intrinsics.checkNotNullParameter(userUID, "userUID");
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.membership = membership;
        this.trial = trial;
    }
}
