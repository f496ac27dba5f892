/*
 * Walks an emoji node tree from a root node, with reset returning the cursor to that root, and
 * decides whether the node under the cursor is shown in emoji style. The checks run in this order:
 * a set metadata flag, then the stored codePoint being U+FE0F, then the emojiAsDefaultStyle option
 * combined with the sequence array.
 */
package emoji.text;

import emojidata.EmojiNode;

import flatbuffer.MetadataItem;

import java.io.Serializable;
import java.util.Arrays;

public final class EmojiSequenceChecker {
    public int codePoint;
    public int index;
    public Object previousNode;
    public int state = 1;
    public Object codePointSequence;
    public Object cursor;
    public final boolean emojiAsDefaultStyle;
    public Serializable sequence;

    public EmojiSequenceChecker(EmojiNode codePointSequence, boolean emojiAsDefaultStyle, int[] sequence) {
        this.codePointSequence = codePointSequence;
        this.cursor = codePointSequence;
        this.emojiAsDefaultStyle = emojiAsDefaultStyle;
        this.sequence = sequence;
    }

    /**
     * Restores state to 1, the cursor to the root node and index to 0; codePoint and previousNode
     * keep their values.
     */
    public final void reset() {
        this.state = 1;
        this.cursor = (EmojiNode) this.codePointSequence;
        this.index = 0;
    }

    public final boolean isEmojiStyleSequence() {
        MetadataItem item = ((EmojiNode) this.cursor).metadata.getMetadataItem();
        // fieldOffset returns 0 when field 6 is absent from the FlatBuffers table, so an absent
        // field counts as unset; a present field is read as one byte at that offset from the
        // item's position.
        int offset = item.fieldOffset(6);
        if (offset != 0 && item.buffer.get(offset + item.position) != 0) {
            return true;
        }
        // 65039 is the variation selector U+FE0F
        if (this.codePoint == 65039) {
            return true;
        }
        if (this.emojiAsDefaultStyle) {
            // With no array, every node counts as emoji style. Otherwise the array must be sorted
            // ascending for Arrays.binarySearch, and only nodes whose first code point is absent
            // from it count.
            if ((int[]) this.sequence == null) {
                return true;
            }
            int firstCodePoint = ((EmojiNode) this.cursor).metadata.getCodepointAt(0);
            if (Arrays.binarySearch((int[]) this.sequence, firstCodePoint) < 0) {
                return true;
            }
        }
        return false;
    }
}
