/*
 * An immutable record of a timestamp, a LongTriple key and a version, with value equality and a
 * text form. The constructor passes the key and a built message to t70.k_2.v0 before it assigns
 * any field. equals and hashCode both cover all three fields. toString turns the timestamp and
 * version into text through d1.q_2.i and places them, with the key, between fixed text pieces.
 */
package app.flow25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.MaskSeed;
import app.reflect2.MessageDecoder;
import app.reflect2.OffsetSeed;
import app.reflect2.XorSeed;

public final class KeyedRecord {
    public final long timestamp;
    public final LongTriple key;
    public final long version;

    public KeyedRecord(long timestamp, LongTriple key, long version) {
        int seed = OffsetSeed.value();
        t70.k_2.v0(key,
                MessageDecoder.decode("", (short) (seed ^ 0xffffe1ef), (short) (OffsetSeed.value() ^ 0xffffa41a)));
        this.timestamp = timestamp;
        this.key = key;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any field is read.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedRecord)) {
            return false;
        }
        KeyedRecord other = (KeyedRecord) obj;
        long ownTimestamp = this.timestamp;
        long otherTimestamp = other.timestamp;
        // Timestamp and key are checked first, with t70.k_2.m0 used for the key objects. The
        // version comparison only runs when both match.
        if (d1.q_2.c(ownTimestamp, otherTimestamp) && t70.k_2.m0(this.key, other.key)) {
            return d1.q_2.c(this.version, other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int staticValue = d1.q_2.h;
        long timestampValue = this.timestamp;
        // Each long is folded to an int by XOR-ing its high half into its low half. Example:
        // timestamp (1L << 32) | 5 gives 5 ^ 1 = 4, which is then multiplied by 31.
        int result = ((int) (timestampValue ^ (timestampValue >>> 32))) * 31;
        // The key's own hashCode is added and the running total is multiplied by 31 again, so
        // field order changes the result.
        result = (this.key.hashCode() + result) * 31;
        long versionValue = this.version;
        // The version is folded the same way and added last, with no further multiply.
        return ((int) (versionValue ^ (versionValue >>> 32))) + result;
    }

    @Override
    public final String toString() {
        // Both longs become text through d1.q_2.i before the pieces are put together, so their
        // text form is whatever that helper produces.
        String timestampText = d1.q_2.i(this.timestamp);
        String versionText = d1.q_2.i(this.version);
        short key1 = (short) (OffsetSeed.value() ^ 0xfffffa6e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key1 + index));
            index++;
        }
        String prefix = new String(codes, 0, index);
        short key2 = (short) (XorSeed.value() ^ 0xffff873f);
        int seed = XorSeed.value();
        // j_2.r puts the first three pieces into a StringBuilder, and then the key's own toString
        // is appended.
        StringBuilder builder = com.launchdarkly.sdk.android.j_2.r(prefix, timestampText,
                FieldDecoder.decode("", key2, (short) (seed ^ 0xffff9fbe))).append(this.key);
        short key3 = (short) (OffsetSeed.value() ^ 0xffff8c06);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[index2] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + key3 + index2));
            index2++;
        }
        // The result runs in this order: fixed piece, timestamp, fixed piece, key, fixed piece,
        // version, closing piece.
        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(versionText);
        short key4 = (short) (MaskSeed.value() ^ 0xffffcd10);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[index3] = codec.fromCode(codec.toCode(ch) - (key4 ^ index3));
            index3++;
        }
        return builder1.append(new String(codes3, 0, index3)).toString();
    }
}
