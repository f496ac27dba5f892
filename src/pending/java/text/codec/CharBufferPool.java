/*
 * Pool subclass whose kind picks what P creates: char arrays for kind 0, otherwise direct byte
 * buffers wrapped in i_2.
 */
package text.codec;

import io.ktor.utils.io.internal.i_2;
import java.nio.ByteBuffer;
import jo.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class CharBufferPool extends f_2 {
   /**
    * Fixed at construction and read by P on every call.
    */
   public final int kind;

   public CharBufferPool(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Kind 0 yields 2048-char arrays; any other kind yields a direct ByteBuffer of BUFFER_SIZE
    * wrapped in i_2.
    */
   @Override
   public final Object P() {
      switch (this.kind) {
         case 0:
            return new char[2048];
         default:
            ByteBuffer buffer = ByteBuffer.allocateDirect(io.ktor.utils.io.internal.f_2.BUFFER_SIZE);
            Intrinsics.checkNotNullExpressionValue(buffer, "allocateDirect(BUFFER_SIZE)");
            return new i_2(8, buffer);
      }
   }

   @Override
   public final void p0(Object instance) {
      // Beyond this null check, p0 does nothing with the returned instance.
      Intrinsics.checkNotNullParameter(instance, "instance");
   }
}
