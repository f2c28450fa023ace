/*
 * Renderer wraps one SourceInput and serves it through the Described interface. options() returns
 * an Options2 built on the shared BooleanAdapter. write() checks the context, writes a name, then
 * lets EventCodec fill a single JSON array from the context and source. tag(), label(), name() and
 * toString() each build their text on every call: a CharCursor walks stored text, and each code
 * point goes through a CharCodec with masks derived from seed readers. Equality and hashing look
 * only at source.
 */
package app.session14;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.base.BaseAdapter;
import app.codec12.BooleanAdapter;
import app.model.SourceInput;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import codec4.EventCodec;
import com.launchdarkly.sdk.m_2;
import json.JsonWriter;

public final class Renderer implements Described {
    /**
     * This is the only instance state; equals and hashCode both read it, and toString places its
     * string form between two decoded text pieces.
     */
    public final SourceInput source;
    public static final m_2 LEVEL = new m_2(29, 0);

    public Renderer(SourceInput source) {
        this.source = source;
    }

    @Override
    public final Options2 options() {
        BooleanAdapter adapter = BooleanAdapter.instance;
        BaseAdapter defaults = Defaults.adapter;
        // A new Options2 is built on each call from the shared BooleanAdapter instance and the
        // flag false.
        return new Options2(adapter, false);
    }

    @Override
    public final void write(JsonWriter writer, Context2 context) {
        // The context check comes before any output reaches writer.
        Objects2.requireNonNull(context, ReflectiveUtils.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffff89a7)));
        int seed = PcgRandom.getInt();
        // The expression keeps seed bits where 0x7076 has ones and flips them where it has zeros,
        // because ~-28791 equals 0x7076. That makes it the complement of seed XOR 0x7076, cut to
        // 16 bits by the cast.
        writer.name(NetProbe.decodeText("", (short) (~-28791 & seed | ~seed & ~0x7076)));
        Codec codec = EventCodec.instance;
        BaseAdapter defaults = Defaults.adapter;
        // beginArray and endArray bracket the codec call, so all that EventCodec writes for
        // context and source lands inside one array under the name written above; the three calls
        // must stay in this order.
        writer.beginArray();
        codec.write(writer, context, source);
        writer.endArray();
    }

    @Override
    public final String tag() {
        int seed = SlotStore.getIntHashSeed();
        // This is the same complement-of-XOR pattern as in write(): ~-5469 is 5468, which is
        // 0x155c, so mask is the complement of seed XOR 0x155c in 16 bits.
        short mask = (short) (~-5469 & seed | ~seed & ~0x155c);
        // Decodes the text one code point at a time.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each output code point is the codec's measure plus mask plus position, so the same
            // input character maps differently at different indices; for mask 10, index 2 and
            // measure 100, transform receives 112.
            codePoints[index] = codec.transform(mask + index + codec.measure(code));
            index++;
        }
        // Only the first index slots are used, which is the number of code points the cursor
        // delivered.
        return new String(codePoints, 0, index);
    }

    @Override
    public final String label() {
        String result;
        // The value of LEVEL.b picks the route: 26 goes through TextDecoder, and any other value
        // goes through the local decoding loop.
        switch (LEVEL.b) {
            case 26: {
                int seed = SeedProvider.getSeedInt();
                int seed2 = SeedProvider.getSeedInt();
                result = TextDecoder.decodeString("",
                        (short) ((seed | 0x1f90) & (~seed | ~8080)), (short) (~4198 & seed2 | ~seed2 & 0x1066));
                break;
            }
            default: {
                int seed = SeedSourceF.nextValue();
                short mask = (short) (~-15190 & seed | ~seed & ~0x3b55);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int measured = codec.measure(code);
                    // mask is a short but mask + mask is computed as an int, so it can leave the
                    // 16-bit range without wrapping; a mask of 20000 gives 40000.
                    int doubled = mask + mask;
                    codePoints[index] = codec.transform(doubled + index + measured);
                    index++;
                }
                result = new String(codePoints, 0, index);
                break;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
           return true;
        }
        if (!(o instanceof Renderer)) {
           return false;
        }
        Renderer other = (Renderer) o;
        // Only source takes part in equality; hashCode below reads the same field.
        if (!Objects2.equal(source, other.source)) {
           return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h0 = this.source.hashCode();
        return h0;
    }

    @Override
    public final String name() {
        // offset and step come from two separate seed reads.
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffafbd);
        int seed = SlotStore.getIntHashSeed();
        // This expression is seed XOR 0xffffd0ce, because -12082 is 0xffffd0ce; the cast keeps the
        // low 16 bits.
        short step = (short) ((seed | 0xffffd0ce) & (~seed | ~-12082));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The index modulo the table length picks the entry, so the table repeats every
            // table.length characters.
            short tableMask = ShortTable.table[index % ShortTable.table.length];
            int shifted = index * step + offset;
            // ~shifted & tableMask | ~tableMask & shifted equals shifted XOR tableMask, and that
            // is subtracted from the measure; for shifted 6 and tableMask 3 the term is 5, so a
            // measure of 70 becomes 65.
            codePoints[index] = codec.transform(measured - (~shifted & tableMask | ~tableMask & shifted));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        short mask = (short) (~-19013 & seed | ~seed & ~0x4a44);
        int seed2 = RandomSource.nextInt2();
        short step = (short) (~-27147 & seed2 | ~seed2 & ~0x6a0a);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shifted = index * step;
            // The bracketed term is shifted XOR mask in the OR/AND form, added to the measure.
            codePoints[index] = codec.transform(((shifted | mask) & (~shifted | ~mask)) + measured);
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        // The result is the decoded prefix, then source's string form, then a second decoded
        // piece; the append order fixes that layout.
        StringBuilder sb = new StringBuilder(prefix).append(source);
        int seed3 = SeedProvider.getSeedInt();
        short mask2 = (short) ((seed3 | 0x634b) & (~seed3 | ~25419));
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The second piece uses three times mask2 plus the index, all in int arithmetic.
            int shifted = mask2 + mask2 + mask2 + index2;
            codePoints2[index2] = codec.transform(shifted + measured);
            index2++;
        }
        return sb.append(new String(codePoints2, 0, index2)).toString();
    }

}
