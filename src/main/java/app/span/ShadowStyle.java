/*
 * Character style that puts a shadow layer on a TextPaint from an offset, blur radius and color
 * fixed at construction; updateDrawState null-checks the paint with a built name, then applies the
 * shadow.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ShadowStyle extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public ShadowStyle(float dx, float dy, float radius, int color) {
        this.shadowColor = color;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        short key = (short) (RandomSource.seed() ^ 0xffffa935);
        // Decodes the parameter name used in the null check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            // (key & i) + (key | i) is key + i; each code is the code point minus (key + i) XOR
            // the table entry at i, with i advancing by one.
            int shift = (key & i) + (key | i);
            codes[i] = codec.fromValue(value - (~shift & tableValue | ~tableValue & shift));
            i = (i & 1) + (i | 1);
        }
        Objects2.requireParameterNotNull(textPaint, new String(codes, 0, i));
        // setShadowLayer takes the radius first, so the constructor's (dx, dy, radius, color)
        // order is rearranged here.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
