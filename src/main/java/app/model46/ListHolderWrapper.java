/*
 * Wraps a ListHolder3 and delegates equality and hashing to it, so two wrappers match exactly when
 * their holders match under Objects2.areEqual.
 */
package app.model46;

import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class ListHolderWrapper {
    
    public final ListHolder3 holder;

    public ListHolderWrapper(final ListHolder3 holder) {
        this.holder = holder;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListHolderWrapper)) return false;
        final ListHolderWrapper other = (ListHolderWrapper) obj;
        if (!Objects2.areEqual(this.holder, other.holder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null holder hashes to 0; otherwise the result is the holder's hash, which in turn
        // comes from its list.
        result = 31
                * result
                + ((holder == null) ? 0 : holder.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The opening text uses a pair decoder with two keys from one seed, and the holder's own
        // text fills the middle.
        StringBuilder sb = new StringBuilder(CheckUtils.decodePair("", (short) (RandomSource2.seed() ^ -4325),
                (short) (RandomSource2.seed() ^ 0xffffd1c9)));
        sb.append(holder);
        sb.append(FileUtils2.decode("", (short) (RandomSource.seed() ^ -5512)));
        return sb.toString();
    }
}
