/*
 * Holds one evaluation record as an immutable ContextEvent: a required name and source, a
 * timestamp and an attribute list. The constructor rejects a null name or source before any field
 * is set, with messages decoded at run time, and stores attributes unchecked. equals, hashCode and
 * toString read the same four fields in the same order, so records with equal fields hash alike.
 */
package app.context;

import java.util.List;

import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import checks.ParamChecks;
import app.compose.screens.StringTables;

public final class ContextEvaluation
        extends ContextEvent {
    public final String name;
    public final long timestamp;
    public final String source;
    public final List attributes;

    public ContextEvaluation(String name, long timestamp, String source, List attributes) {
        // The key is a seed-source value xored with a fixed constant and cut to 16 bits; tripled
        // below is three times that key.
        short s = (short) (SeedSourceD.seed() ^ 0xffff8940);
        // Decodes an embedded string.
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            int value = codec.measure(codePoint);
            int tripled = s + s + s;
            // (a & b) + (a | b) equals a + b, so shift is tripled plus the character position; for
            // key 2 at position 4 it is 6 + 4 = 10.
            int shift = (tripled & index) + (tripled | index);
            // This loop adds the measured value into shift with carries, so each output code is
            // transform(value + 3 * key + index).
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            decoded[index] = codec.transform(shift);
            index++;
        }
        // The decoded text only serves as the failure message when name is null; index has become
        // its length.
        ParamChecks.checkNotNull(name, new String(decoded, 0, index));
        int seed = SeedSourceF.seed();
        ParamChecks.checkNotNull(source, SignatureUtils.decodeString("", (short) (~-25320 & seed | ~seed & ~0x62e7)));
        this.name = name;
        this.timestamp = timestamp;
        this.source = source;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextEvaluation)) {
            return false;
        }
        ContextEvaluation evaluation = (ContextEvaluation) other;
        if (!ParamChecks.areEqual(this.name, evaluation.name)) {
            return false;
        }
        if (this.timestamp != evaluation.timestamp) {
            return false;
        }
        if (!ParamChecks.areEqual(this.source, evaluation.source)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.attributes, evaluation.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        int withTimestamp = StringTables.mixLong(this.timestamp, result, 31);
        int withSource = StringTables.mixString(this.source, withTimestamp, 31);
        // attributes is dereferenced here, so a record built with a null list throws
        // NullPointerException when hashed.
        int hashCode = this.attributes.hashCode();
        // Adds withSource to hashCode by carry propagation.
        while (withSource != 0) {
            // For hashCode 5 and withSource 3 the pairs run (6,2), (4,4), (0,8), (8,0), ending at
            // 8, the same as 5 + 3 with ordinary int wraparound.
            int sum = hashCode ^ withSource;
            withSource = (hashCode & withSource) << 1;
            hashCode = sum;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The text is laid out as decoded prefix, name, separator, timestamp, separator, source,
        // separator, attributes and decoded suffix; each piece uses its own short keys drawn from
        // the seed sources.
        StringBuilder stringBuilder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (((seed = PcgRandom.getInt()) | 0xffff9ea8) & (~seed | ~-24920)),
                (short) (~-4741 & (seed1 = PcgRandom.getInt()) | ~seed1 & ~0x1284))).append(this.name);
        int seed2 = SlotStore.getIntHashSeed();
        StringBuilder stringBuilder2 = stringBuilder.append(NetProbe.decodeShifted("", (short) (~-7269 & seed2 | ~seed2 & ~0x1c64)))
                .append(this.timestamp).append(ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffed13))).append(this.source);
        short s = (short) (PcgRandom.getInt() ^ 0xffffa596);
        int seed3 = PcgRandom.getInt();
        StringBuilder stringBuilder3 = stringBuilder2.append(SignatureUtils.decodeWith("", s, (short) (~-21533 & seed3 | ~seed3 & ~0x541c)))
                .append(this.attributes);
        int seed4 = MersenneRandom.nextInt();
        int seed5 = MersenneRandom.nextInt();
        return stringBuilder3.append(ByteOps.decodeChars("", (short) (~-19166 & seed4 | ~seed4 & ~0x4add),
                (short) ((seed5 | 0xffffd07f) & (~seed5 | ~-12161)))).toString();
    }

}
