/*
 * Base character sequence that requires every subclass to implement toString itself.
 */
package text.codec;

public abstract class AbstractText implements CharSequence {
   @Override
   public abstract String toString();
}
