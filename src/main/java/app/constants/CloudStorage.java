/*
 * Immutable record of one user's storage figures: a type label plus used, available and max
 * amounts as longs. Only userId and type are null-checked; the amounts are stored as given,
 * including zero or negative values. equals and hashCode both cover all five fields.
 */
package app.constants;

import app.hashing.HashUtils;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class CloudStorage {
    public final String userId;
    public final String type;
    public final long used;
    public final long available;
    public final long max;

    public CloudStorage(String userId, String type, long used, long available, long max) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.userId = userId;
        this.type = type;
        this.used = used;
        this.available = available;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudStorage)) {
            return false;
        }
        CloudStorage that = (CloudStorage) obj;
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (this.used != that.used) {
            return false;
        }
        if (this.available != that.available) {
            return false;
        }
        return this.max == that.max;
    }

    /**
     * Seeds with userId's hash times 31, folds in type, then used and available through
     * Logger2.accumulateLongHash with factor 31, and adds Long.hashCode(max) last without a
     * further multiply.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.max) + Logger2.accumulateLongHash(this.available,
                Logger2.accumulateLongHash(this.used,
                        HashUtils.accumulateHash(this.type, this.userId.hashCode() * 31, 31), 31),
                31);
    }

    /**
     * Produces CloudStorage(userId=..., type=..., used=..., available=..., max=...); the final
     * helper call receives max and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CloudStorage(userId=");
        sb2.append(this.userId);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", used=");
        sb2.append(this.used);
        sb2.append(", available=");
        sb2.append(this.available);
        sb2.append(", max=");
        return HashUtils.appendLongAndBuild(sb2, this.max, ")");
    }
}
