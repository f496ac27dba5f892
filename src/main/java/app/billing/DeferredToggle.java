/*
 * Flow collector that runs the stored callback once for each true value it collects and ignores
 * false values.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeferredToggle implements FlowCollector {
   public final int kind;
   public final Function0 callback;

   public DeferredToggle(Function0 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   // Runs the callback only when a true value is collected.
   public final Object invokeIfTrue(boolean value, Continuation completion) {
      int kind = this.kind;
      Function0 action = this.callback;
      switch (kind) {
         case 0:
            if (value) {
               action.invoke();
            }

            return Unit.INSTANCE;
         default:
            if (value) {
               action.invoke();
            }

            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // Both kind branches make the same call. The cast means a non-Boolean value throws
      // ClassCastException, and a null value throws NullPointerException when it is unboxed.
      switch (this.kind) {
         case 0:
            return this.invokeIfTrue((Boolean)value, completion);
         default:
            return this.invokeIfTrue((Boolean)value, completion);
      }
   }
}
