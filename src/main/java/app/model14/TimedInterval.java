/*
 * Immutable, parcelable labelled time span that carries an extra stepMillis beside start, end,
 * duration and label. The constructor decodes a name for the label null check, then stores all
 * five fields. equals and hashCode cover every field. writeToParcel writes them in a fixed order.
 * toString places run-time decoded text pieces between the fields in turn, ending with stepMillis.
 */
package app.model14;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SeedProvider;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceF;

import app.compose.screens.StringTables;

import app.util3.Objects2;

/**
 * Getters return stored values; stepMillis has no TimeSpan getter and is read through its public
 * field.
 */
public final class TimedInterval extends TimeSpan {
    public static final Parcelable.Creator<TimedInterval> CREATOR = new o_2(18);

    public final long endMillis;
    public final long stepMillis;
    public final long startMillis;
    public final long durationMillis;
    public final String label;

    public TimedInterval(String label, long startMillis, long endMillis, long durationMillis, long stepMillis) {
        super();
        // Decode the parameter name used by the null check
        int seed = SeedSourceF.seed();
        // key equals the seed XOR a constant, because (a | c) & (~a | ~c) is a ^ c; each character
        // then drops by 2 * key + position.
        short key = (short) ((seed | 0xffffd763) & (~seed | ~(-10397)));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
            length++;
        }
        // The decoded text serves as the name in the label null check, which runs before any field
        // is set.
        Objects2.checkNotNull(label, new String(codes, 0, length));
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.label = label;
        this.stepMillis = stepMillis;
    }

    @Override
    public final long getStartMillis() {
        return startMillis;
    }

    @Override
    public final long getEndMillis() {
        return endMillis;
    }

    @Override
    public final long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedInterval)) return false;
        TimedInterval body = (TimedInterval) other;
        if (startMillis != body.startMillis) return false;
        if (endMillis != body.endMillis) return false;
        if (durationMillis != body.durationMillis) return false;
        if (!Objects2.areEqual(label, body.label)) return false;
        // stepMillis is compared last, so two spans that match in every TimeSpan value still
        // differ if their steps differ.
        if (stepMillis != body.stepMillis) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(startMillis) * 31;
        result = StringTables.hashMixLong(endMillis, result, 31);
        result = StringTables.hashMixLong(durationMillis, result, 31);
        // The label goes through StringTables.hashMixString, and stepMillis is added at the end
        // without a further multiply.
        result = StringTables.hashMixString(label, result, 31);
        return Long.hashCode(stepMillis) + result;
    }

    @Override
    public final String toString() {
        // Each encoded piece is decoded in place with its own key
        int prefixSeed = SeedSourceF.seed();
        // Pieces appear in field order: decoded text, start, decoded text, end, decoded text,
        // duration, decoded text, label, decoded text, step, then a decoded suffix.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("",
                (short) ((prefixSeed | 0xffff896f) & (~prefixSeed | ~(-30353)))))
                .append(startMillis);

        int firstSeed = RandomSource2.nextInt();
        int secondSeed = RandomSource2.nextInt();
        builder.append(SignatureUtils.decodeWith("",
                        (short) (~-28130 & firstSeed | ~firstSeed & ~0x6de1),
                        (short) ((secondSeed | 0xffffaf72) & (~secondSeed | ~(-20622)))))
                .append(endMillis);

        int offsetSeed = SeedSourceD.seed();
        // offset and shift are both seed-derived; each character moves by offset - shift +
        // position, so offset 7 and shift 3 give +4 at position 0 and +6 at position 2.
        short offset = (short) (~-3503 & offsetSeed | ~offsetSeed & ~0xdae);
        int shiftSeed = SeedSourceD.seed();
        short shift = (short) (~-17575 & shiftSeed | ~shiftSeed & ~0x44a6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[length] = codec.fromCode(offset + length + code - shift);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(durationMillis);

        short base = (short) (SeedProvider.getSeedInt() ^ 0x4d1d);
        int strideSeed = SeedProvider.getSeedInt();
        short stride = (short) (~22283 & strideSeed | ~strideSeed & 0x570b);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableKey = ShortTable.KEYS[length % ShortTable.KEYS.length];
            // Adds ShortTable.KEYS[position mod table size] ^ (2 * base + position * stride); the
            // modulo keeps the index inside the table for any length.
            codes[length] = codec.fromCode((tableKey ^ (base + base + length * stride)) + code);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(label);

        int labelSeed = PcgRandom.nextInt();
        short labelKey = (short) (~-19245 & labelSeed | ~labelSeed & ~0x4b2c);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts labelKey + position, a shift that grows by one per character.
            codes[length] = codec.fromCode(codec.toCode(ch) - (labelKey + length));
            length++;
        }
        builder.append(new String(codes, 0, length));

        short stepKey = (short) (SeedProvider.getSeedInt() ^ 0x65a4);
        int stepSeed = SeedProvider.getSeedInt();
        short stepShift = (short) (~11277 & stepSeed | ~stepSeed & 0x2c0d);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Subtracts stepKey + position + stepShift; with stepKey 5 and stepShift 2, position 3
            // drops by 10.
            codes[length] = codec.fromCode(code - (stepKey + length) - stepShift);
            length++;
        }
        // StringTables.appendLongAndSuffix receives the builder, stepMillis and the last decoded
        // piece, and its result is returned.
        return StringTables.appendLongAndSuffix(builder, stepMillis, new String(codes, 0, length));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The Parcel goes through Objects2.checkNotNull, with a name from ProbeUtil.decodeString,
        // before any write.
        Objects2.checkNotNull(out, ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 1520)));
        // The wire order is start, end, duration, label, step; a reader must take three longs, a
        // string, then a long, or every later field is misread.
        out.writeLong(startMillis);
        out.writeLong(endMillis);
        out.writeLong(durationMillis);
        out.writeString(label);
        out.writeLong(stepMillis);
    }
}
