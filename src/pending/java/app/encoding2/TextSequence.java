/*
 * Wraps a String as an ExtendedCharSequence that has no ECI positions. Character access, length
 * and subSequence go straight to the string. With this wrapper, encodeBinary and encodeText never
 * write ECI codewords.
 */
package app.encoding2;

import app.barcode.ExtendedCharSequence;

public final class TextSequence
        implements ExtendedCharSequence {

    public final String text;

    public TextSequence(String text) {
        this.text = text;
    }

    @Override
    public boolean isEci(int index) {
        // Always false, so getEciValue's -1 is never reached by the encoder's loops.
        return false;
    }

    @Override
    public int getEciValue(int index) {
        return -1;
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
