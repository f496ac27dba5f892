/*
 * Base for character sequences that also accept appended text; subSequence stays abstract.
 */
package text.codec;

public abstract class AbstractAppendableText implements CharSequence, Appendable {
   @Override
   public abstract CharSequence subSequence(int start, int end);
}
