/*
 * Holds three anchors, with equality comparing each in order and a hash built in two stages.
 * StringTables.hashMixHashable receives the second anchor, the first anchor's hash times 31, and
 * 31. The third anchor's hash is added to what it returns. toString interleaves the three anchors
 * with decoded text: a ByteCodec prefix, then two local shift loops, then a NetProbe suffix.
 * FormatHelper.appendWithSuffix attaches the third anchor and the suffix.
 */
package app.tuples;

import app.clause.Anchor2;
import app.clause.BasicAnchor;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.account5.FormatHelper;

public final class TripleHolder {
    public final Anchor2 first;
    public final Anchor2 second;
    public final Anchor2 third;

    /**
     * BasicAnchor arguments are stored as Anchor2, so equality and hashing go through whatever
     * those instances implement.
     */
    public TripleHolder(BasicAnchor first, BasicAnchor second, BasicAnchor third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripleHolder)) {
            return false;
        }
        TripleHolder other = (TripleHolder) o;
        if (!Objects2.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, other.second)) {
            return false;
        }
        if (!Objects2.areEqual(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // first and third are dereferenced directly, so a null first or third throws here; how
        // second is handled depends on hashMixHashable.
        return ((StringTables.hashMixHashable(this.second, this.first.hashCode() * 31, 31) + this.third.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x71e2), (short) (SeedProvider.getSeedInt() ^ 0x7701))).append(this.first);
        short shift = (short) (SeedSourceF.getSeed() ^ 0xffffcd8c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Moves each code point down by three times the shift plus its position: with shift 1,
            // i=2 gives a drop of 5.
            codes[i] = codec.fromOffset(codec.toOffset(codePoint) - (shift + shift + shift + i));
            i++;
        }
        builder.append(new String(codes, 0, i)).append(this.second);
        short mask = (short) (SlotStore.getIntHashSeed() ^ 0xffff9e64);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int j = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts mask XOR position: with mask 4, j=1 gives 5 and j=4 gives 0.
            secondCodes[j] = codec.fromOffset(codec.toOffset(codePoint) - (mask ^ j));
            j++;
        }
        // The final string comes from FormatHelper.appendWithSuffix rather than builder.toString,
        // so the third anchor and suffix are placed by that helper.
        return FormatHelper.appendWithSuffix(builder.append(new String(secondCodes, 0, j)), this.third, NetProbe.decodeText("", (short) (SeedSourceD.getSeed() ^ 0xffffb9ad)));
    }
}
