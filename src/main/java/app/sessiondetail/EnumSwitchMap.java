/*
 * Holds an int table sized to SnackbarResult's value count, filling slots 0 and 1 with 1 and 2 and
 * leaving any further slots at 0.
 */
package app.sessiondetail;

public abstract class EnumSwitchMap {

   public static final int[] WhenMappings;


   static {
      // Array length follows the value count of androidx.compose.material3.SnackbarResult.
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
