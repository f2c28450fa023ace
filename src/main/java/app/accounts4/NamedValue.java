/*
 * Pairs a required name with a value of type Objects2, with equality, hashing and a text form over
 * both fields. The constructor rejects a null name, with a message built from seeds, and stores
 * value without a check. Because hashCode calls value.hashCode(), hashing also needs a non-null
 * value. toString decodes labels before the name and before the value, and a closing label after.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MixSeed;
import app.reflect2.RotateCipher;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.TableCipher;
import app.reflect2.XorSeed;
import app.util3.Objects2;

public final class NamedValue {
    public final String name;
    public final Objects2 value;

    public NamedValue(String name, Objects2 value) {
        short nameKey = (short) (XorSeed.seed() ^ 0xfffff213);
        int nameSeed = XorSeed.seed();
        Objects2.checkNotNull(name, TableCipher.decode("", nameKey, (short) ((nameSeed | 0xffffab77) & (~nameSeed | ~-21641))));
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue namedValue = (NamedValue) obj;
        return Objects2.areEqual(this.name, namedValue.name) && Objects2.areEqual(this.value, namedValue.value);
    }

    @Override
    public final int hashCode() {
        // The result is the name hash times 31 plus the value hash; a name hashing to 2 and a
        // value hashing to 5 give 67.
        int hashCode = this.name.hashCode() * 31;
        return this.value.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        int prefixSeed = MixSeed.seed();
        short prefixKey = (short) ((prefixSeed | 0x2231) & (~prefixSeed | ~8753));
        short prefixStep = (short) (MixSeed.seed() ^ 0x48ca);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // key + index is added to the decoded value and then the step is taken off, since (a &
            // b) + (a | b) equals a + b. Key 4, index 1 and step 2 give a net shift of +3.
            int shifted = (prefixKey & prefixIndex) + (prefixKey | prefixIndex) + decoded;
            prefixCodes[prefixIndex] = codec.encode(shifted - prefixStep);
            prefixIndex++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(this.name);
        short valueKey = (short) (ShiftSeed.seed() ^ 0xffffe13b);
        short valueStep = (short) (ShiftSeed.seed() ^ 0xffffbd5e);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.VALUES[valueIndex % ShortTable.VALUES.length];
            // offset is 2 * key + index * step; it is combined with the cycling mask by XOR and
            // added to the decoded value. Key 1, index 2 and step 3 give an offset of 8.
            int offset = valueKey + valueKey + valueIndex * valueStep;
            int mixed = (mask | offset) & (~mask | ~offset);
            valueCodes[valueIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
            // Advances by one, as (i & 1) + (i | 1) equals i + 1.
            valueIndex = (valueIndex & 1) + (valueIndex | 1);
        }
        StringBuilder withValue = sb.append(new String(valueCodes, 0, valueIndex)).append(this.value);
        int suffixSeed = XorSeed.seed();
        // The closing key is the seed XOR a constant that is written both ways in the expression.
        return withValue.append(RotateCipher.decode("", (short) ((suffixSeed | 0xfffff034) & (~suffixSeed | ~-4044)))).toString();
    }
}
