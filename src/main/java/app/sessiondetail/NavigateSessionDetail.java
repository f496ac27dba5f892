/*
 * NavigationAction carrying one session id, with equals, hashCode and toString over that id.
 */
package app.sessiondetail;

import app.text.StringUtils;

public final class NavigateSessionDetail implements NavigationAction {
   public final String id;

   public NavigateSessionDetail(String id) {
      ne.g_2.E(id, "id");
      this.id = id;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateSessionDetail)) {
         return false;
      } else {
         NavigateSessionDetail that = (NavigateSessionDetail)other;
         return ne.g_2.u(this.id, that.id);
      }
   }

   /**
    * The id's own hash, so two instances with the same id text hash alike.
    */
   public final int hashCode() {
      return this.id.hashCode();
   }

   public final String toString() {
      // The text is built by StringUtils.buildString from this prefix, the id and a closing
      // parenthesis.
      StringBuilder builder = new StringBuilder("NavigateSessionDetail(id=");
      return StringUtils.buildString(builder, this.id, ")");
   }
}
