/*
 * Variant holding three lists, with equality, hashing and a text form over all of them. The fields
 * are stored as given, but hashCode calls hashCode on first and third directly, so those two must
 * be non-null. toString places decoded labels before the first and second lists and after the
 * second. It then passes the third list and a trailing label to StringTables.appendListAndString
 * to finish the text.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.OffsetCipher;
import app.reflect2.OffsetSeed;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftCipher;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

import java.util.List;

public final class ListGroup extends Variant {
    public final List first;
    public final List second;
    public final List third;

    public ListGroup(List first, List second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListGroup)) {
            return false;
        }
        ListGroup listGroup = (ListGroup) obj;
        return Objects2.areEqual(this.first, listGroup.first) && Objects2.areEqual(this.second, listGroup.second) && Objects2.areEqual(this.third, listGroup.third);
    }

    @Override
    public final int hashCode() {
        // The hash starts from first's hash times 31 and passes through StringTables.hashList with
        // the second list. third's hash is added last, since (a & b) + (a | b) equals a + b.
        int hashCode = this.first.hashCode() * 31;
        int withSecond = StringTables.hashList(this.second, hashCode, 31);
        int thirdHash = this.third.hashCode();
        return (thirdHash & withSecond) + (thirdHash | withSecond);
    }

    @Override
    public final String toString() {
        // The opening label comes from OffsetCipher, with two keys taken from separate ShiftSeed
        // calls.
        int prefixSeed = ShiftSeed.seed();
        StringBuilder sb = new StringBuilder(OffsetCipher.decode("",
                (short) (~-13361 & prefixSeed | ~prefixSeed & ~0x3430), (short) (ShiftSeed.seed() ^ 0xffffe7f6))).append(this.first);
        short secondKey = (short) (OffsetSeed.seed() ^ 0xffffa246);
        short secondStep = (short) (OffsetSeed.seed() ^ 0xffffcfab);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.VALUES[secondIndex % ShortTable.VALUES.length];
            // The amount taken off is the cycling mask XOR (index * step + key); with step 2, key
            // 1 and index 3, the offset is 7 before the XOR.
            int offset = secondIndex * secondStep + secondKey;
            secondCodes[secondIndex] = codec.encode(decoded - (~offset & mask | ~mask & offset));
            secondIndex++;
        }
        StringBuilder withSecond = sb.append(new String(secondCodes, 0, secondIndex)).append(this.second);
        int thirdSeed = OffsetSeed.seed();
        short thirdKey = (short) ((thirdSeed | 0xffffbbcd) & (~thirdSeed | ~-17459));
        short thirdStep = (short) (OffsetSeed.seed() ^ 0xffffc06f);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Multiplication binds before ^, so the offset is (index * step) XOR key, and it is
            // then added to the decoded value. Index 2, step 3 and key 5 give 6 ^ 5 = 3.
            int offset = thirdIndex * thirdStep ^ thirdKey;
            thirdCodes[thirdIndex] = codec.encode((offset & decoded) + (offset | decoded));
            thirdIndex++;
        }
        StringBuilder withThirdLabel = withSecond.append(new String(thirdCodes, 0, thirdIndex));
        List third = this.third;
        int suffixSeed = SaltSeed.seed();
        // The suffix key is the seed XOR one constant, written in both forms within the
        // expression.
        return StringTables.appendListAndString(withThirdLabel, third, ShiftCipher.decode("", (short) ((suffixSeed | 0xffff8bb2) & (~suffixSeed | ~-29774))));
    }
}
