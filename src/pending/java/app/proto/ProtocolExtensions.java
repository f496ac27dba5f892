/*
 * Holds one s0_2, built when the class loads from e2_2.c, e2_2.MESSAGE and DefaultMessage's
 * default instance, and never reassigned.
 */
package app.proto;

import com.google.protobuf.a2_2;
import com.google.protobuf.c2_2;
import com.google.protobuf.e2_2;
import com.google.protobuf.s0_2;

public abstract class ProtocolExtensions {
    public static final s0_2 messageExtension;

    static {
        a2_2 fieldType = e2_2.c;
        c2_2 messageType = e2_2.MESSAGE;
        DefaultMessage defaultInstance = DefaultMessage.defaultInstance();
        messageExtension = new s0_2(fieldType, messageType, defaultInstance);
    }
}
