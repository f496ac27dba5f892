/*
 * Gives static access to Compose's circle shape and to dp-sized rounded-corner shapes. The
 * rounded-corner shapes are built through a method handle looked up once when the class loads.
 */
package x1;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/** RoundedCornerShapeKt */
public final class f_2 {
    private f_2() {
    }

    private static final MethodHandle ROUNDED_DP = Compiled.find(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            RoundedCornerShape.class, float.class);

    /** CircleShape */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape a(float size) {
        try {
            // invokeExact needs the call's types to match the handle's exactly, hence the float
            // argument and the cast.
            return (RoundedCornerShape) ROUNDED_DP.invokeExact(size);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
