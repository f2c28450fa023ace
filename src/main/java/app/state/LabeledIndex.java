/*
 * Key pairing an int index with a label decoded at construction, with equality and hashing over
 * both fields. toString joins decoded text pieces around the index and the label, rebuilding them
 * from fresh seeds on each call.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabeledIndex extends BaseKey {
    public final int index;
    public final String label;

    public LabeledIndex(int i) {
        this.index = i;
        int seed = PcgRandom.getInt();
        // The label is not a constructor argument; it is decoded here from a PcgRandom draw, and
        // the masked expression equals that draw XOR 0xffffc941.
        this.label = SignatureUtils.decodeString("", (short) ((seed | 0xffffc941) & (~seed | ~-14015)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledIndex)) {
            return false;
        }
        LabeledIndex other = (LabeledIndex) obj;
        if (this.index != other.index || !Objects2.equal(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the index itself, so index 2 adds 62 to the label's hash; label
        // must be non-null for this call.
        return this.label.hashCode() + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        short base = (short) ((seed | 0xffffcb18) & (~seed | ~-13544));
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffb74c);
        // Decode the leading label character by character.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // In this loop the position and offset are added to the measured value, whereas the
            // second loop below subtracts.
            codes[i] = codec.transform(base + i + codec.measure(code) + offset);
            i++;
        }
        StringBuilder append = new StringBuilder(new String(codes, 0, i)).append(index);
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffe56d);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // For shift 5 at index 1, each measured code point drops by 5 + 5 + 1 = 11.
            codes1[j] = codec.transform(codec.measure(code) - (shift + shift + j));
            j++;
        }
        // Result order: first decoded piece, index, second piece, label, then a last piece decoded
        // by ProbeUtil.
        return append.append(new String(codes1, 0, j)).append(this.label)
                .append(ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff99aa))).toString();
    }
}
