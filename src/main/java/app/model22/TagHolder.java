/*
 * Wraps one Tag and implements Keyed. Equality and hashing defer to the wrapped tag, and a null
 * tag hashes to 0. toString surrounds the tag's own text with a prefix from a two-key table
 * decoder and a two-key suffix.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.util3.Codec;

public final class TagHolder implements Keyed {
    public final Tag tag;

    public TagHolder(Tag tag) {
        this.tag = tag;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagHolder)) {
            return false;
        }
        TagHolder other = (TagHolder) o;
        if (!Codec.areEqual(tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        return tag == null ? 0 : tag.hashCode();
    }

    @Override public final String toString() {
        // Both prefix keys come from successive MersenneRandom calls, each XORed with its own
        // constant.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("", (short) (MersenneRandom.nextInt() ^ 0xffff8195), (short) (MersenneRandom.nextInt() ^ -13143))).append(this.tag);
        // The closing key is computed before the second SeedSourceD call supplies the other key.
        short closingKey = (short) (SeedSourceD.nextSeed() ^ 0xffff8c22);
        return builder.append(CheckUtils.decodeString("", closingKey, (short) (SeedSourceD.nextSeed() ^ -1677))).toString();
    }
}
