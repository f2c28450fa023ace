/*
 * Holds seven values: a name, active and locked booleans, a nullable Boolean limit, url, token and
 * a secure flag, all with value equality. The constructor builds two messages one character at a
 * time from seed-derived keys. It then passes name and url, each with its message, to
 * Codec.Objects2.checkNotNull before it assigns any field. equals, hashCode and toString each read
 * the fields in declaration order. toString joins text segments, each made by a short
 * per-character loop or a helper decoder, with the field values placed between them.
 */
package app.model15;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceC;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Codec;
import app.compose.screens.StringTables;

public final class FlagSet {

    public final String name;

    public final boolean active;

    public final boolean locked;

    public final Boolean limit;

    public final String url;

    public final String token;

    public final boolean secure;

    public FlagSet(String name, boolean active, boolean locked, Boolean limit, String url, String token, boolean secure) {
        // key and step are 16-bit values from SeedSourceF, each XORed with its own constant. The
        // loop below subtracts a position offset built from key, then adds step.
        short key = (short) (SeedSourceF.getInt() ^ 0xffffbce8);
        short step = (short) (SeedSourceF.getInt() ^ 0xffff91f9);
        // The output array is sized by the source string's length, so pos ends as the count of
        // characters written and bounds the String built from the array.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & pos) + (key | pos) equals key + pos, so each code becomes code - (key + pos)
            // + step. For example, key 3, pos 2 and step 1 turn code 100 into 96.
            chars[pos] = codec.fromCode(codec.toCode(ch) - ((key & pos) + (key | pos)) + step);
            // carry-propagating increment of pos
            int carry = 1;
            // XOR gives the sum bits and AND shifted left gives the carry, looping until no carry
            // is left. For example, pos 3 becomes 4 after three rounds.
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        // The message built above goes with name; url gets a separately built message.
        Codec.Objects2.checkNotNull(name, new String(chars, 0, pos));
        int seed = PcgRandom.getInt();
        // The two constants are complements of each other, so this is the bitwise complement of
        // seed XOR 0x56a2.
        short key2 = (short) (~-22179 & seed | ~seed & ~0x56a2);
        int seed2 = PcgRandom.getInt();
        // The constants 0xffffcaf5 and -13579 are the same int, so (s | c) & (~s | ~c) reduces to
        // seed2 XOR that value.
        short step2 = (short) ((seed2 | 0xffffcaf5) & (~seed2 | ~-13579));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = (key2 & pos2) + (key2 | pos2);
            // (offset & code) + (offset | code) is offset + code, so each code becomes code + key2
            // + pos2 - step2, the reverse of the first loop's sign pattern.
            chars2[pos2] = codec.fromCode((offset & code) + (offset | code) - step2);
            int carry = 1;
            while (carry != 0) {
                int sum = pos2 ^ carry;
                carry = (pos2 & carry) << 1;
                pos2 = sum;
            }
        }
        Codec.Objects2.checkNotNull(url, new String(chars2, 0, pos2));
        // Fields are assigned only after both checks have run, so the order of checks and stores
        // matters if a check throws.
        this.name = name;
        this.active = active;
        this.locked = locked;
        this.limit = limit;
        this.url = url;
        this.token = token;
        this.secure = secure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        FlagSet flagSet = (FlagSet) obj;
        String otherName = flagSet.name;
        // The first mismatch returns false. The reference fields go through
        // Codec.Objects2.areEqual, while the primitive booleans use !=.
        if (!Codec.Objects2.areEqual(this.name, otherName)) {
            return false;
        }
        if (active != flagSet.active) {
            return false;
        }
        if (locked != flagSet.locked) {
            return false;
        }
        if (!Codec.Objects2.areEqual(limit, flagSet.limit)) {
            return false;
        }
        if (!Codec.Objects2.areEqual(url, flagSet.url)) {
            return false;
        }
        if (!Codec.Objects2.areEqual(token, flagSet.token)) {
            return false;
        }
        return secure == flagSet.secure;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so this relies on name being non-null, which the
        // constructor check supports.
        int result = name.hashCode() * 31;
        int one = 1;
        int activeBit = this.active ? 1 : 0;
        // activeBit is already 0 or 1, so this branch leaves it unchanged.
        if (activeBit != 0) {
            activeBit = 1;
        }
        // The carry loop adds activeBit to result. For example, a name hash of 2 gives 62, and
        // active true makes it 63.
        while (activeBit != 0) {
            int sum = result ^ activeBit;
            activeBit = (result & activeBit) << 1;
            result = sum;
        }
        int shifted = result * 31;
        int lockedBit = this.locked ? 1 : 0;
        if (lockedBit != 0) {
            lockedBit = 1;
        }
        // (shifted & lockedBit) + (shifted | lockedBit) adds the locked bit, and the sum is
        // multiplied by 31 for the next field.
        int withLocked = ((shifted & lockedBit) + (shifted | lockedBit)) * 31;
        Boolean limit = this.limit;
        // A null limit contributes 0 at this step.
        int withLimit = (withLocked + (limit == null ? 0 : limit.hashCode())) * 31;
        // StringTables.hashMixString receives the running hash and the multiplier 31, first for
        // url and then for token.
        int withUrl = StringTables.hashMixString(this.url, withLimit, 31);
        int withToken = StringTables.hashMixString(token, withUrl, 31);
        int secureBit = this.secure ? 1 : 0;
        // one stays 1 when secure is true and drops to 0 otherwise, so the final sum adds the
        // secure bit. For example, withToken 930 gives 931 or 930.
        if (secureBit == 0) {
            one = secureBit;
        }
        return (withToken & one) + (withToken | one);
    }

    @Override
    public final String toString() {
        // The constants 0xffffe9de and -5666 are the same int, so step is seed XOR that value,
        // just as key is its own PcgRandom value XORed with a constant.
        short key = (short) (PcgRandom.getInt() ^ 0xffffedf0);
        int seed = PcgRandom.getInt();
        short step = (short) ((seed | 0xffffe9de) & (~seed | ~-5666));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // mask cycles through ShortTable.KEYS by position, so positions beyond the table
            // length reuse its entries from the start.
            short mask = ShortTable.KEYS[pos % ShortTable.KEYS.length];
            // offset starts at 2*key, and the carry loop adds pos*step.
            int offset = key + key;
            int add = pos * step;
            while (add != 0) {
                int sum = offset ^ add;
                add = (offset & add) << 1;
                offset = sum;
            }
            // The output code is code + (mask XOR offset). For example, mask 0, key 1, step 2 and
            // pos 1 give offset 4, so code 65 becomes 69.
            int mixed = mask ^ offset;
            chars[pos] = codec.fromCode((mixed & code) + (mixed | code));
            // (pos & 1) + (pos | 1) equals pos + 1.
            pos = (pos & 1) + (pos | 1);
        }
        String prefix = new String(chars, 0, pos);
        StringBuilder builder = new StringBuilder(prefix).append(name);
        int seed2 = SeedSourceC.getInt();
        // Each later segment is appended just before the next field, so the labels and values
        // alternate in declaration order.
        StringBuilder builder1 = builder.append(AppBootstrap.decodeShiftedString("",
                (short) ((seed2 | 0xffffcb1b) & (~seed2 | ~-13541)))).append(active);
        short key3 = (short) (PcgRandom.getInt() ^ 0xffffed9a);
        int seed3 = PcgRandom.getInt();
        StringBuilder builder2 = builder1.append(ByteCodec.decodeString("", key3,
                (short) ((seed3 | 0xfffff03f) & (~seed3 | ~-4033)))).append(this.locked);
        short key4 = (short) (SeedSourceC.getInt() ^ 0xffff981d);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (key4 & key4) + (key4 | key4) + key4 is 3*key4. The loop then adds pos4, and the
            // whole offset is subtracted from each code.
            int offset = (key4 & key4) + (key4 | key4) + key4;
            int add = pos4;
            while (add != 0) {
                int sum = offset ^ add;
                add = (offset & add) << 1;
                offset = sum;
            }
            chars4[pos4] = codec.fromCode(code - offset);
            pos4++;
        }
        StringBuilder builder3 = builder2.append(new String(chars4, 0, pos4)).append(limit);
        int seed5 = SeedSourceD.getInt();
        StringBuilder builder4 = builder3.append(ByteStreams.decodeString("",
                (short) ((seed5 | 0xffffbf00) & (~seed5 | ~-16640)))).append(url);
        short key6 = (short) (SeedSourceD.getInt() ^ 0xffff99fd);
        int[] chars6 = new int[""
                .length()];
        CharCursor cursor6 = new CharCursor("");
        int pos6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is shifted up by key6 XOR pos6.
            chars6[pos6] = codec.fromCode((key6 ^ pos6) + codec.toCode(ch));
            pos6++;
        }
        StringBuilder builder5 = builder4.append(new String(chars6, 0, pos6)).append(token);
        int seed7 = SeedSourceF.getInt();
        short key7 = (short) ((seed7 | 0xffff9a10) & (~seed7 | ~-26096));
        int[] chars7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int pos7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // offset becomes key7 + pos7, and that sum is added to the code.
            int offset = key7;
            int add = pos7;
            while (add != 0) {
                int sum = offset ^ add;
                add = (offset & add) << 1;
                offset = sum;
            }
            chars7[pos7] = codec.fromCode((offset & code) + (offset | code));
            pos7 = (pos7 & 1) + (pos7 | 1);
        }
        StringBuilder builder6 = builder5.append(new String(chars7, 0, pos7));
        boolean secure = this.secure;
        short key8 = (short) (PcgRandom.getInt() ^ 0xffffb6f6);
        int[] chars8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int pos8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // offset starts at 2*key8. The first carry loop adds pos8 and the second adds the
            // code, so the output is code + 2*key8 + pos8.
            int offset = (key8 & key8) + (key8 | key8);
            int add = pos8;
            while (add != 0) {
                int sum = offset ^ add;
                add = (offset & add) << 1;
                offset = sum;
            }
            while (code != 0) {
                int sum = offset ^ code;
                code = (offset & code) << 1;
                offset = sum;
            }
            chars8[pos8] = codec.fromCode(offset);
            pos8++;
        }
        // The builder, the secure flag and the last segment go to j_2.o, and its return value is
        // the result of toString.
        return com.launchdarkly.sdk.android.j_2.o(builder6, secure, new String(chars8, 0, pos8));
    }
}
