/*
 * Version numbers with CURRENT fixed at 1.0.7. The constructor hands BaseVersion a copy of the
 * varargs array, so a caller that later changes its own array does not alter the version.
 */
package version.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import versioning.BaseVersion;

public final class Version extends BaseVersion {
    public static final Version CURRENT = new Version(1, 0, 7);

    static {
        new Version();
    }

    public Version(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }
}
