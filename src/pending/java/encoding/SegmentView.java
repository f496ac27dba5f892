/*
 * View of a slice of the source text, given by offset and length, tagged with a mode and a charset
 * index. byteLength gives the slice size in bytes for BYTE mode and in characters otherwise.
 * toString shows the mode followed by either the charset's display name for ECI or a printable
 * copy of the slice.
 */
package encoding;

import common.EncoderSet;
import convert.JsonConverter;
import qrcode.Mode;
import results.DataSource;

public final class SegmentView {
    public final DataSource source;
    public final Mode mode;
    public final int offset;
    public final int index;
    public final int length;

    public SegmentView(DataSource source, Mode mode, int offset, int index, int length) {
        this.source = source;
        this.mode = mode;
        this.offset = offset;
        this.index = index;
        this.length = length;
    }

    /**
     * Non-BYTE modes return length unchanged. BYTE encodes the substring with charsets[index], so
     * a non-ASCII character can count as more than one byte, for example two in UTF-8.
     */
    public final int byteLength() {
        if (mode != Mode.BYTE) {
            return length;
        }
        JsonConverter content = (JsonConverter) source.content;
        EncoderSet encoders = (EncoderSet) content.config;
        return ((String) content.text).substring(offset, offset + length).getBytes(encoders.charsets[index].charset()).length;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(mode);
        result.append('(');
        if (mode == Mode.ECI) {

            result.append(((EncoderSet) ((JsonConverter) source.content).config).charsets[index].charset().displayName());
        } else {

            String content = ((String) ((JsonConverter) source.content).text).substring(offset, offset + length);

            StringBuilder res = new StringBuilder();
            for (int i = 0; i < content.length(); i++) {
                // Characters outside the printable ASCII range 32 to 126 become '.', so "a\tb"
                // shows as a.b and the output stays on one line.
                if (content.charAt(i) < 32 || content.charAt(i) > 126) {
                    res.append('.');
                } else {
                    res.append(content.charAt(i));
                }
            }
            result.append(res.toString());
        }
        result.append(')');
        return result.toString();
    }
}
