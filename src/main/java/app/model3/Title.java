/*
 * Title is a CardStateHolder that holds one title string. The constructor decodes a message and
 * passes it to Objects2.checkNotNull with the title before storing it. equals and hashCode depend
 * on the title alone. toString builds a prefix with AppBootstrap and a closing piece with
 * CharDecoder, then delegates the join to b_2.n.
 */
package app.model3;

import androidx.activity.b_2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Title extends CardStateHolder {
    public final String title;

    public Title(final String title) {
        super();
        final short key = (short) (MersenneRandom.nextInt() ^ -20577);
        // The step is a second MersenneRandom.nextInt value, narrowed to a short like the key.
        final short step = (short) (MersenneRandom.nextInt() ^ -6224);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the message for a missing title.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // The shift is (index * step) XOR key, since multiplication binds tighter than XOR. At
            // index 0 the shift is the key alone, and at index 2 it is (2 * step) ^ key.
            chars[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
            index++;
        }
        // The message is built before the check, so it is decoded on every construction, even when
        // a title is given.
        Objects2.checkNotNull(title, new String(chars, 0, index));
        this.title = title;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Title)) {
            return false;
        }
        final Title other = (Title) o;
        if (!Objects2.equal(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix and the closing piece each use a two-key decoder, with all four keys drawn
        // from separate SlotStore.getIntHashSeed calls.
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeString(""
                , (short) (SlotStore.getIntHashSeed() ^ -29160)
                , (short) (SlotStore.getIntHashSeed() ^ -10020)));
        return b_2.n(sb, this.title, CharDecoder.decodeWithKeys(""
                , (short) (SlotStore.getIntHashSeed() ^ -23638)
                , (short) (SlotStore.getIntHashSeed() ^ -390)));
    }
}
