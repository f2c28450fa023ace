/*
 * Holds a value record made of a class reference, an id list, a content list and a cell list, with
 * equals, hashCode and toString all built over its six fields. The constructor takes four fields
 * from its arguments and fixes stage to null and enabled to false, so instances built through it
 * vary only in def, ids, contents and cells. toString puts a decoded label before each field value
 * and closes with ')'.
 */
package app.envelope;

import java.util.ArrayList;
import java.util.List;

import attributes.ClassRef;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Envelope {
    public final ClassRef def;
    public final ClassRef stage;
    public final List ids;
    public final List contents;
    public final boolean enabled;
    public final List cells;

    public Envelope(List ids,
                    ArrayList contents,
                    List cells,
                    ClassRef def){
         // ids is passed to Objects2.requireNonNull before any field is set, along with a message
         // from ByteStreams.decodeString keyed by SlotStore's hash seed; contents, cells and def
         // get no such call.
         Objects2.requireNonNull(ids, ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffbf5e)));
         this.def = def;
         // stage and enabled are fixed here rather than taken as arguments, yet equals, hashCode
         // and toString still read both.
         this.stage = null;
         this.ids = ids;
         this.contents = contents;
         this.enabled = false;
         this.cells = cells;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Envelope)) {
            return false;
        } else {
            Envelope other = (Envelope)object;
            if (!Objects2.equal(this.def, other.def)) {
                return false;
            } else if (!Objects2.equal(this.stage, other.stage)) {
                return false;
            } else if (!Objects2.equal(this.ids, other.ids)) {
                return false;
            } else if (!Objects2.equal(this.contents, other.contents)) {
                return false;
            } else if (this.enabled != other.enabled) {
                return false;
            } else if (!Objects2.equal(this.cells, other.cells)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
         // Folds each field into a running hash with multiplier 31, in the same field order equals
         // uses, so envelopes that compare equal hash equal.
         int hash =  31 * this.def.hashCode();
        ClassRef stageClassRef = this.stage;
        int stageHashCode = stageClassRef == null ? 0 : stageClassRef.hashCode();
        // (a & b) + (a | b) equals a + b, because the AND adds back the shared bits that the OR
        // counts once; for hash 62 and stageHashCode 5 it gives 4 + 63 = 67. A null stage
        // contributes 0.
        hash = 31 * ((hash & stageHashCode) + (hash | stageHashCode));
        // ids and contents are mixed in through StringTables.hashMixList, which is given the
        // running hash and the multiplier 31.
        hash = StringTables.hashMixList(this.ids, hash, 31);
        hash = StringTables.hashMixList(this.contents, hash, 31);
        hash = 31 * (hash + (this.enabled ? 1 : 0));
        // The cells hash is added last, with no further multiply by 31.
        hash = (hash + (this.cells.hashCode()));
        return hash;
    }

    @Override
    public final String toString() {
        int seed;
        // Each label before a field comes from a different decoder keyed by a fresh seed value, so
        // the field values are always joined in declaration order.
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (~11630 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x2d6e))).append(this.def);
        int seed1 = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        builder = builder.append(DualKeyDecoder.decode("",
                (short) ((seed1 | 0x25c0) & (~seed1 | ~9664)),
                (short) ((seed2 | 0x2df4) & (~seed2 | ~11764)))).append(this.stage);

        // decode the label placed before the ids
        int seed3 = SeedProvider.getSeedInt();
        // (~11144 & seed3 | ~seed3 & 0x2b88) is seed3 XOR 0x2b88, as 11144 and 0x2b88 are the same
        // number; the same and-or pattern recurs for the other keys.
        short base = (short) (~11144 & seed3 | ~seed3 & 0x2b88);
        short step = (short) (SeedProvider.getSeedInt() ^ 0x6075);
        // The buffer is sized to the literal's character count and index counts the characters
        // written, so new String(chars, 0, index) takes just the filled part.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short key = ShortTable.values[index % ShortTable.values.length];
            // Each character's key is the table entry at index modulo the table length, XORed with
            // index * step + base; with step 3, base 5 and index 2 the mask is 11. The measured
            // value minus that key is transformed back to a character.
            int mask = index * step + base;
            chars[index] = codec.transform(value - (~mask & key | ~key & mask));
            index++;
        }
        builder = builder.append(new String(chars, 0, index)).append(this.ids);

        // decode the label placed before the contents
        int seed4 = RandomSource2.nextInt();
        // (seed4 | C) & (~seed4 | ~C) is seed4 XOR C, where C is written once in hex and once as
        // its negative decimal.
        short base1 = (short) ((seed4 | 0xffffa9b8) & (~seed4 | ~-22088));
        short step1 = (short) (RandomSource2.nextInt() ^ 0xffff8d71);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int mask = index1 * step1;
            int shifted = (mask | base1) & (~mask | ~base1);
            // (shifted & value) + (shifted | value) equals shifted + value, so this label adds
            // (index1 * step1) XOR base1 to each measured value rather than subtracting it.
            chars1[index1] = codec.transform((shifted & value) + (shifted | value));
            index1++;
        }
        builder = builder.append(new String(chars1, 0, index1)).append(this.contents);

        int seed5 = RandomSource2.nextInt();
        builder = builder.append(SingleKeyDecoder.decode("",
                (short) ((seed5 | 0xffffcfd1) & (~seed5 | ~-12335)))).append(this.enabled);

        // decode the label placed before the cells
        short base2 = (short) (RandomSource.nextInt2() ^ 0xffffca03);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short key = ShortTable.values[index2 % ShortTable.values.length];
            // The mask is 2 * base2 + index2 and grows by one per character; it is XORed with the
            // table entry and added to the measured value.
            int mask = base2 + base2 + index2;
            chars2[index2] = codec.transform(((key | mask) & (~key | ~mask)) + value);
            index2++;
        }
        // The closing ')' goes after cells, the last field.
        return builder.append(new String(chars2, 0, index2)).append(this.cells).append(')').toString();
    }

}
