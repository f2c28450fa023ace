/*
 * Holds three strings and a LabelSet as one immutable value. equals compares all four fields, and
 * hashCode folds them with the usual multiply-by-31 scheme. toString appends each field after a
 * label fragment made at run time. Some fragments come from a decoding helper given short keys
 * derived from seed-source calls. Others come from an inline loop that walks a CharCursor and
 * shifts each code point through CharCodec by a key that depends on its position.
 */
package app.model26;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ConfigEntry {
    public final String head;
    public final String body;
    public final String tail;
    public final LabelSet meta;

    public ConfigEntry(String str, String str2, String str3, LabelSet labelSet) {
        this.head = str;
        this.body = str2;
        this.tail = str3;
        this.meta = labelSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry configEntry = (ConfigEntry) obj;
        // Every field goes through Objects2.areEqual, so a null field is compared the same way as
        // a filled one, and meta equality rests on how LabelSet compares.
        return Objects2.areEqual(this.head, configEntry.head) && Objects2.areEqual(this.body, configEntry.body) && Objects2.areEqual(this.tail, configEntry.tail) && Objects2.areEqual(this.meta, configEntry.meta);
    }

    @Override
    public final int hashCode() {
        String str = this.body;
        // A null body or tail adds 0 to the running hash instead of its string hash.
        int hashCode = ((this.head.hashCode() * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tail;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        LabelSet labelSet = this.meta;
        int hashCode3 = labelSet == null ? 0 : labelSet.hashCode();
        // Adds the meta hash into hashCode2 without using +. XOR gives the sum without carries and
        // the shifted AND gives the carries, repeated until no carry is left. For 5 and 3: 6 with
        // carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, giving 8.
        // Carries shifted past bit 31 drop out, so the result wraps like ordinary int addition.
        while (hashCode3 != 0) {
            int i = hashCode2 ^ hashCode3;
            hashCode3 = (hashCode2 & hashCode3) << 1;
            hashCode2 = i;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (~-28105 & (seed = RandomSource2.nextInt()) | ~seed & ~0x6dc8), (short) (RandomSource2.nextInt() ^ 0xffffa4b5))).append(this.head);
        int seed1 = SeedSourceF.nextInt();
        short key = (short) ((seed1 | 0xffffef53) & (~seed1 | ~-4269));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (key & i) + (key | i) equals key + i, so each code point is stepped back by the key
            // plus its position. i ends as the number of codes filled, which bounds the String
            // built next.
            codes[i] = codec.unstep(codec.step(code) - ((key & i) + (key | i)));
            i++;
        }
        StringBuilder sb1 = sb.append(new String(codes, 0, i)).append(this.body);
        short key1 = (short) (SeedSourceF.nextInt() ^ 0xffffcf0b);
        int seed2 = SeedSourceF.nextInt();
        StringBuilder sb2 = sb1.append(ByteCodec.decodeString("", key1,
                (short) ((seed2 | 0xfffff215) & (~seed2 | ~-3563)))).append(this.tail);
        short key2 = (short) (RandomSource2.nextInt() ^ 0xffffd715);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int raw = codec.step(code);
            // shift starts at three times key2, and the carry loop below adds the position j to
            // it, so position 2 is moved back by 3 * key2 + 2.
            int shift = key2 + key2 + key2;
            int carry = j;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes2[j] = codec.unstep(raw - shift);
            // Adds one to j without the + operator
            int increment = 1;
            while (increment != 0) {
                int sum = j ^ increment;
                increment = (j & increment) << 1;
                j = sum;
            }
        }
        StringBuilder sb3 = sb2.append(new String(codes2, 0, j)).append(this.meta);
        int seed3 = RandomSource.nextInt2();
        short key3 = (short) ((seed3 | 0xffffa924) & (~seed3 | ~-22236));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // ~k & key3 | ~key3 & k is k XOR key3. The following (k & 1) + (k | 1) is just k + 1,
            // so k also ends as the count of decoded codes.
            codes3[k] = codec.unstep(codec.step(code) - (~k & key3 | ~key3 & k));
            k = (k & 1) + (k | 1);
        }
        return sb3.append(new String(codes3, 0, k)).toString();
    }
}
