/*
 * Decorated wraps one ComposeUtils element as a ComposableFactory, and its equality and hash come
 * from that element alone. toString puts the element's text between a prefix that ByteStreams
 * decodes with two keys and a suffix that AppBootstrap decodes with a shifted key.
 */
package app.model3;

import app.account3.ComposeUtils;
import app.clause.ComposableFactory;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Decorated extends ComposableFactory {
    public final ComposeUtils element;

    public Decorated(final ComposeUtils element) {
        this.element = element;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Decorated)) {
            return false;
        }
        final Decorated other = (Decorated) o;
        if (!Objects2.equal(this.element, other.element)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences element, so a null element makes this throw NullPointerException.
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        // The two keys come from separate RandomSource2.nextInt calls, each XORed with its own
        // constant and narrowed to a short.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey(""
                , (short) (RandomSource2.nextInt() ^ -9198)
                , (short) (RandomSource2.nextInt() ^ -17318)));
        sb.append(this.element);
        return sb.append(AppBootstrap.decodeShiftedString(""
                , (short) (SeedProvider.getSeedInt() ^ 25302))).toString();
    }
}
