/*
 * Immutable, parcelable record of a labelled time span: start, end and duration in milliseconds
 * plus a label string. The constructor passes the label to a null check, then stores the four
 * fields, which never change afterwards. The getters, equals and hashCode all read those same
 * values. toString builds readable text at run time by decoding short pieces and placing them
 * between the field values. writeToParcel emits the fields in a fixed order that any reader must
 * follow.
 */
package app.model14;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.compose.screens.StringTables;

import app.util3.Objects2;

/**
 * Getters return the stored fields as given; durationMillis is kept as passed in and is not
 * computed from start and end.
 */
public final class Interval extends TimeSpan {
    public static final Parcelable.Creator<Interval> CREATOR = new o_2(17);

    public final long endMillis;
    public final long startMillis;
    public final String label;
    public final long durationMillis;

    public Interval(String label, long startMillis, long endMillis, long durationMillis) {
        super();
        int seed = RandomSource2.nextInt();
        // The name for the label check comes from LibraryLocator.decryptString, keyed by the seed
        // XOR a constant, since (a | c) & (~a | ~c) equals a ^ c; the check runs before any field
        // is assigned.
        Objects2.checkNotNull(label, LibraryLocator.decryptString("", (short) ((seed | 0xffffafb7) & (~seed | ~(-20553)))));
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.label = label;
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
        if (!(other instanceof Interval)) return false;
        Interval body = (Interval) other;
        if (startMillis != body.startMillis) return false;
        if (endMillis != body.endMillis) return false;
        if (durationMillis != body.durationMillis) return false;
        if (!Objects2.areEqual(label, body.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(startMillis) * 31;
        result = StringTables.hashMixLong(endMillis, result, 31);
        result = StringTables.hashMixLong(durationMillis, result, 31);
        // (a & b) + (a | b) equals a + b, so this adds the label hash to the running result; for
        // example 6 and 3 give 2 + 7 = 9.
        return (label.hashCode() & result) + (label.hashCode() | result);
    }

    @Override
    public final String toString() {
        // Each encoded piece is decoded in place with its own key
        short key = (short) (SeedProvider.getSeedInt() ^ 0x6df7);
        int multiplierSeed = SeedProvider.getSeedInt();
        short multiplier = (short) (~12690 & multiplierSeed | ~multiplierSeed & 0x3192);
        // Each character is turned into a code by its CharCodec, shifted by an amount that depends
        // on its position, and turned back into a character. length counts the filled slots, and
        // only that many go into the String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int step = length * multiplier;
            // The subtracted shift is key ^ (position * multiplier); at position 2 with multiplier
            // 5 the step is 10, so the code drops by key ^ 10.
            codes[length] = codec.fromCode(code - (~key & step | ~step & key));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(startMillis);

        int endSeed = MersenneRandom.nextInt();
        builder.append(AppBootstrap.decodeStringTable("",
                        (short) (~-27522 & endSeed | ~endSeed & ~0x6b81),
                        (short) (MersenneRandom.nextInt() ^ 0xffffd9c2)))
                .append(endMillis);

        int offsetSeed = SeedSourceF.seed();
        short offset = (short) (~-6858 & offsetSeed | ~offsetSeed & ~0x1ac9);
        int strideSeed = SeedSourceF.seed();
        short stride = (short) (~-27642 & strideSeed | ~strideSeed & ~0x6bf9);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int step = length * stride;
            // Here the shift is added rather than subtracted: offset ^ (position * stride).
            codes[length] = codec.fromCode(((step | offset) & (~step | ~offset)) + code);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(durationMillis);

        int shiftSeed = SeedSourceF.seed();
        short shift = (short) ((shiftSeed | 0xffff807e) & (~shiftSeed | ~(-32642)));
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The shift grows by one per position from a base of three times shift; with shift 4,
            // positions 0 and 1 add 12 and 13.
            codes[length] = codec.fromCode(shift + shift + shift + length + code);
            length++;
        }
        builder.append(new String(codes, 0, length));

        int maskSeed = SeedSourceF.seed();
        short mask = (short) ((maskSeed | 0xffffa48d) & (~maskSeed | ~(-23411)));
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Position-dependent key from ShortTable.KEYS; the modulo wraps the index so any
            // length stays inside the table, and the code gains tableKey ^ (2 * mask + position).
            short tableKey = ShortTable.KEYS[length % ShortTable.KEYS.length];
            codes[length] = codec.fromCode((tableKey ^ (mask + mask + length)) + code);
            length++;
        }
        // The builder, label and final decoded piece are passed to b_2.n, whose result is
        // returned.
        return androidx.activity.b_2.n(builder, label, new String(codes, 0, length));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(out, ArchiveUtils.decodeString("",
                (short) (~-12061 & seed | ~seed & ~0x2f1c),
                (short) (MersenneRandom.nextInt() ^ 0xffffa695)));
        // Written as three longs then a string; this order is the wire format, so reordering
        // breaks reading of parcels written here.
        out.writeLong(startMillis);
        out.writeLong(endMillis);
        out.writeLong(durationMillis);
        out.writeString(label);
    }
}
