/*
 * Two distinct DetailEvent singletons, PRIMARY and SECONDARY, told apart only by identity.
 */
package app.sessiondetail;

public final class SimpleEvent implements DetailEvent {
   public static final SimpleEvent PRIMARY;
   public static final SimpleEvent SECONDARY;


   static {
      PRIMARY = new SimpleEvent();
      SECONDARY = new SimpleEvent();
   }


}
