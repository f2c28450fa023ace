/*
 * Holds three Anchor2 values with equality based on all of them, a combined hash and a text form.
 * toString interleaves the three values with text pieces decoded by several helper classes, each
 * keyed from a seed source at call time. The last piece is passed with the third value to
 * FormatHelper.appendSegment.
 */
package app.triple;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TripleHolder {

    public final Anchor2 first;
    public final Anchor2 second;
    public final Anchor2 third;

    /**
     * The constructor takes TextSpecBase arguments but stores them in Anchor2 fields, so each
     * argument must be assignable to Anchor2.
     */
    public TripleHolder(TextSpecBase textSpecBase, TextSpecBase textSpecBase2, TextSpecBase textSpecBase3) {
        this.first = textSpecBase;
        this.second = textSpecBase2;
        this.third = textSpecBase3;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof TripleHolder)) return false;
        TripleHolder tripleHolder = (TripleHolder) obj;
        if (!Objects2.areEqual(this.first, tripleHolder.first)) return false;
        if (!Objects2.areEqual(this.second, tripleHolder.second)) return false;
        if (!Objects2.areEqual(this.third, tripleHolder.third)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // first is dereferenced with no null check, so a null first element throws
        // NullPointerException here.
        int result = this.first.hashCode() * 31;
        // StringTables.hashHashable receives the second element, the running result and 31. Its
        // return value becomes the base to which the third element's hash is added.
        int hash2 = StringTables.hashHashable(this.second, result, 31);
        result = hash2 + this.third.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeed();
        // The opening piece comes from ByteStreams with one key derived from SeedSourceF.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("",
                (short) (seed ^ 0xffffd911)));

        sb.append(this.first);
        int seed2 = SeedProvider.getSeedInt();
        // The piece between first and second is decoded by LibraryLocator with one key from
        // SeedProvider.
        sb.append(LibraryLocator.decryptString("",
                (short) (seed2 ^ 0x2f43)));

        sb.append(this.second);
        int seed3 = SeedProvider.getSeedInt();
        int seed4 = SeedProvider.getSeedInt();
        // The piece between second and third is decoded by IntegrityChecker with two SeedProvider
        // keys, read in this order.
        sb.append(IntegrityChecker.decodeString("",
                (short) (seed3 ^ 0x5152),
                (short) (seed4 ^ 0x4cdd)));

        Anchor2 third = this.third;
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffd559);
        int seed5 = SlotStore.getIntHashSeed();
        short step = (short) (seed5 ^ 0xffff9ce2);
        // Decode the closing segment character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short key = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // The mask is index*step + offset. It is XORed with the cycled ShortTable key and then
            // subtracted. With step 3 and offset 1 at index 2, the mask is 7 before the XOR.
            int mask = index * step + offset;
            codes[index] = codec.encode(value - (mask ^ key));
            index++;
        }

        // FormatHelper.appendSegment receives the builder, the third element and the decoded
        // closing piece, and its return value is the result.
        return FormatHelper.appendSegment(sb, third, new String(codes, 0, index));
    }

}
