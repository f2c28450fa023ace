/*
 * Wraps a listener, which is stored as a ComposableFactory but always built from a ContentWrapper,
 * and gives it value equality, a hash and a printable form. hashCode reads the ContentWrapper's
 * content field. toString places the listener between two decoded text pieces.
 */
package app.address;

import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ListenerWrapper extends BaseWrapper {

    public final ComposableFactory listener;

    /**
     * Only a ContentWrapper can be passed in, which is what makes the cast in hashCode hold.
     */
    public ListenerWrapper(ContentWrapper contentWrapper) {
        this.listener = contentWrapper;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof ListenerWrapper)) return false;
        ListenerWrapper baseWrapper = (ListenerWrapper) obj;
        if (!Objects2.areEqual(this.listener, baseWrapper.listener)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        ComposableFactory contentWrapper = this.listener;
        // A null listener hashes to 0. Otherwise the hash is that of the content field, not of the
        // wrapper object.
        return contentWrapper == null ? 0 : ((ContentWrapper) contentWrapper).content.hashCode();
    }

    @Override
    public final String toString() {

        int seed = SeedSourceD.getValue();
        short base = (short) (seed ^ 0xfffffc0c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts base+index from each decoded character. With base 10 at index 4, 14 is
            // subtracted.
            codes[index] = codec.encode(codec.decode(ch) - (base + index));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));

        sb.append(this.listener);

        // Two RandomSource.nextInt2 values are read in this order. Each is XORed with its own
        // constant to form the two keys for ByteCodec.decodeWith.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffdb5a);
        int seed2 = RandomSource.nextInt2();
        sb.append(ByteCodec.decodeWith("", key,
                (short) (seed2 ^ 0xffffd97d)));

        return sb.toString();
    }

}
