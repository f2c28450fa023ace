/*
 * Wraps a single Timestamped value as a Result. equals and hashCode defer to that value, and
 * toString puts its text between two decoded fragments.
 */
package app.model25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Holder extends Result {

    public final Timestamped delegate;

    public Holder(Timestamped delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any non-Holder, including null, compares unequal. Two holders are equal only if their
        // delegates are null-safely equal.
        if (!(o instanceof Holder)) return false;
        final Holder other = (Holder) o;
        Timestamped ownDelegate = this.delegate;
        Timestamped otherDelegate = other.delegate;
        if (!Objects2.equalsNullSafe(ownDelegate, otherDelegate)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is decrypted with one key derived from SeedSourceF and cut to 16 bits.
        final StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("", (short) (SeedSourceF.nextValue() ^ -27756)));
        builder.append(this.delegate);

        // Decodes an obfuscated literal character by character.
        short mask = (short) (SeedSourceF.nextValue() ^ 0xfffff501);
        short step = (short) (SeedSourceF.nextValue() ^ -8294);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplication binds tighter than XOR, so the shift is (index × step) XOR mask. At
            // index 3 with step 2, that is 6 XOR mask.
            codes[index] = codec.encode(codec.decode(ch) - (index * step ^ mask));
            index++;
        }
        String part = new String(codes, 0, index);
        builder.append(part);
        return builder.toString();
    }
}
