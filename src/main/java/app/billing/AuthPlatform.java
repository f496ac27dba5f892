/*
 * Lists the platforms, each with a lower-case label that toString returns, so STRIPE prints as
 * stripe.
 */
package app.billing;

public enum AuthPlatform {
   NONE("none"),
   STRIPE("stripe"),
   APPLE("apple"),
   GOOGLE("google");

   public final String label;

   private AuthPlatform(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
