/*
 * Pairs a SessionInfo header with a list of items as a Descriptor. These are the values that the
 * default branch of IntentTransformer routes to source.f. Both parts must be non-null, and
 * equality, hashing and printing use them in header-then-items order.
 */
package app.messaging3;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.FieldDecoder;
import codec.KeySource;
import codec.LabelDecoder;
import codec.MaskSource;
import codec.MessageDecoder;
import codec.NameDecoder;
import app.reflect2.RandomSource;
import codec.SaltSource;
import app.core2.Descriptor;
import app.util3.Objects2;
import app.model32.SessionInfo;

public final class SelectionState extends Descriptor {
    public final SessionInfo header;
    public final List items;

    public SelectionState(SessionInfo sessionInfo, List list) {
        super();
        // sessionInfo is checked before list, so when both are null the failure concerns
        // sessionInfo.
        Objects2.checkParameterNotNull(sessionInfo, LabelDecoder.decode("", (short) (KeySource.seed() ^ 0xffff8ed4)));
        // Decodes the obfuscated parameter name used in the null check below.
        short offset = (short) (RandomSource.seed() ^ 0xffffa55c);
        short shift = (short) (RandomSource.seed() ^ 0xffffc6b9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) + shift);
            index++;
        }
        Objects2.checkParameterNotNull(list, new String(codes, 0, index));
        // Both checks have passed by this point, so hashCode can dereference header and items
        // without guards.
        this.header = sessionInfo;
        this.items = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionState)) {
            return false;
        }
        SelectionState selectionState = (SelectionState) obj;
        // Equal only when both header and items match, in that order.
        return Objects2.areEqual(this.header, selectionState.header) && Objects2.areEqual(this.items, selectionState.items);
    }

    @Override
    public int hashCode() {
        // Example: a header hash of 2 and an items hash of 5 give 2 * 31 + 5 = 67.
        return (this.header.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        // The output is a decoded prefix, the header, a decoded separator, the items and a decoded
        // closing text.
        StringBuilder sb = new StringBuilder(MessageDecoder.decodeKeyed("", (short) (MaskSource.seed() ^ 0x5928),
                (short) (MaskSource.seed() ^ 0x7c14))).append(this.header);
        short first = (short) (SaltSource.seed() ^ 0xffffd1fe);
        short second = (short) (SaltSource.seed() ^ 0xffffa282);
        StringBuilder withItems = sb.append(FieldDecoder.decodeKeyed("", first, second)).append(this.items);
        return withItems.append(NameDecoder.decode("", (short) (SaltSource.seed() ^ 0xffffecec))).toString();
    }
}
