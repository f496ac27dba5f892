/*
 * Scroll handler holding a mutable scroll state and a read-only offset State. o0 and Q each read a
 * delta with c_2.f(available) and either return 0 or hand the amount to AppUtils.consumeScroll
 * with both states.
 */
package connectcamera;

import app.camera.connect.AppUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import z2.c_2;

public final class OffsetScrollConnection implements l3.a {
   public final MutableState scrollState;
   public final State offset;

   public OffsetScrollConnection(MutableState scrollState, State offset) {
      this.scrollState = scrollState;
      this.offset = offset;
   }

   @Override
   public final long o0(int source, long available) {
      float delta = c_2.f(available);
      State offset = this.offset;
      MutableState scrollState = this.scrollState;
      // Non-negative deltas always go to consumeScroll. For negative deltas, an offset of 120 with
      // a stored value of -120 returns 0.
      if (delta >= 0.0F) {
         return AppUtils.consumeScroll(scrollState, offset, c_2.f(available));
      } else {
         // Nothing is consumed once the state has reached the negated offset
         return AppUtils.stateFloat(scrollState) == -((Number)offset.getValue()).floatValue() ? 0L : AppUtils.consumeScroll(scrollState, offset, c_2.f(available));
      }
   }

   @Override
   public final long Q(int source, long consumed, long available) {
      float delta = c_2.f(available);
      long consumedScroll = 0L;
      // Q returns 0 for deltas at or below zero, or when the stored value is exactly 0; for
      // example, a delta of 8 with a stored value of 0 consumes nothing.
      if (delta <= 0.0F) {
         int zero = c_2.b;
      } else {
         MutableState scrollState = this.scrollState;
         if (AppUtils.stateFloat(scrollState) == 0.0F) {
            int zero = c_2.b;
         } else {
            consumedScroll = AppUtils.consumeScroll(scrollState, this.offset, c_2.f(available));
         }
      }

      return consumedScroll;
   }
}
