/*
 * Holds an amount, four strings and a Mode in public final fields that the constructor sets once,
 * and gives them value semantics. equals compares the six fields in declaration order, and
 * hashCode folds the same six fields with multiplier 31, so objects that are equal hash alike.
 * toString builds a description by alternating a computed label with each field's value and ends
 * with a closing text. Each label comes from a loop or a decode helper, keyed by a short taken
 * from a seed source just before that label is built.
 */
package app.model46;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.settings.Mode;

public final class Descriptor {

    /**
     * The amount is boxed, so it may be null; hashCode maps a null amount to 0, and toString
     * appends it as the text null.
     */
    public final Double amount;

    public final String code;

    public final String title;

    public final String note;

    public final String symbol;

    /**
     * Unlike the other fields, status is compared with == in equals, so two Descriptors match only
     * when they hold the same Mode instance.
     */
    public final Mode status;

    public Descriptor(
            Double amount,
            String code,
            String title,
            String note,
            String symbol,
            Mode status
    ) {
        this.amount = amount;
        this.code = code;
        this.title = title;
        this.note = note;
        this.symbol = symbol;
        this.status = status;
    }

    @Override
    public final boolean equals(final Object __other) {
        // Identity shortcut: an object equals itself without comparing any field.
        if (this == __other) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(__other instanceof Descriptor)) {
            return false;
        }

        final Descriptor other$ = (Descriptor) __other;

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!app.util3.Objects2.areEqual(this.amount, other$.amount)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.code, other$.code)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.title, other$.title)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.note, other$.note)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.symbol, other$.symbol)) {
            return false;
        }

        if (!(this.status == other$.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int $result$ = 0;
        // Starts from 0; for each field it multiplies the running value by 31 and adds that
        // field's hash, with null counting as 0, and int overflow wraps. For example, all-null
        // fields hash to 0, and a Descriptor with only status set hashes to status.hashCode().
        int v = ($result$ * 31) + (this.amount == null ? 0 : this.amount.hashCode());
        v = (v * 31) + (this.code == null ? 0 : this.code.hashCode());
        v = (v * 31) + (this.title == null ? 0 : this.title.hashCode());
        v = (v * 31) + (this.note == null ? 0 : this.note.hashCode());
        v = (v * 31) + (this.symbol == null ? 0 : this.symbol.hashCode());
        v = (v * 31) + (this.status == null ? 0 : this.status.hashCode());
        return v;
    }

    @Override
    public final String toString() {
        // Each loop decodes the label written before the next field.
        int seed = SeedProvider.getSeedInt();
        // (seed | 0x118f) & (~seed | ~4495) equals seed ^ 0x118f, because 4495 is 0x118f; the cast
        // keeps the low 16 bits as a signed short.
        short key = (short) ((seed | 0x118f) & (~seed | ~4495));
        // The buffer is sized to the source string's char length, and the String built below uses
        // only the first index slots that the loop fills.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // key is promoted to int before the additions, so the offset 3*key + index is not
            // truncated; for example, key 2 at index 1 gives 7.
            int offset = key + key + key + index;
            // The codec chosen for each code point turns it into a value; the offset is added, and
            // the same codec turns the result back into a code point.
            chars[index] = codec.fromValue(offset + codec.toValue(codePoint));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.amount);

        short key2 = (short) (PcgRandom.getInt() ^ 0xffffd69e);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The table is read cyclically, with the position wrapped by a modulo of the table
            // length.
            short tableEntry = ShortTable.values[index1 % ShortTable.values.length];
            int offset = key2 + key2 + index1;
            // tableEntry ^ offset is evaluated first and then added to the code point's value.
            chars1[index1] = codec.fromValue((tableEntry ^ offset) + value);
            index1++;
        }
        builder.append(new String(chars1, 0, index1)).append(this.code);

        short key3 = (short) (SeedProvider.getSeedInt() ^ 0x52f4);
        short key4 = (short) (SeedProvider.getSeedInt() ^ 0x453f);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Two keys from separate getSeedInt calls are added around the per-position value key3
            // + index2.
            chars2[index2] = codec.fromValue((key3 + index2) + codec.toValue(codePoint) + key4);
            index2++;
        }
        builder.append(new String(chars2, 0, index2)).append(this.title);

        int seed1 = RandomSource2.nextInt();
        // This equals seed1 ^ 0xffff88f3, because -30477 is that constant as an int.
        short key5 = (short) ((seed1 | 0xffff88f3) & (~seed1 | ~-30477));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = key5 + key5;
            // This label subtracts its offset instead of adding it; the offset is 2*key5 + index3.
            chars3[index3] = codec.fromValue(codec.toValue(codePoint) - (offset + index3));
            index3++;
        }
        builder.append(new String(chars3, 0, index3)).append(this.note);

        int seed2 = SlotStore.getIntHashSeed();
        // ~-6061 & seed2 | ~seed2 & ~0x17ac keeps the bits where seed2 agrees with 0x17ac, which
        // is ~(seed2 ^ 0x17ac), before truncation to a short.
        builder.append(ProbeUtil.decode("",
                (short) (~-6061 & seed2 | ~seed2 & ~0x17ac))).append(this.symbol);

        int seed3 = SeedProvider.getSeedInt();
        // key6 and key7 are each seed ^ constant in the same form as the first key, and each comes
        // from its own getSeedInt call.
        short key6 = (short) ((seed3 | 0x7e2b) & (~seed3 | ~32299));
        int seed4 = SeedProvider.getSeedInt();
        short key7 = (short) ((seed4 | 0xcde) & (~seed4 | ~3294));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key6 + index4 from each value and then adds key7 back.
            int value = codec.toValue(codePoint) - (key6 + index4) + key7;
            chars4[index4] = codec.fromValue(value);
            index4++;
        }
        // The status value is followed by a closing text from ByteOps.decode with two XOR-derived
        // keys, and the assembled string is returned.
        return builder.append(new String(chars4, 0, index4)).append(this.status)
                .append(ByteOps.decode("", (short) (SeedProvider.getSeedInt() ^ 0x1157),
                        (short) (SeedProvider.getSeedInt() ^ 0xaee)))
                .toString();
    }
}
