/*
 * Immutable holder of a primary and a fallback text spec plus three descriptors, with equality and
 * hashing over all five fields and a text form that lists them. The five-argument constructor
 * stores its values as given, while the masked constructor and copy$default take each field from
 * an argument, the primary, the source object or null according to bits of an int mask. Only
 * primary is dereferenced in hashCode, so it is treated as required.
 */
package app.paging;

import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.LineSplitter;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConnectionOptions {

    public final TextSpecBase primary;

    public final Descriptor options;

    public final TextSpecBase fallback;

    public final Descriptor listener;

    public final Descriptor callback;

    public ConnectionOptions(TextSpec primary, IndexedEntry options, TextSpec fallback, Owner2 listener, int mask) {
        // Bit 4 makes fallback the same object as primary and bit 8 drops the listener, while
        // callback is always null here. For mask 12 the result is (primary, options, primary,
        // null, null), and for mask 0 it is (primary, options, fallback, listener, null).
        this(primary, options, (mask & 4) != 0 ? primary : fallback, (mask & 8) != 0 ? null : listener, null);
    }

    public ConnectionOptions(TextSpecBase primary, Descriptor options, TextSpecBase fallback, Descriptor listener, Descriptor callback) {
        this.primary = primary;
        this.options = options;
        this.fallback = fallback;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Bit 1 keeps the source's primary instead of textSpecBase, bit 16 keeps the source's callback
     * instead of descriptor, and bits 2, 4 and 8 keep options, fallback and listener. Mask 31
     * gives a copy equal to the source, and mask 0 gives (textSpecBase, null, null, null,
     * descriptor).
     */
    public static ConnectionOptions copy$default(ConnectionOptions connectionOptions, TextSpecBase textSpecBase, Descriptor descriptor, int mask) {
        Descriptor callbackArg = descriptor;
        TextSpecBase primary = textSpecBase;
        if ((mask & 1) != 0) {
            primary = connectionOptions.primary;
        }
        // Fields whose bit is not set are cleared rather than taken from the arguments
        Descriptor options = (mask & 2) != 0 ? connectionOptions.options : null;
        TextSpecBase fallback = (mask & 4) != 0 ? connectionOptions.fallback : null;
        Descriptor listener = (mask & 8) != 0 ? connectionOptions.listener : null;
        Descriptor callback = (mask & 16) != 0 ? connectionOptions.callback : callbackArg;
        // Dereferences the source, so a null connectionOptions throws NullPointerException even
        // when no mask bit reads from it.
        connectionOptions.getClass();
        int seed = RandomSource2.nextInt();
        // The check runs on primary after the mask has been applied, so it covers whichever value
        // was chosen, argument or source.
        Objects2.checkNotNull(primary, FileUtils2.decodeString("", (short) ((seed | -14670) & ((~seed) | 14669))));
        return new ConnectionOptions(primary, options, fallback, listener, callback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionOptions)) {
            return false;
        }
        ConnectionOptions connectionOptions = (ConnectionOptions) obj;
        // Compares all five fields with Objects2.areEqual in declaration order and stops at the
        // first mismatch. These are the same fields that hashCode combines.
        return Objects2.areEqual(this.primary, connectionOptions.primary) && Objects2.areEqual(this.options, connectionOptions.options) && Objects2.areEqual(this.fallback, connectionOptions.fallback) && Objects2.areEqual(this.listener, connectionOptions.listener) && Objects2.areEqual(this.callback, connectionOptions.callback);
    }

    @Override
    public final int hashCode() {
        Descriptor options = this.options;
        // Uses a 31-based polynomial in field order, with null optional fields counting as 0. With
        // options, fallback, listener and callback all null, the result is primary.hashCode() *
        // 923521, which is 31 to the fourth power; overflow wraps silently.
        int hashCode = (this.primary.hashCode() * 31 + (options == null ? 0 : options.hashCode())) * 31;
        TextSpecBase fallback = this.fallback;
        int hashCode2 = (hashCode + (fallback == null ? 0 : fallback.hashCode())) * 31;
        Descriptor listener = this.listener;
        int hashCode3 = (hashCode2 + (listener == null ? 0 : listener.hashCode())) * 31;
        Descriptor callback = this.callback;
        return hashCode3 + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeed();
        // Equals seed ^ -16923, because (a | b) & (~a | ~b) is a ^ b and 16922 is ~-16923. The
        // same form recurs for the keys below.
        short s = (short) ((seed | -16923) & ((~seed) | 16922));
        // Sized to the source length because each input character writes exactly one code; new
        // String then copies only the first index entries.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int doubled = s + s;
            // Each code is the character's CharCodec measure plus a table entry xored with twice
            // the key plus the position, so the table cycles every ShortTable.table.length
            // characters.
            codes[index] = codec.transform((tableValue ^ (doubled + index)) + measure);
            index++;
        }
        String str = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(str).append(this.primary)
                .append(LineSplitter.decodeSegment("", (short) (SeedSourceD.getSeed() ^ -22482), (short) (SeedSourceD.getSeed() ^ -2629)))
                .append(this.options);
        short s3 = (short) (SeedSourceF.getSeed() ^ -5625);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            int measure2 = codec2.measure(nextChar2);
            int doubled2 = s3 + s3;
            // (d & i) + (d | i) equals d + i, so each code is the measure minus twice the key
            // minus the position.
            codes2[index2] = codec2.transform(measure2 - ((doubled2 & index2) + (doubled2 | index2)));
            index2++;
        }
        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(this.fallback);
        short s4 = (short) (SlotStore.getIntHashSeed() ^ -7665);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int nextChar3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(nextChar3);
            codes3[index3] = codec3.transform(codec3.measure(nextChar3) - (ShortTable.table[index3 % ShortTable.table.length] ^ (s4 + index3)));
            index3++;
        }
        StringBuilder builder2 = builder1.append(new String(codes3, 0, index3)).append(this.listener);
        int seed2 = SlotStore.getIntHashSeed();
        int seed3 = SlotStore.getIntHashSeed();
        StringBuilder builder3 = builder2.append(SignatureUtils.decodeWith("",
                (short) ((seed2 | -20453) & ((~seed2) | 20452)), (short) ((seed3 | -20350) & ((~seed3) | 20349)))).append(this.callback);
        int seed4 = PcgRandom.getInt();
        short s5 = (short) ((seed4 | -24218) & ((~seed4) | 24217));
        int seed5 = PcgRandom.getInt();
        short s6 = (short) ((seed5 | -20192) & ((~seed5) | 20191));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int nextChar4 = cursor4.nextChar();
            CharCodec codec4 = CharCodec.forCode(nextChar4);
            int measure4 = codec4.measure(nextChar4);
            int sum = s5 + index4 + measure4;
            codes4[index4] = codec4.transform(sum - s6);
            // (i & 1) + (i | 1) equals i + 1 for every i, so this is a plain increment.
            index4 = (index4 & 1) + (index4 | 1);
        }
        return builder3.append(new String(codes4, 0, index4)).toString();
    }
}
