/*
 * Immutable SessionAction carrying an event name and a client name, with equals, hashCode and
 * toString over both fields.
 */
package app.sessiondetail;

public final class CreateEvent implements SessionAction {
   public final String name;
   public final String clientName;

   public CreateEvent(String name, String clientName) {
      ne.g_2.E(name, "name");
      ne.g_2.E(clientName, "clientName");
      this.name = name;
      this.clientName = clientName;
   }

   /**
    * Equal only to another CreateEvent whose name and then clientName pass ne.g_2.u.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateEvent)) {
         return false;
      } else {
         CreateEvent that = (CreateEvent)other;
         if (!ne.g_2.u(this.name, that.name)) {
            return false;
         } else {
            return ne.g_2.u(this.clientName, that.clientName);
         }
      }
   }

   public final int hashCode() {
      // The name hash times 31 plus the client hash: name "a" (97) and clientName "b" (98) give 97
      // * 31 + 98 = 3105.
      return this.name.hashCode() * 31 + this.clientName.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("CreateEvent(name=");
      builder.append(this.name);
      builder.append(", clientName=");
      builder.append(this.clientName);
      builder.append(')');
      return builder.toString();
   }
}
