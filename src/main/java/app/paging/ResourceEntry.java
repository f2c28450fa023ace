/*
 * Descriptor subclass holding a Section reference and an enabled flag, which the only constructor
 * sets to true. Equality and hashing cover both fields, and the text form lists them. Since the
 * flag is fixed, only the reference tells apart instances built through this constructor.
 */
package app.paging;

import app.clause.Section;
import app.clause.TextSpec;
import app.core2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ResourceEntry extends Descriptor {

    public final TextSpec reference;

    public final boolean enabled;

    public ResourceEntry(Section reference) {
        this.reference = reference;
        this.enabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceEntry)) {
            return false;
        }
        ResourceEntry resourceEntry = (ResourceEntry) obj;
        return Objects2.areEqual(this.reference, resourceEntry.reference) && this.enabled == resourceEntry.enabled;
    }

    @Override
    public final int hashCode() {
        // reference must be non-null for hashing. With enabled true the result is
        // reference.hashCode() * 31 + 1, so a reference that hashes to 10 gives 311.
        int hashCode = this.reference.hashCode() * 31;
        int i = this.enabled ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.getSeed();
        // Equals seed ^ -31567, since 31566 is ~-31567 and (a | b) & (~a | ~b) is a ^ b.
        short s = (short) ((seed | -31567) & ((~seed) | 31566));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            codes[index] = codec.transform(s + index + measure);
            // Equivalent to index + 1; each code is the key plus the position plus the character's
            // measure.
            index = (index & 1) + (index | 1);
        }
        String str = new String(codes, 0, index);
        return new StringBuilder(str).append(this.reference)
                .append(LibraryLocator.decryptString("", (short) (SeedSourceF.getSeed() ^ -25241))).append(this.enabled)
                .append(IntegrityChecker.decodeString("", (short) (MersenneRandom.nextInt() ^ -17065), (short) (MersenneRandom.nextInt() ^ -19441))).toString();
    }
}
