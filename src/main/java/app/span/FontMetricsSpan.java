/*
 * Replacement span that, while measuring, turns two ratios into pixel sizes and stretches the
 * line's font metrics so the line gets at least descentPx of height. getSize is the only writer:
 * it stores the paint's metrics in cachedMetrics, sets measured, fills ascentPx and descentPx,
 * adjusts fm by fontMetricsMode and returns ascentPx as the width. The getters throw until getSize
 * has run, so they may only be called after it.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.codec.TextDecoder;
import app.codec.TextRestorer;
import app.codec.TextUnmasker;
import app.codec.TextUnpacker;
import app.util3.Objects2;

public final class FontMetricsSpan extends ReplacementSpan {
    /**
     * Multiplied by baseSize when ascentUnit is 0 or by the paint's text size when it is 1; any
     * other unit makes getSize throw IllegalArgumentException.
     */
    public final float ascentRatio;
    public final int ascentUnit;
    public final float descentRatio;
    public final int descentUnit;
    /**
     * Chooses how getSize stretches fm: 0, 1/4, 2/5 and 3/6 share branches, and any other value
     * throws IllegalArgumentException.
     */
    public final int fontMetricsMode;
    public int ascentPx;
    public int descentPx;
    /**
     * Set by getSize before any getter is read; both pixel getters check it.
     */
    public boolean measured;
    /**
     * Paint metrics captured in the latest getSize; null until then, and getCachedMetrics fails
     * while it is.
     */
    public Paint.FontMetricsInt cachedMetrics;
    public final float baseSize;

    public FontMetricsSpan(float ascentRatio, int ascentUnit, float descentRatio, int descentUnit, float baseSize, int fontMetricsMode) {
        this.ascentRatio = ascentRatio;
        this.ascentUnit = ascentUnit;
        this.descentRatio = descentRatio;
        this.descentUnit = descentUnit;
        this.baseSize = baseSize;
        this.fontMetricsMode = fontMetricsMode;
    }

    /**
     * Returns ascentPx, throwing IllegalStateException with a built message if getSize has not yet
     * run.
     */
    public final int getAscentPx() {
        if (!this.measured) {
            int seed;
            int seed1;
            throw new IllegalStateException(TextDecoder.decodeDual("",
                    (short) (((seed = RandomSource2.seed()) | 0xffff92f4) & (~seed | ~-27916)),
                    (short) (~-17035 & (seed1 = RandomSource2.seed()) | ~seed1 & ~0x428a)).toString());
        }
        return this.ascentPx;
    }

    /**
     * Returns descentPx once measured; otherwise builds the message below and throws
     * IllegalStateException.
     */
    public final int getDescentPx() {
        if (this.measured) {
            return this.descentPx;
        }
        int seed = RandomSource2.seed();
        short key = (short) ((seed | 0xffff8d42) & (~seed | ~-29374));
        int seed1 = RandomSource2.seed();
        short offset = (short) ((seed1 | 0xffffa740) & (~seed1 | ~-22720));
        // Decodes the error message character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // sum starts at key and the two carry loops add i and then the code point, so each
            // output is key + i + value - offset; for key 10, i 1, value 70 and offset 5 that is
            // 76.
            int sum = key;
            int addend = i;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[i] = codec.fromValue(sum - offset);
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        String message = new String(codes, 0, i).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Returns the metrics stored by getSize, or fails through Objects2.throwUninitialized when
     * none are stored yet.
     */
    public final Paint.FontMetricsInt getCachedMetrics() {
        Paint.FontMetricsInt metrics = this.cachedMetrics;
        if (metrics != null) {
            return metrics;
        }
        short key = (short) (RandomSource2.seed() ^ 0xffffd78a);
        int seed = RandomSource2.seed();
        short mask = (short) ((seed | 0xffffe670) & (~seed | ~-6544));
        // Decodes the error message character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is value - (key + i) + mask, since (value & mask) + (value | mask) is
            // their sum; the carry loop then adds 1 to i.
            int value = codec.toValue(ch) - (key + i);
            codes[i] = codec.fromValue((value & mask) + (value | mask));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        Objects2.throwUninitialized(new String(codes, 0, i));
        // throw null ends the path without a return value; if reached it raises
        // NullPointerException.
        throw null;
    }

    /**
     * Only checks canvas and paint for null; nothing is painted here.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Objects2.requireParameterNotNull(canvas, AppBootstrap.decode("", (short) (SeedProvider.seed() ^ 0x5d90)));
        int seed = SlotStore.seed();
        int seed1 = SlotStore.seed();
        Objects2.requireParameterNotNull(paint,
                TextUnmasker.decodeDual("", (short) (~-30562 & seed | ~seed & ~0x7761), (short) (~-28255 & seed1 | ~seed1 & ~0x6e5e)));
    }

    /**
     * Measures the span: checks paint, records its metrics, computes both pixel sizes, adjusts fm
     * when given, and returns ascentPx as the width.
     */
    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int seed = RandomSource.seed();
        short key = (short) ((seed | 0xffffff76) & (~seed | ~-138));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // doubled + key, written as (doubled & key) + (doubled | key), is 3 * key; the loop
            // then adds i, so each code is value - (3 * key + i).
            int doubled = key + key;
            int shift = (doubled & key) + (doubled | key);
            int addend = i;
            while (addend != 0) {
                int partial = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = partial;
            }
            codes[i] = codec.fromValue(value - shift);
            i = (i & 1) + (i | 1);
        }
        Objects2.requireParameterNotNull(paint, new String(codes, 0, i));
        // measured is set before the getters below are called, since they throw while it is false.
        this.measured = true;
        float textSize = paint.getTextSize();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int seed1 = MersenneRandom.seed();
        Objects2.requireResultNotNull(fontMetricsInt,
                TextRestorer.decode("", (short) ((seed1 | 0xfffff023) & (~seed1 | ~-4061))));
        // Stored before getCachedMetrics is read, which fails while the field is null.
        this.cachedMetrics = fontMetricsInt;
        // Metrics whose descent does not exceed ascent are rejected; ascent 5 with descent 5
        // throws.
        if (getCachedMetrics().descent <= getCachedMetrics().ascent) {
            throw new IllegalArgumentException(TextUnpacker.decode("",
                    (short) (RandomSource.seed() ^ 0xffff95d7)).toString());
        }
        float baseSize = this.baseSize;
        float ascentRatio = this.ascentRatio;
        int seed2 = RandomSource2.seed();
        short key2 = (short) ((seed2 | 0xffff8fc3) & (~seed2 | ~-28733));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // ~j & key2 | ~key2 & j is j XOR key2, which is added to the code point.
            codes2[j] = codec.fromValue((~j & key2 | ~key2 & j) + codec.toValue(ch));
            j++;
        }
        // Shared by both unit checks below.
        String unitError = new String(codes2, 0, j);
        // Unit 0 scales by baseSize, unit 1 by the paint's text size.
        int ascentUnit = this.ascentUnit;
        float ascent;
        if (ascentUnit != 0) {
            if (ascentUnit != 1) {
                throw new IllegalArgumentException(unitError);
            }
            ascent = ascentRatio * textSize;
        } else {
            ascent = ascentRatio * baseSize;
        }
        // Rounds up through double and float: ratio 0.75 at text size 21 gives 15.75, so ascentPx
        // is 16.
        this.ascentPx = (int) (float) Math.ceil(ascent);
        float descentRatio = this.descentRatio;
        int descentUnit = this.descentUnit;
        double ceil;
        if (descentUnit != 0) {
            if (descentUnit != 1) {
                throw new IllegalArgumentException(unitError);
            }
            ceil = Math.ceil(descentRatio * textSize);
        } else {
            ceil = Math.ceil(descentRatio * baseSize);
        }
        this.descentPx = (int) (float) ceil;
        // fm is null when the caller only wants the width, and then only the span's own fields are
        // updated.
        if (fm != null) {
            // Starts from the paint's own ascent, descent and leading before a mode stretches
            // them.
            fm.ascent = getCachedMetrics().ascent;
            fm.descent = getCachedMetrics().descent;
            fm.leading = getCachedMetrics().leading;

            switch (this.fontMetricsMode) {
                case 0:
                    // Mode 0 raises the top only: with ascent -10 and descentPx 14, ascent becomes
                    // -14.
                    if (fm.ascent > -getDescentPx()) {
                        fm.ascent = -getDescentPx();
                    }
                    break;
                case 1:
                case 4:
                    {
                        // The loop sums ascent and descentPx; modes 1 and 4 lower the bottom to
                        // ascent + descentPx when that is deeper: ascent -10, descent 3 and
                        // descentPx 14 give descent 4.
                        int ascentValue = fm.ascent;
                        int sum = getDescentPx();
                        while (ascentValue != 0) {
                            int partial = sum ^ ascentValue;
                            ascentValue = (sum & ascentValue) << 1;
                            sum = partial;
                        }
                        if (sum > fm.descent) {
                            int currentAscent = fm.ascent;
                            int height = getDescentPx();
                            fm.descent = (height & currentAscent) + (height | currentAscent);
                        }
                        break;
                    }
                case 2:
                case 5:
                    // Modes 2 and 5 keep descent and raise ascent to descent - descentPx: descent
                    // 3, descentPx 14 and ascent -10 give ascent -11.
                    if (fm.ascent > fm.descent - getDescentPx()) {
                        fm.ascent = fm.descent - getDescentPx();
                    }
                    break;
                case 3:
                case 6:
                    // Modes 3 and 6 split the missing height, the top taking the rounded-down
                    // half: ascent -10, descent 3 and descentPx 17 lack 4, so ascent becomes -12
                    // and descent -12 + 17 = 5.
                    if (fm.descent - fm.ascent < getDescentPx()) {
                        int newAscent = fm.ascent - (getDescentPx() - (fm.descent - fm.ascent)) / 2;
                        fm.ascent = newAscent;
                        int sum = getDescentPx();
                        while (newAscent != 0) {
                            int partial = sum ^ newAscent;
                            newAscent = (sum & newAscent) << 1;
                            sum = partial;
                        }
                        fm.descent = sum;
                    }
                    break;
                default:
                    throw new IllegalArgumentException(TextDecoder.decode("",
                            (short) (MersenneRandom.seed() ^ 0xffffc3a9)));
            }
            // top and bottom widen to cover the new ascent and descent but never shrink past the
            // paint's own values.
            fm.top = Math.min(getCachedMetrics().top, fm.ascent);
            fm.bottom = Math.max(getCachedMetrics().bottom, fm.descent);
        }

        // The width returned is ascentPx, not a measured text width.
        return getAscentPx();
    }

}
