/*
 * Holds two byte arrays by reference; the constructor stores them as given, without copying.
 */
package encoding;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
