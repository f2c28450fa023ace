/*
 * Immutable state object that wraps a PaymentMethod as its source, with equality and hashing based
 * only on that reference. toString builds a decoded prefix, appends the source and then a suffix
 * decoded with two keys.
 */
package app.state8;

import app.payments2.PaymentMethod;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class SourceRef extends StateBase
{
    public final PaymentMethod source;

    public SourceRef(final PaymentMethod source) {
        this.source = source;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof final SourceRef other)) {
            return false;
        }
        if (!Objects2.equalsOf(this.source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null source makes this throw NullPointerException.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        // Both keys are drawn from successive MersenneRandom calls and truncated to 16 bits.
        final short offset = (short)(MersenneRandom.nextInt() ^ 0xffffc652);
        final short shift = (short)(MersenneRandom.nextInt() ^ 0xffffc065);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decodes the encoded text one character at a time.
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar);
            // Each output value is offset + index + measure - shift; offset 10, index 2, measure
            // 100 and shift 4 give 108.
            array[index] = codec.transform(offset + index + codec.measure(nextChar) - shift);
            // This is index + 1, written as (index & 1) + (index | 1).
            index = (index & 1) + (index | 1);
        }
        final String s = new String(array, 0, index);
        // A null source is appended as "null", since append(Object) uses String.valueOf.
        final StringBuilder sb = new StringBuilder(s).append(this.source);
        final int seed = SeedSourceF.getSeed();
        final int seed2 = SeedSourceF.getSeed();
        return sb.append(ByteStreams.decodeStringWithKey("",
                (short)((seed | 0xffff9230) & (~seed | ~-28112)),
                (short)((seed2 | 0xffffb3e4) & (~seed2 | ~-19484)))).toString();
    }
}
