/*
 * Holds one static s0_2, built once at class load from e2_2.c (passed twice) and file.
 */
package app.proto;

import com.google.protobuf.a2_2;
import com.google.protobuf.e2_2;
import com.google.protobuf.s0_2;

public abstract class ProtoDescriptors {
    public static final s0_2 descriptor;

    static {
        String file = "";
        a2_2 fieldType = e2_2.c;
        descriptor = new s0_2(fieldType, fieldType, file);
    }
}
