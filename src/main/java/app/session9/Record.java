/*
 * Record is an immutable value of nine fields: a label, a category, a source, a span, a timestamp,
 * a credential, nullable start and end integers, and a mode. equals and hashCode cover every
 * field. toString lists the fields in declaration order between decoded separators. Each separator
 * comes either from a decoding helper or from an inline loop that shifts every code point by keys
 * derived from a seed source.
 */
package app.session9;

import app.compose.screens.StringTables;
import app.util3.Objects2;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class Record {
    public final String label;
    public final Category kind;
    public final Source2 source;
    public final Timestamp span;
    public final long timestamp;
    public final Credential range;
    public final Integer start;
    public final Integer end;
    public final Mode mode;

    public Record(String label, Category kind, Source2 source, Timestamp span, long timestamp, Credential range, Integer start, Integer end, Mode mode) {
        this.label = label;
        this.kind = kind;
        this.source = source;
        this.span = span;
        this.timestamp = timestamp;
        this.range = range;
        this.start = start;
        this.end = end;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return false;
        }
        Record other = (Record) obj;
        if (!Objects2.areEqual(this.label, other.label)) {
            return false;
        }
        // kind, source and mode are compared by identity and timestamp by value, while the other
        // five fields go through Objects2.areEqual.
        if (!(this.kind == other.kind)) {
            return false;
        }
        if (!(this.source == other.source)) {
            return false;
        }
        if (!Objects2.areEqual(this.span, other.span)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!Objects2.areEqual(this.range, other.range)) {
            return false;
        }
        if (!Objects2.areEqual(this.start, other.start)) {
            return false;
        }
        if (!Objects2.areEqual(this.end, other.end)) {
            return false;
        }
        if (!(this.mode == other.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-based chain in field order. label, kind, source, span and range are
        // dereferenced, so they must be non-null, while a null start, end or mode adds 0.
        int result = this.label.hashCode() * 31;
        result = (this.kind.hashCode() + result) * 31;
        result = (this.source.hashCode() + result) * 31;
        // span contributes its value field, folded in by StringTables.hashMixLong, and the
        // timestamp on the next line is folded in the same way.
        result = StringTables.hashMixLong(this.span.value, result, 31);
        result = StringTables.hashMixLong(this.timestamp, result, 31);
        result = (this.range.hashCode() + result) * 31;
        // For example, if result is r and start is null, this gives r * 31.
        result = (result + (this.start == null ? 0 : this.start.hashCode())) * 31;
        result = (result + (this.end == null ? 0 : this.end.hashCode())) * 31;
        return result + (this.mode != null ? this.mode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        int seed1 = PcgRandom.getInt();
        // Both keys are a seed XORed with a constant, written here as an and/or/not mix; every key
        // below uses the same form.
        StringBuilder sb = new StringBuilder(FileUtils2.decodeString("",
                (short) (~-9848 & seed | ~seed & ~0x2677),
                (short) ((seed1 | 0xffffd4d9) & (~seed1 | ~-11047))));
        sb.append(this.label);

        // decodes the separator character by character
        int seed2 = MersenneRandom.nextInt();
        // key is the low 16 bits of seed2 XOR 0xffff8cb7, and step XORs the next draw with
        // 0xffffe799.
        short key = (short) ((seed2 | 0xffff8cb7) & (~seed2 | ~-29513));
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffe799);
        // The array is sized to the source length, but only the first index entries actually
        // written are turned into the string.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            int offset = index * step;
            // Each code point is shifted down by the table mask XORed with index * step + key, so
            // the amount changes at every position.
            codes[index] = codec.charOf(code - (mask ^ (offset + key)));
            index++;
        }
        sb.append(new String(codes, 0, index));
        sb.append(this.kind);

        int seed3 = RandomSource2.nextInt();
        sb.append(CheckUtils.decodeWithKeys("", (short) (~-22191 & seed3 | ~seed3 & ~0x56ae),
                (short) (RandomSource2.nextInt() ^ 0xffffa27a)));
        sb.append(this.source);
        sb.append(IntegrityChecker.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffdb94)));
        sb.append(this.span);

        int seed4 = SeedSourceD.next();
        sb.append(ProbeUtil.decodeString("", (short) (~-28186 & seed4 | ~seed4 & ~0x6e19)));
        sb.append(this.timestamp);

        int seed5 = SlotStore.getIntHashSeed();
        int seed6 = SlotStore.getIntHashSeed();
        sb.append(ByteOps.decodeWithKeys("",
                (short) ((seed5 | 0xffff9fcb) & (~seed5 | ~-24629)),
                (short) ((seed6 | 0xfffffe43) & (~seed6 | ~-445))));
        sb.append(this.range);

        // decodes the separator character by character
        int seed7 = SeedSourceF.next();
        // shift equals seed7 XOR ~0x2269 in 16 bits, and this loop uses no table.
        short shift = (short) (~-8810 & seed7 | ~seed7 & ~0x2269);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift grows by one per position: at index1 = 3 the code drops by 2*shift + 3.
            codes1[index1] = codec.charOf(codec.codeOf(ch) - (shift + shift + index1));
            index1++;
        }
        sb.append(new String(codes1, 0, index1));
        sb.append(this.start);

        int seed8 = PcgRandom.getInt();
        sb.append(ArchiveUtils.decodeString("", (short) (~-16501 & seed8 | ~seed8 & ~0x4074)));
        sb.append(this.end);

        // decodes the separator character by character
        int seed9 = RandomSource.nextInt();
        short base = (short) (~-15101 & seed9 | ~seed9 & ~0x3afc);
        int seed10 = RandomSource.nextInt();
        // bias is seed10 XOR 0xffffe7d0, kept to 16 bits.
        short bias = (short) ((seed10 | 0xffffe7d0) & (~seed10 | ~-6192));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // With base 10 and bias 3, a code of 100 at index2 = 2 becomes 100 - 12 + 3 = 91.
            codes2[index2] = codec.charOf(code - (base + index2) + bias);
            index2++;
        }
        sb.append(new String(codes2, 0, index2));
        sb.append(this.mode);

        int seed11 = SlotStore.getIntHashSeed();
        int seed12 = SlotStore.getIntHashSeed();
        // A final decoded suffix closes the text after the mode.
        sb.append(SignatureUtils.decodeWithKeys("",
                (short) (~-26261 & seed11 | ~seed11 & ~0x6694),
                (short) (~-15403 & seed12 | ~seed12 & ~0x3c2a)));
        return sb.toString();
    }
}
