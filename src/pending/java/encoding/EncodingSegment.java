/*
 * Link in a chain of encoding segments that computes the running bit length of the text up to and
 * including this segment. The constructor starts from the previous segment's bitLength. It adds a
 * header when this is the first segment, when the mode changes, or when headerRequired holds, and
 * then adds payload bits chosen by the mode's ordinal.
 */
package encoding;

import common.EncoderSet;
import convert.JsonConverter;
import qrcode.Mode;
import qrcode.Version;

public final class EncodingSegment {
    public final Mode mode;
    public final int start;
    public final int length;
    public final int charCount;
    public final int bitLength;

    public final EncodingSegment previous;

    public EncodingSegment(JsonConverter msg, Mode mode, int start, int charCount, int length, EncodingSegment previous, Version version) {
        this.mode = mode;
        this.start = start;
        // Only BYTE mode or a first segment takes the charCount argument; other modes inherit the
        // previous value, so charCount can change only at a BYTE segment.
        this.charCount = (mode == Mode.BYTE || previous == null) ? charCount : previous.charCount;
        this.length = length;
        this.previous = previous;
        int calculatedBitLength = previous != null ? previous.bitLength : 0;

        boolean headerRequired = mode == Mode.BYTE && previous == null && this.charCount != 0 ||
            (previous != null && this.charCount != previous.charCount);

        if (previous == null || mode != previous.mode || headerRequired) {
            // For example, a first segment whose version gives characterCountBits of 8 starts at 0
            // + 4 + 8 = 12 bits before its payload.
            calculatedBitLength += 4 + mode.characterCountBits(version);
        }
        // Payload size depends on the mode, selected by its ordinal
        switch (mode.ordinal()) {
            case 1:
                // For ordinal 1, a length of 1 adds 4 bits, 2 adds 7, and 3 or any other length
                // adds 10.
                if (length == 1) {
                    calculatedBitLength += 4;
                } else if (length == 2) {
                    calculatedBitLength += 7;
                } else {
                    calculatedBitLength += 10;
                }
                break;
            case 2:
                calculatedBitLength += length != 1 ? 11 : 6;
                break;
            case 4:
                EncoderSet encoders = (EncoderSet) msg.config;
                // Adds eight bits per byte of text[start, start+length) encoded with
                // charsets[charCount], using the argument rather than this.charCount, and 12 more
                // when headerRequired holds. Ordinals with no case add nothing.
                calculatedBitLength += ((String) msg.text).substring(start, length + start).getBytes(encoders.charsets[charCount].charset()).length * 8;
                if (headerRequired) calculatedBitLength += 12;
                break;
            case 6:
                calculatedBitLength += 13;
                break;
        }
        this.bitLength = calculatedBitLength;
    }
}
