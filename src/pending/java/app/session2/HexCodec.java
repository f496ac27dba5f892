/*
 * Turns bytes from startIndex up to endIndex into a lowercase hex string, two characters per byte
 * with the high nibble first, each nibble looked up in HEX_DIGITS. An endIndex below startIndex
 * makes a negative array size, which throws.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import app.collections.CollectionFirst;

import kotlin.ranges.CharRange;

import java.util.ArrayList;

public abstract class HexCodec {
    public static final String toHex(byte[] $this$toHex, int startIndex, int endIndex) {
        Intrinsics.checkParameterNotNull($this$toHex, "<this>");
        int length = (endIndex - startIndex) * 2;
        char[] buffer = new char[length];
        int i = 0;

        for (int it = startIndex; it < endIndex; ++it) {
            byte byteIt = $this$toHex[it];
            int bufferIndex = i + 1;
            // Masking with 15 removes sign extension: byte -85 (0xAB) gives -85 >> 4 = -6, and -6
            // & 15 = 10, which is 'a'; the low nibble, 11, gives 'b'.
            char high = (Character) HEX_DIGITS.get(byteIt >> 4 & 15);
            buffer[i] = high;
            i = bufferIndex + 1;
            char low = (Character) HEX_DIGITS.get(byteIt & 15);
            buffer[bufferIndex] = low;
        }

        return new String(buffer);
    }

    public static final ArrayList HEX_DIGITS;

    static {
        HEX_DIGITS = CollectionFirst.concat(new CharRange('0', '9'), new CharRange('a', 'f'));
    }

}
