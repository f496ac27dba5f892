/*
 * Contract for rendering text in a barcode format as a bit matrix.
 */
package barcode2;

import matrix.BitMatrix;

import java.util.EnumMap;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, EnumMap hints)
            throws WriterException;
}
