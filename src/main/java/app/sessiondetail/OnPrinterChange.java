/*
 * ListAction carrying a selected printer name; two instances are equal when their names are equal,
 * and the hash is the name's own hash so equal actions hash alike.
 */
package app.sessiondetail;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnPrinterChange implements ListAction {
   public final String printerName;

   public OnPrinterChange(String name) {
      this.printerName = name;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OnPrinterChange)) {
         return false;
      } else {
         OnPrinterChange that = (OnPrinterChange)other;
         if(!Intrinsics.areEqual(this.printerName, that.printerName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.printerName.hashCode();
   }

   @Override
   public final String toString() {
      // The name and a closing ")" are passed to StringUtils.appendToString after the
      // OnPrinterChange(name= prefix.
      StringBuilder builder = new StringBuilder("OnPrinterChange(name=");
      return StringUtils.appendToString(builder, this.printerName, ")");
   }
}
