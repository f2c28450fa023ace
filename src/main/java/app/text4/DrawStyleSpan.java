/*
 * A text span that copies a DrawStyle onto the paint at draw time. A style that passes t70.k_2.m0
 * against Fill.INSTANCE switches the paint to FILL. A Stroke switches it to STROKE and copies the
 * width, miter, join and cap. Any other style, or a null paint, leaves the paint unchanged.
 */
package app.text4;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.codec4.o0_2;
import app.codec4.p0_2;

import drawing.DrawStyle;
import drawing.Fill;
import drawing.Stroke;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle drawStyle;

    public DrawStyleSpan(DrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        Fill fill = Fill.INSTANCE;
        DrawStyle drawStyle = this.drawStyle;
        if (t70.k_2.m0(drawStyle, fill)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof Stroke) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(((Stroke) drawStyle).width);
            textPaint.setStrokeMiter(((Stroke) drawStyle).miter);
            Paint.Join join;
            int i = ((Stroke) drawStyle).join;
            // The join code is checked against 0, 1 and 2 with p0_2.a to pick MITER, ROUND or
            // BEVEL; a code that matches none of these falls back to MITER.
            if (p0_2.a(i, 0)) {
                join = Paint.Join.MITER;
            } else {
                join = p0_2.a(i, 1) ? Paint.Join.ROUND : p0_2.a(i, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
            }
            textPaint.setStrokeJoin(join);
            Paint.Cap cap;
            int i2 = ((Stroke) drawStyle).cap;
            // The cap code is checked the same way with o0_2.a against 0, 1 and 2 to pick BUTT,
            // ROUND or SQUARE; a code that matches none of these falls back to BUTT.
            if (o0_2.a(i2, 0)) {
                cap = Paint.Cap.BUTT;
            } else {
                cap = o0_2.a(i2, 1) ? Paint.Cap.ROUND : o0_2.a(i2, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
            }
            textPaint.setStrokeCap(cap);
            ((Stroke) drawStyle).getClass();
            // The stroke path clears any path effect the paint already carried.
            textPaint.setPathEffect(null);
        }
    }
}
