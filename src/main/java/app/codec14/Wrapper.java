/*
 * Wraps another Envelope as a menu item holder, with equality and hash delegated to the wrapped
 * value. toString places the wrapped value between a decoded prefix and a decoded suffix.
 */
package app.codec14;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Wrapper extends MenuItemHolder {

    public final Envelope inner;

    public Wrapper(Envelope inner) {

        // The constructor stores inner without a null check.
        this.inner = inner;

    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {

            return true;

        }

        if (!(o instanceof Wrapper)) {

            return false;

        }

        Wrapper other = (Wrapper) o;

        // Equality rests only on inner, so two Wrappers around equal envelopes are equal.
        if (!Objects2.areEqual(inner, other.inner)) {

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {

        return (inner).hashCode();

    }

    @Override
    public final String toString() {

        // Parts are appended in a fixed order: prefix, inner through its own toString, then
        // suffix; each decoder receives two keys derived from seed calls.
        return new StringBuilder(

                ByteOps.decodeChars(

                        "",

                        (short) (RandomSource2.nextInt() ^ 0xffffdef1),

                        (short) (RandomSource2.nextInt() ^ 0xffffc3c5)

                )

        ).append(

                inner

        ).append(

                ByteStreams.decodeStringWithKey(

                        "",

                        (short) (SlotStore.getIntHashSeed() ^ 0xffff8103),

                        (short) (SlotStore.getIntHashSeed() ^ 0xffff80f6)

                )

        ).toString();

    }

}
