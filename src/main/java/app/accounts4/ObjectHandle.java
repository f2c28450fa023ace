/*
 * Holds one reference that may be null, and bases equality and hashing on that reference alone.
 * The constructor accepts a ResourceItem and stores it in a ResourceEntry-typed field without
 * checking it. toString puts the reference between a FileUtils2 prefix, keyed by a SeedSourceF
 * seed, and a SignatureUtils suffix, keyed by a RandomSource value.
 */
package app.accounts4;

import app.paging.ResourceEntry;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import resources.ResourceItem;
import app.util3.Objects2;

public final class ObjectHandle extends AbstractValue {

    public final ResourceEntry reference;

    public ObjectHandle(final ResourceItem reference0) {
        super();

        reference = reference0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectHandle)) {
            return false;
        }

        final ObjectHandle other = (ObjectHandle) o;
        return Objects2.areEqual(reference, other.reference);
    }

    @Override
    public int hashCode() {
        final ResourceEntry r1 = reference;
        // A null reference hashes to 0 instead of throwing, since the constructor allows null.
        return r1 == null ? 0 : r1.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("",
                (short)(SeedSourceF.nextSeed() ^ -26794))).append(reference);
        int i = RandomSource.nextInt2();
        // The key is the complement of i XOR 24776, because -24777 is ~24776.
        return builder.append(SignatureUtils.decodeString("", (short)(i & 24776 | ~i & -24777))).toString();
    }
}
