/*
 * An immutable key/value record with an enabled flag. The key and value go to
 * Objects2.requireNonNull when the record is built. equals compares key, value and flag in that
 * order, and hashCode folds the same three fields, so equal records hash alike. toString appends
 * the fields between pieces decoded at run time from keys made from several random sources, then
 * passes the builder, the flag and a last piece to j_2.o.
 */
package app.account7;

import app.compose.screens.StringTables;
import app.core3.AbstractRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Attribute extends AbstractRecord {
    public final String key;
    public final String value;
    public final boolean enabled;

    public Attribute(final String key, final String value, final boolean enabled) {
        super();
        // Each key is a seed mixed with a constant. The first is seed XOR 0xffffb75b, since that
        // constant and -18597 are the same 32-bit value. The second is the bitwise complement of
        // seed1 XOR 0x2659.
        int seed = SlotStore.getValue();
        int seed1 = SlotStore.getValue();
        Objects2.requireNonNull(key, CheckUtils.decodeWithKeys("",
                (short) ((seed | 0xffffb75b) & (~seed | ~-18597)),
                (short) (~-9818 & seed1 | ~seed1 & ~0x2659)));
        int seed2 = PcgRandom.getInt();
        Objects2.requireNonNull(value, FileUtils2.decodeString("", (short) ((seed2 | 0xffff8c6b) & (~seed2 | ~-29589))));
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Attribute)) {
                return false;
            } else {
                Attribute that = (Attribute) other;
                String thatKey = that.key;
                if (!Objects2.areEqual(this.key, thatKey)) {
                    return false;
                } else {
                    String thatValue = that.value;
                    if (!Objects2.areEqual(this.value, thatValue)) {
                        return false;
                    } else {
                        boolean thatEnabled = that.enabled;
                        if (this.enabled != thatEnabled) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    public int hashCode() {
        // key is dereferenced directly, and the constructor has already checked it. The value term
        // comes from StringTables.combineHash, which is given the scaled key hash and 31.
        int keyHash = key.hashCode();
        int scaled = 31 * keyHash;
        int mixed = StringTables.combineHash(value, scaled, 31);
        int enabledHash = enabled ? 1 : 0;
        // (a & b) + (a | b) equals a + b. For example, mixed = 6 and enabledHash = 1 give 0 + 7 =
        // 7, so a true flag adds one.
        return (mixed & enabledHash) + (mixed | enabledHash);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xffffad4d))).append(key);
        // Each code point of the source text becomes codePoint + key1 + i + key2 after CharCodec
        // maps it. The inner loop adds i to key1 using XOR for the sum bits and a shifted AND for
        // the carries. For example, 5 + 3 passes through 6/2, 4/4 and 0/8, and ends at 8.
        int seed = SlotStore.getValue();
        short key1 = (short) ((seed | 0xffff96f7) & (~seed | ~-26889));
        short key2 = (short) (SlotStore.getValue() ^ 0xffffeeac);
        // buf is sized to the source text's length, and i counts the code points written, so new
        // String(buf, 0, i) takes only the filled part.
        int[] buf = new int["".length()];
        CharCursor scan = new CharCursor("");
        int i = 0;
        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int originalValue = codec.measure(code);
            int enc = key1;
            int carry = i;
            // adds i to the key bit by bit
            while (carry != 0) {
                int sum = enc ^ carry;
                carry = (enc & carry) << 1;
                enc = sum;
            }
            int v = (enc & originalValue) + (enc | originalValue);
            buf[i] = codec.transform((v & key2) + (v | key2));
            i++;
        }

        StringBuilder withValue = builder.append(new String(buf, 0, i)).append(value);
        int seed1 = RandomSource.nextInt();
        StringBuilder withSeparator = withValue.append(NetProbe.decodeString("",
                (short) (~-4477 & seed1 | ~seed1 & ~0x117c)));
        boolean enabled = this.enabled;
        int seed2 = SeedProvider.getSeedInt();
        short key3 = (short) ((seed2 | 0x504a) & (~seed2 | ~20554));
        int[] buf2 = new int["".length()];
        CharCursor scan2 = new CharCursor("");
        int j = 0;
        while (scan2.hasNext()) {
            int code = scan2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int originalValue = codec.measure(code);
            // The table index wraps with j % TABLE.length, so longer text reuses entries from the
            // start. For example, with four entries, j = 5 reads entry 1.
            short tableKey = ShortTable.TABLE[j % ShortTable.TABLE.length];
            int enc = key3;
            int carry = j;
            while (carry != 0) {
                int sum = enc ^ carry;
                carry = (enc & carry) << 1;
                enc = sum;
            }
            // (~enc & tableKey | ~tableKey & enc) is enc XOR tableKey, where enc = key3 + j. That
            // value is subtracted from the mapped code point.
            buf2[j] = codec.transform(originalValue - (~enc & tableKey | ~tableKey & enc));
            int step = 1;
            // increments j bit by bit
            while (step != 0) {
                int sum = j ^ step;
                step = (j & step) << 1;
                j = sum;
            }
        }

        // The builder, the flag and the last decoded piece go to j_2.o, and its result is returned
        // as is.
        return com.launchdarkly.sdk.android.j_2.o(withSeparator, enabled, new String(buf2, 0, j));
    }
}
