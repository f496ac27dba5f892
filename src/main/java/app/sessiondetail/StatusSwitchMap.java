/*
 * Table sized to SnackbarResult's value count, with slot 0 set to 1, slot 1 to 2, others 0.
 */
package app.sessiondetail;

public abstract class StatusSwitchMap {

   public static final int[] WhenMappings;


   static {
      int[] mappings = new int[androidx.compose.material3.SnackbarResult.values().length];
      try {
         mappings[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mappings[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      WhenMappings = mappings;
   }

}
