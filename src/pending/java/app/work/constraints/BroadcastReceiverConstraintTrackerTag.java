/*
 * Builds, once when the class loads, the prefixed log tag shared by broadcast-receiver constraint
 * trackers, failing with a null-check exception if tagWithPrefix returns null.
 */
package app.work.constraints;

import app.util3.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class BroadcastReceiverConstraintTrackerTag {
    public static final String tag;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
        tag = tagWithPrefix;
    }
}
