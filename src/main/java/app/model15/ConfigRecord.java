/*
 * Immutable holder for seven settings: a label, three boolean flags, an optional Boolean limit, a
 * url and a token. The constructor rejects a null label or url before it assigns any field. equals
 * and hashCode cover the same seven fields in the same order, so equal records hash alike.
 * toString appends each field after a separator string that it computes at call time from a seed
 * value and a per-character formula. It then passes the builder, the secure flag and a final
 * separator to a helper and returns that helper's result.
 */
package app.model15;

import app.hash.HashCodes;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConfigRecord extends BaseSingleton {
    public final String label;
    public final boolean active;
    public final boolean visible;
    /**
     * limit is a boxed Boolean and may be null; equals compares it through valuesEqual, and
     * hashCode maps null to 0.
     */
    public final Boolean limit;
    public final String url;
    /**
     * token is not null-checked in the constructor, so it may hold null; hashCode hands it to
     * HashCodes.combine instead of calling hashCode on it.
     */
    public final String token;
    public final boolean secure;

    public ConfigRecord(String label, boolean active, boolean visible, Boolean limit, String url, String token, boolean secure) {
        super();
        // decode the check message inline
        short shift = (short) (SeedSourceD.next() ^ 0xffffa668);
        // shift and offset each come from XOR-ing a SeedSourceD value with a fixed constant and
        // narrowing to short; the loop subtracts shift plus the character's position and adds
        // offset, so the same input character maps differently at each index.
        short offset = (short) (SeedSourceD.next() ^ 0xffff8902);
        // The array is sized to the source string's length, which bounds index; the resulting text
        // is only the message for the label null check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.charOf(codec.codeOf(ch) - (shift + index) + offset);
            index++;
        }
        // label and url are both checked before any assignment, so a null in either aborts
        // construction and no partly built record exists.
        Objects2.requireNonNull(label, new String(codes, 0, index));
        // The url check message comes from ByteOps.decodeChars with two keys, each a
        // MersenneRandom value XOR a constant, narrowed to short.
        Objects2.requireNonNull(url, ByteOps.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffffdf8c),
                (short) (MersenneRandom.nextInt() ^ 0xffffd3a2)));
        this.label = label;
        this.active = active;
        this.visible = visible;
        this.limit = limit;
        this.url = url;
        this.token = token;
        this.secure = secure;
    }

    @Override
    public final boolean equals(Object that) {
        // Identity short-circuit first; the instanceof test that follows also returns false for
        // null.
        if (this == that) return true;
        if (!(that instanceof ConfigRecord)) return false;
        ConfigRecord other = (ConfigRecord) that;
        // Fields are compared in declaration order; reference fields go through valuesEqual and
        // primitive fields through !=, and the first mismatch returns false.
        if (!Objects2.valuesEqual(this.label, other.label)) return false;
        if (this.active != other.active) return false;
        if (this.visible != other.visible) return false;
        if (!Objects2.valuesEqual(this.limit, other.limit)) return false;
        if (!Objects2.valuesEqual(this.url, other.url)) return false;
        if (!Objects2.valuesEqual(this.token, other.token)) return false;
        if (this.secure != other.secure) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // label is never null after construction, so its hashCode is called directly. Example:
        // with a label hash of L and active true, temp is L*31+1 after the next two lines.
        int temp = label.hashCode() * 31;
        int h = this.active ? 1 : 0;
        temp = temp + h;
        int h2 = this.visible ? 1 : 0;
        // Multiplies by 31 twice: once to fold in visible and once to make room for limit, which
        // is added on the next line before another *31.
        temp = (temp * 31 + h2) * 31;
        temp = (temp + (limit == null ? 0 : limit.hashCode())) * 31;
        // url and token are folded in through HashCodes.combine with the running hash and
        // multiplier 31.
        temp = HashCodes.combine(url, temp, 31);
        temp = HashCodes.combine(token, temp, 31);
        int h3 = this.secure ? 1 : 0;
        // secure is added last with no trailing multiply, so it changes the hash by at most 1.
        return temp + h3;
    }

    @Override
    public final String toString() {
        // each separator is decoded inline before its value is appended
        short base = (short) (PcgRandom.getInt() ^ 0xffffbae5);
        // base comes from PcgRandom and step from a second PcgRandom call. Each character code
        // gets the ShortTable entry for its position XOR (2*base + index*step) added to it.
        short step = (short) (PcgRandom.getInt() ^ 0xffffaea2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The modulo wraps index into ShortTable.values, so the table's entries are reused
            // cyclically; the table must be non-empty or % throws ArithmeticException.
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            codes[index] = codec.charOf((tableKey ^ (base + base + index * step)) + codec.codeOf(ch));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(label);

        // Each separator uses its own seed source and formula; here every character code is
        // lowered by key2 plus its position.
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x1ef3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[index2] = codec.charOf(codec.codeOf(ch) - (key2 + index2));
            index2++;
        }
        builder.append(new String(codes2, 0, index2)).append(active);
        // The separator before visible comes from ByteCodec.decodeString with two keys taken from
        // SlotStore seeds.
        builder.append(ByteCodec.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffd07),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffe7f5))).append(visible);

        short key3 = (short) (SeedSourceF.next() ^ 0xffffc531);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // key3 is subtracted three times plus the position, unlike the single-key formulas of
            // the other separators.
            codes3[index3] = codec.charOf(codec.codeOf(ch) - (key3 + key3 + key3 + index3));
            index3++;
        }
        builder.append(new String(codes3, 0, index3)).append(limit);

        short key4 = (short) (SeedProvider.getSeedInt() ^ 0x5473);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the key is XOR-ed with the position rather than added, so the shift changes
            // with the bits of index rather than rising by one per character.
            codes4[index4] = codec.charOf(codec.codeOf(ch) - (key4 ^ index4));
            index4++;
        }
        // url and token each follow a separator, from NetProbe.decodeSimple and
        // ByteStreams.decodeString respectively; a null url cannot occur, but a null token appends
        // as the text null.
        builder.append(new String(codes4, 0, index4)).append(url)
                .append(NetProbe.decodeSimple("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe169))).append(token)
                .append(ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff86de)));

        short key5 = (short) (PcgRandom.getInt() ^ 0xffff90e4);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This last separator raises each code by twice key5 plus the position and becomes the
            // helper's third argument.
            codes5[index5] = codec.charOf(key5 + key5 + index5 + codec.codeOf(ch));
            index5++;
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, secure, new String(codes5, 0, index5));
    }
}
