/*
 * Screen model holding the list of current commitments, with value equality and a readable
 * description. The constructor rejects a null list, so equals, hashCode and toString can use the
 * field directly. toString joins a decoded prefix, the list and a decoded separator through
 * StringTables.appendList.
 */
package app.savings.details;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MessageDecoder;
import app.reflect2.ShiftSource;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ItemListState extends ScreenModel {
    /**
     * Never null after construction, because the constructor checks it first.
     */
    public final List currentCommitments;

    public ItemListState(List list) {
        int seed = MaskSource.next();
        // The failure message is decoded from two keys derived from MaskSource values.
        Objects2.requireNonNull(list, KeyedDecoder.decodeWithKeys("", (short) ((seed | 0xffffe76f) & (~seed | ~-6289)), (short) (MaskSource.next() ^ 0xffffbfff)));

        this.currentCommitments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemListState)) {
            return false;
        }

        ItemListState itemListState = (ItemListState)obj;
        // Instances are equal when their lists are equal, whatever their identity.
        return Objects2.equal(currentCommitments, itemListState.currentCommitments);
    }

    @Override
    public final int hashCode() {
        // Safe without a null check, since the constructor rejects null.
        return currentCommitments.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(MessageDecoder.decode("", (short) (ShiftSource.next() ^ 0xffffaa93)));
        List commitments = this.currentCommitments;

        // Decode the suffix with a position-based shift and an offset
        int seed = ShiftSource.next();
        short key = (short) ((seed | 0xffff92a5) & (~seed | ~-27995));
        short offset = (short) (ShiftSource.next() ^ 0xffff9699);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            // Each character is turned into a numeric code by the codec chosen for that character,
            // shifted down, and turned back by the same codec.
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The shift grows with position, so key 5, offset 1 and i = 2 lower the code by 5 + 2
            // + 1 = 8.
            codes[i] = codec.fromCode(code - (key + i) - offset);
            i++;
        }
        // new String uses only the i codes written by the loop.
        return StringTables.appendList(builder, commitments, new String(codes, 0, i));
    }
}
