/*
 * Holds one immutable record of an account entry with value-based equality, hashing and a text
 * form. The constructor builds a message for type, then amount, then description, and passes each
 * with its value to Objects2.checkNotNull before any field is assigned; percentage and ids are
 * stored without a check. Every message and label is produced at call time, either by a code point
 * loop that shifts each value by a key or by a static decode helper, and each key comes from a
 * seed() call XORed with a constant.
 */
package app.model;

import app.clause.Anchor2;
import app.compose.screens.StringTables;

import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.message.IndexedEntry;

import app.util3.Objects2;

public final class Account2 {
    public final Anchor2 type;
    public final Anchor2 amount;
    public final Anchor2 percentage;
    public final Anchor2 description;
    public final IndexedEntry ids;

    public Account2(Anchor2 type, Anchor2 amount, Anchor2 percentage, Anchor2 description, 
                    IndexedEntry ids) {
        Objects2.checkNotNull(type, CheckUtils.decodeWithKeys("", (short) (MersenneRandom.seed() ^ -21068),
                (short) (MersenneRandom.seed() ^ 0xffffb012)));
        // The cast to short keeps only the low 16 bits of the XOR, so the key lies in
        // -32768..32767 before it is widened back to int in the sum below.
        short amountKey = (short) (RandomSource.seed() ^ 0xffffd90f);
        // The array is sized by char count, and a code point can fill two chars, so amountIndex
        // counts the filled slots and only that prefix becomes the message.
        int[] amountChars = new int["".length()];
        CharCursor amountCursor = new CharCursor("");
        int amountIndex = 0;
        while (amountCursor.hasNext()) {
            int codePoint = amountCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // The output value is three times the key plus the position plus the input value, so
            // the same character maps differently at each position; with key 2, index 1 and value
            // 10 the sum is 6 + 1 + 10 = 17.
            amountChars[amountIndex] = codec.fromValue(amountKey + amountKey + amountKey + amountIndex + value);
            amountIndex++;
        }
        Objects2.checkNotNull(amount, new String(amountChars, 0, amountIndex));
        short descriptionKey = (short) (RandomSource.seed() ^ -10923);
        // Each code point is also mixed with an entry of the shared key table.
        int[] descriptionChars = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionIndex = 0;
        while (descriptionCursor.hasNext()) {
            int codePoint = descriptionCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // The modulo wraps the position around the shared table, so longer inputs reuse
            // entries; with a table of 4 entries, position 5 uses entry 1.
            short tableKey = ShortTable.values[descriptionIndex % ShortTable.values.length];
            int mixed = descriptionKey + descriptionKey + descriptionIndex;
            // Twice the key plus the position is XORed with the table entry, and the input value
            // is added after the XOR, so the two steps cannot be swapped without changing the
            // result.
            descriptionChars[descriptionIndex] = codec.fromValue((mixed ^ tableKey) + value);
            descriptionIndex++;
        }
        Objects2.checkNotNull(description, new String(descriptionChars, 0, descriptionIndex));
        // Fields are assigned only after all three checks have run, so a rejected argument leaves
        // no partly built object.
        this.type = type;
        this.amount = amount;
        this.percentage = percentage;
        this.description = description;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if(this==other) return true;
        // The instanceof test returns false for null and for any other type, and because the class
        // is final, equality stays symmetric.
        if(!(other instanceof Account2)) return false;
        Account2 that = (Account2)other;
        if(!Objects2.areEqual(this.type,that.type)) return false;
        if(!Objects2.areEqual(this.amount,that.amount)) return false;
        if(!Objects2.areEqual(this.percentage,that.percentage)) return false;
        if(!Objects2.areEqual(this.description,that.description)) return false;
        if(!Objects2.areEqual(this.ids,that.ids)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The type and ids fields are dereferenced directly and throw NullPointerException when
        // null, while percentage adds 0 when null.
        int result = this.type.hashCode() * 31;
        result = StringTables.combineHash(this.amount, result, 31);
        int percentageHash = this.percentage == null ? 0 : this.percentage.hashCode();
        result = result + percentageHash;
        // Before description is folded in, the running value is multiplied by 31 again, which
        // keeps the percentage term from sitting at the same weight as the next field.
        result = StringTables.combineHash(this.description, result * 31, 31);
        return this.ids.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SlotStore.decodeWithKeys("",
                (short) (ProbeUtil.seed() ^ 0xfffff33a), (short) (ProbeUtil.seed() ^ 0xffff8047))).append(this.type);
        short key = (short) (PcgRandom.seed() ^ 0xffffd314);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each value is reduced by twice the key plus its position; this is the reverse
            // direction of the additive loops in the constructor.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
            index++;
        }
        // Labels and fields alternate in a fixed order: the type, amount, percentage, description
        // and ids each follow a decoded piece, and a final decoded piece closes the text.
        return builder.append(new String(codePoints, 0, index)).append(this.amount)
                .append(SignatureUtils.decode("", (short) (ProbeUtil.seed() ^ -5037))).append(this.percentage)
                .append(ByteOps.decodeWithKeys("", (short) (RandomSource.seed() ^ 0xffffffa1),
                        (short) (RandomSource.seed() ^ -11120))).append(this.description)
                .append(ArchiveUtils.decodeWithKeys("", (short) (PcgRandom.seed() ^ -22561),
                        (short) (PcgRandom.seed() ^ 0xffffa01b))).append(this.ids)
                .append(ByteStreams.decodeWithKeys("", (short) (SeedSourceF.seed() ^ -3480),
                        (short) (SeedSourceF.seed() ^ -24491))).toString();
    }
}
