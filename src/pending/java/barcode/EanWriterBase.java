/*
 * Fixes the default margin at 9 for writers that extend this class; the method is final, so
 * subclasses cannot change it.
 */
package barcode;

public abstract class EanWriterBase extends OneDimensionalWriter
{
    @Override
    public final int getDefaultMargin() {
        return 9;
    }
}
