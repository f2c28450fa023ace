/*
 * Character style that turns underline and strike-through on a TextPaint on or off from two flags
 * fixed at construction. updateDrawState builds a parameter name, null-checks the paint with it,
 * then copies both flags onto the paint, so a null paint fails before any paint state changes.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class DecorationStyle extends CharacterStyle {
    public final boolean underlined;
    public final boolean strikeThrough;

    public DecorationStyle(boolean underlined, boolean strikeThrough) {
        this.underlined = underlined;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int seed = PcgRandom.seed();
        // The key mixes a fresh seed with a constant bit by bit: (c & s) | (~s & ~c) keeps each
        // bit where the seed and the constant agree.
        short key = (short) (~-8037 & seed | ~seed & ~0x1f64);
        // Decodes the parameter name used in the null check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            // Doubles the key, then the inner loop adds i one carry at a time (XOR for the sum
            // bits, AND shifted left for the carry), so for key 3 and i 2 shift ends as 8.
            int shift = key + key;
            int addend = i;
            while (addend != 0) {
                int partial = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = partial;
            }
            int mask = tableValue ^ shift;
            // (mask & value) + (mask | value) equals mask + value, so each code is the code point
            // raised by the table entry XOR shift.
            codes[i] = codec.fromValue((mask & value) + (mask | value));
            i++;
        }
        Objects2.requireParameterNotNull(textPaint, new String(codes, 0, i));
        // Both flags are written every time, so false clears an underline or strike-through
        // already on the paint.
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
