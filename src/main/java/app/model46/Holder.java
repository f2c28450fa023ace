/*
 * Wraps a single ItemList so it can be compared, hashed and printed by value. equals and hashCode
 * depend only on target, and toString places the target between a computed label and a closing
 * text.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class Holder {

    public final ItemList target;

    public Holder(
            ItemList target
    ) {
        this.target = target;
    }

    @Override
    public final boolean equals(final Object __other) {
        if (this == __other) {
            return true;
        }

        if (!(__other instanceof Holder)) {
            return false;
        }

        final Holder other$ = (Holder) __other;

        if (!app.util3.Objects2.areEqual(this.target, other$.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int $result$ = 0;
        // A null target gives a hash of 0*31 + 0 = 0; otherwise the hash is simply
        // target.hashCode().
        int v = ($result$ * 31) + (this.target == null ? 0 : this.target.hashCode());
        return v;
    }

    @Override
    public final String toString() {
        // Decodes the label written before the target.
        short key = (short) (SeedSourceF.getHash() ^ 0xffffccb2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset 3*key + index, computed in int, is subtracted from each codec value; for
            // example, key 1 at index 2 subtracts 5.
            int offset = key + key + key + index;
            chars[index] = codec.fromValue(codec.toValue(codePoint) - offset);
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.target);
        int seed = SeedSourceD.getValue();
        // The key expression equals ~(seed ^ 0x21c), truncated to a short.
        return builder.append(ReflectiveUtils.decode("", (short) (~-541 & seed | ~seed & ~0x21c)))
                .toString();
    }
}
