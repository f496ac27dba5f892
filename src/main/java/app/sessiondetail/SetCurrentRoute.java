/*
 * RouteAction and RouteEvent whose route is always "create_session", fixed by its only
 * constructor, so every instance carries the same route and the same hash.
 */
package app.sessiondetail;

import app.text.StringUtils;

public final class SetCurrentRoute implements RouteAction, RouteEvent {
   public final String route;

   public SetCurrentRoute() {
      this.route = "create_session";
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetCurrentRoute)) {
         return false;
      } else {
         SetCurrentRoute that = (SetCurrentRoute)other;
         return ne.g_2.u(this.route, that.route);
      }
   }

   public final int hashCode() {
      return this.route.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SetCurrentRoute(route=");
      // The text comes from StringUtils.buildString with this prefix, the route and a closing
      // parenthesis.
      return StringUtils.buildString(builder, this.route, ")");
   }
}
