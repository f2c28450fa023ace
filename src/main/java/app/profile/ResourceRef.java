/*
 * Wraps one CompositeKey as an immutable spec, with equality through t70.k_2.m0 and the key's own
 * hash. toString places the key between two segments. The first comes from keyed char arithmetic
 * over ShortTable entries and the second from CheckUtils.decodeStringWithKeys, and all keys are
 * drawn from SeedSourceD on each call.
 */
package app.profile;

import app.keys2.CompositeKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class ResourceRef extends SpecBase {
    public final CompositeKey resource;

    public ResourceRef(CompositeKey compositeKey) {
        this.resource = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceRef)) {
            return false;
        }
        return t70.k_2.m0(this.resource, ((ResourceRef) obj).resource);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if resource is null, unlike the null-tolerant hash in
        // ContentRef.
        return this.resource.hashCode();
    }

    @Override
    public final String toString() {
        int keySeed = SeedSourceD.nextSeed();
        short keyBase = (short) (~-12765 & keySeed | ~keySeed & ~0x31dc);

        int multiplierSeed = SeedSourceD.nextSeed();
        short multiplierBase = (short) (~-19710 & multiplierSeed | ~multiplierSeed & ~0x4cfd);

        int[] output = new int["".length()];

        CharCursor cursor = new CharCursor("");
        int position = 0;

        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            int codePoint = codec.measure(nextChar);

            short tableEntry = ShortTable.table[position % ShortTable.table.length];

            int mixed = position * multiplierBase + keyBase;

            // tableEntry XOR mixed
            int multiplied = (tableEntry | mixed) & (~tableEntry | ~mixed);

            int finalValue = codePoint - multiplied;

            output[position] = codec.transform(finalValue);
            position++;
        }

        String prefix = new String(output, 0, position);

        StringBuilder builder = new StringBuilder(prefix).append(this.resource);

        int key5 = SeedSourceD.nextSeed();
        // The two keys come from separate SeedSourceD draws taken in argument order, after the two
        // drawn above.
        return builder.append(CheckUtils.decodeStringWithKeys("",
                (short) (~-19861 & key5 | ~key5 & ~0x4d94),
                (short) (SeedSourceD.nextSeed() ^ 0xffffe035))).toString();
    }
}
