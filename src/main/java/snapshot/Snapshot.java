/*
 * Holds a meta duration, a body reference and an optional label as one immutable value, with a
 * shared EMPTY instance. equals compares all three fields, and hashCode treats only label as
 * nullable. toString decodes a different label before each field and hands the last field and
 * closing text to b_2.n to finish the string.
 */
package snapshot;

import app.key.Duration;
import app.key.Idle;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;

import annotation.values.AccountRef;
import annotation.values.ResponseOptions;

import app.util3.Objects2;

public final class Snapshot {
    /**
     * EMPTY uses Idle.INSTANCE as its meta, a fresh ResponseOptions as its body and a null label,
     * so the null-label branch of hashCode applies to it.
     */
    public static final Snapshot EMPTY = new Snapshot(Idle.INSTANCE, new ResponseOptions("", false, null, 6), null);
    public final Duration meta;
    public final AccountRef body;
    public final String label;

    /**
     * The constructor stores its arguments as given and performs no checks, so meta and body may
     * be null until hashCode is called.
     */
    public Snapshot(Duration meta, AccountRef body, String label) {
        this.meta = meta;
        this.body = body;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof Snapshot)) {
            return false;
        }
        else {
            Snapshot that = (Snapshot)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Objects2.areEqual(this.meta, that.meta)) {
                return false;
            } else if (!Objects2.areEqual(this.body, that.body)) {
                return false;
            } else {
                return Objects2.areEqual(this.label, that.label);
            }
        }
    }

    @Override
    public final int hashCode() {
        // meta and body are dereferenced directly, so either one being null makes hashCode throw,
        // while a null label contributes 0.
        int var1 = this.meta.hashCode();
        var1 = var1 * 31 + this.body.hashCode();
        return var1 * 31 + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringC("", (short)(RandomSource2.nextInt() ^ 0xffff8ed1))).append(this.meta);
        // The labels are stored encoded and decoded character by character here.
        short separatorKey = (short)(SeedProvider.getSeedInt() ^ 0x1cb9);
        // Both keys come from successive SeedProvider values and are cut to 16 bits by the short
        // cast.
        short separatorOffset = (short)(SeedProvider.getSeedInt() ^ 0x7d34);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each character moves down by separatorKey + index + separatorOffset, so at index 2
            // the shift is separatorKey + separatorOffset + 2.
            codes[index] = codec.fromCode(code - (separatorKey + index) - separatorOffset);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(this.body);
        short labelKey = (short)(MersenneRandom.nextInt() ^ 0xfffff7d8);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The shift here is 3 * labelKey + labelIndex, subtracted from each code; index 1
            // subtracts 3 * labelKey + 1.
            labelCodes[labelIndex] = codec.fromCode(code - (labelKey + labelKey + labelKey + labelIndex));
            labelIndex++;
        }
        // The builder, the raw label and the decoded closing text go to b_2.n, which produces the
        // returned string.
        return androidx.activity.b_2.n(builder.append(new String(labelCodes, 0, labelIndex)), this.label,
                ReflectiveUtils.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xffffe85a)));
    }
}
