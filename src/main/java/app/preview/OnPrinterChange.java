/*
 * Immutable action naming the printer the user picked; PreviewActionHandler2 turns it into a
 * ChangePrinterAction carrying this name.
 */
package app.preview;

/**
 * Action to handle printer selection change.
 * @param name The name of the printer
 */
public final class OnPrinterChange implements PreviewAction {
   public final String name;

   public OnPrinterChange(String name) {
      ne.g_2.E(name, "name");
      this.name = name;
   }

   /**
    * Equality depends only on name, compared through ne.g_2.u.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OnPrinterChange)) {
         return false;
      } else {
         OnPrinterChange other = (OnPrinterChange)o;
         if (!ne.g_2.u(this.name, other.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls name.hashCode() directly, so a null name throws NullPointerException here.
      return this.name.hashCode();
   }

   @Override
   public String toString() {
      String name = this.name;
      return "OnPrinterChange(name=" + name + ")";
   }
}
