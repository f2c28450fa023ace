/*
 * Descriptor wrapping a single value. equals compares it through Objects2.equal, and hashCode
 * returns 0 for null, otherwise the value's own hash. toString starts from a FileUtils2-decoded
 * label and decodes a suffix locally. It then hands the builder, value and suffix to
 * ObjectHelpers.appendAndBuild.
 */
package app.consent;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import annotation.values.AccountRef;
import annotation.values.ResponseOptions;

import common.ObjectHelpers;

public final class Wrapper extends Descriptor {
    public Wrapper(final ResponseOptions value) {
        this.value = value;
    }

    public final AccountRef value;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Wrapper)) return false;

        final Wrapper other = (Wrapper) o;
        if (!Objects2.equal(value, other.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.decode("", (short) (SeedSourceD.nextValue() ^ 0xffffbb40)));
        int seed = SeedSourceD.nextValue();
        // Since ~-10185 is 0x27c8, key is ~(seed ^ 0x27c8) as a short.
        short key = (short) (~-10185 & seed | ~seed & ~0x27c8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.toCode(code);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int shift = key + key;
            // Each code gains table[index % length] XOR (2 * key + index), so the table entries
            // repeat once the index passes the table's length.
            chars[index] = codec.fromCode((tableValue ^ (shift + index)) + decoded);
            index++;
        }
        return ObjectHelpers.appendAndBuild(builder, value, new String(chars, 0, index));
    }
}
