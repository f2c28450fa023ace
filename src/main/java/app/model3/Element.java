/*
 * Element wraps one ComposeUtils element as a ComposableFactory and gives it value semantics:
 * equals and hashCode defer to the wrapped element. toString takes a prefix from ArchiveUtils,
 * which uses two keys. It then adds the element's text and a suffix decoded in place with a single
 * key from SeedProvider.
 */
package app.model3;

import app.account3.ComposeUtils;
import app.clause.ComposableFactory;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Element extends ComposableFactory {
    public final ComposeUtils element;

    public Element(final ComposeUtils element) {
        this.element = element;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Element)) {
            return false;
        }
        final Element other = (Element) o;
        if (!Objects2.equal(this.element, other.element)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null element throws NullPointerException here, whereas equals handles the field
        // through Objects2.equal.
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ArchiveUtils.decodeString(""
                , (short) (SeedSourceD.getInt() ^ -11544)
                , (short) (SeedSourceD.getInt() ^ -9797)));
        sb.append(this.element);
        // The XOR result is narrowed to a short, so the key lies in -32768..32767. A negative key
        // turns the subtraction below into an addition.
        final short key = (short) (SeedProvider.getSeedInt() ^ 9117);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the suffix character by character.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key + key + index from each code point, so the shift grows by one at each
            // position. With key k, index 0 removes 2k and index 3 removes 2k + 3.
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
            index++;
        }
        return sb.append(new String(chars, 0, index)).toString();
    }
}
