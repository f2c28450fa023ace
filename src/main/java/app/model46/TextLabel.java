/*
 * Wraps one text value, with equality and hash based on it alone and null hashing to 0. toString
 * combines the text with strings from LibraryLocator.decryptString and
 * IntegrityChecker.decodeString through androidx.activity.b_2.n.
 */
package app.model46;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TextLabel {
    public final String text;

    public TextLabel(String t) {
        this.text = t;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextLabel)) return false;
        TextLabel r = (TextLabel) o;
        if (!Objects2.areEqual(this.text, r.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("",
                (short) (SeedSourceF.getSeed() ^ 0xffffe694)));
        // SeedSourceF.getSeed runs three times in this order: for the prefix key, for seed here,
        // and for the last argument of IntegrityChecker.decodeString; ~-18360 is 0x47b7.
        int seed = SeedSourceF.getSeed();
        return androidx.activity.b_2.n(sb, text,
                IntegrityChecker.decodeString(" ", (short) (~-18360 & seed | ~seed & ~0x47b7), (short) (SeedSourceF.getSeed() ^ 0xffffaaa0)));
    }
}
