/*
 * Value wrapper around one Artwork, which may be null. Equality and hash follow that delegate
 * only, and toString surrounds it with a prefix from ByteCodec and a closing piece assembled
 * character by character. It extends ValueBase.
 */
package changepassword;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect.type.Artwork;
import app.util3.Objects2;

public final class WrappedRef extends ValueBase {
    public final Artwork delegate;

    public WrappedRef(Artwork artwork) {
        this.delegate = artwork;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedRef)) {
            return false;
        }
        if (!Objects2.areEqual(this.delegate, ((WrappedRef) other).delegate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Artwork artwork = this.delegate;
        // A missing delegate hashes to 0.
        if (artwork == null) {
            return 0;
        }
        return artwork.hashCode();
    }

    public String toString() {
        // The prefix comes from two MersenneRandom-derived shorts and is followed directly by the
        // delegate.
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ -13498), (short) (MersenneRandom.nextInt() ^ -5229))).append(this.delegate);
        short s = (short) (PcgRandom.getInt() ^ -31408);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each character of the closing piece is shifted down by 3*s plus its index before the
            // codec converts it back.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (s + s + s + i));
            i++;
        }
        return sb.append(new String(iArr, 0, i)).toString();
    }
}
