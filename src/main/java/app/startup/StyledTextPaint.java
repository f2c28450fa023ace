/*
 * TextPaint that caches the last applied decoration, shadow and draw style, and pushes a change
 * only when the new value differs from the cached one. Null arguments to these three setters are
 * ignored and leave the current state unchanged. Fill, stroke and shader settings go through a
 * PaintDelegate built around this paint, while decoration and shadow are set directly on this
 * TextPaint. applyBrush either lets the brush configure the delegate with a computed alpha or
 * clears the shader when the brush is null.
 */
package app.startup;

import android.graphics.Paint;
import android.text.TextPaint;

import app.codec4.Brush;
import app.codec4.LongUtil;
import app.codec4.PaintDelegate;
import app.codec4.Shadow;
import app.codec4.ShaderSource;
import app.codec4.SolidBrush;
import app.geometry.FloatRange;
import app.geometry.PackedOffset;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.ui.util.AppUtils;
import app.util3.Objects2;
import app.values2.SettleAction;

import drawing.DrawStyle;
import drawing.FillStyle;
import drawing.Stroke;

public final class StyledTextPaint extends TextPaint {

    public final PaintDelegate paintDelegate;
    public SettleAction textDecoration;
    public Shadow shadow;
    public DrawStyle brush;

    public StyledTextPaint(float density) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so text drawn with this paint is antialiased.
        super(1);
        // modify public density field
        this.density = density;

        // Initialize fields
        paintDelegate = new PaintDelegate(this);
        // Decoration and shadow start at their NONE values, while brush starts null, so the first
        // non-null draw style is compared against null.
        textDecoration = SettleAction.NONE;
        shadow = Shadow.NONE;
    }

    public final void setTextDecoration(SettleAction paintDecoration) {
        if (paintDecoration == null) return;

        if (!Objects2.areEqual(textDecoration, paintDecoration)) {
            textDecoration = paintDecoration;
            // Both flags are recomputed from the new decoration, so a flag it lacks is switched
            // off as well.
            this.setUnderlineText(textDecoration.contains(SettleAction.UNDERLINE));
            this.setStrikeThruText(textDecoration.contains(SettleAction.LINE_THROUGH));
        }
    }

    public final void setShadow(Shadow shadowToUse) {
        if (shadowToUse == null) return;

        if (!Objects2.areEqual(shadow, shadowToUse)) {
            shadow = shadowToUse;
            // Setting Shadow.NONE removes any existing layer instead of drawing a zero shadow.
            if (Objects2.areEqual(shadow, Shadow.NONE)) {
                this.clearShadowLayer();
            } else {
                float radius = shadow.radius;
                // setShadowLayer treats a radius of 0 as removing the shadow, so the smallest
                // positive float keeps a hard-edged shadow visible.
                if (radius == 0f) radius = Float.MIN_VALUE;
                // The offset is stored packed in one value and is split into x and y; the color
                // goes through a conversion helper before use.
                this.setShadowLayer(
                        radius,
                        PackedOffset.getX(shadow.offset),
                        PackedOffset.getY(shadow.offset),
                        androidx.compose.ui.graphics.a_2.v(shadow.color)
                );
            }
        }
    }

    public final void setBrush(DrawStyle drawStyle) {
        if (drawStyle == null) return;
        if (!Objects2.areEqual(brush, drawStyle)) {
            brush = drawStyle;
            if (Objects2.areEqual(drawStyle, FillStyle.INSTANCE)) {
                // Only the FillStyle singleton selects style 0 and Stroke selects style 1; any
                // other draw style is cached without changing the paint.
                this.paintDelegate.setStyle(0);
            } else if (drawStyle instanceof Stroke) {
                this.paintDelegate.setStyle(1);
                Stroke stroke = (Stroke) drawStyle;
                this.paintDelegate.setStrokeWidth(stroke.width);
                // Miter is set on the underlying Paint, which must be non-null; the decoded label
                // is only the failure message.
                Paint paint = this.paintDelegate.paint;
                int seed = SlotStore.getIntHashSeed();
                String label = TextDecoder.decode("", (short) (~-18092 & seed | ~seed & ~0x46ab));

                Objects2.requireNonNull(paint, label);

                paint.setStrokeMiter(stroke.miter);
                this.paintDelegate.setStrokeJoin(stroke.join);
                this.paintDelegate.setStrokeCap(stroke.cap);

                Paint strokePaint = this.paintDelegate.paint;
                Objects2.requireNonNull(strokePaint, label);

                // Clears any path effect left on the paint from an earlier stroke.
                strokePaint.setPathEffect(null);
            }
        }
    }

    public final void applyBrush(Brush brush, long size, float alpha) {
        // && binds tighter than ||, so a solid brush with a real color always applies, while a
        // shader source applies only when size is specified.
        if ((brush instanceof SolidBrush
                && ((SolidBrush) brush).value != LongUtil.NONE) || brush instanceof ShaderSource
                && size != FloatRange.UNSPECIFIED) {
            float fi = 0;
            // NaN alpha means keep the paint's current alpha, scaled from 0–255 to 0–1; for
            // example 128 becomes about 0.502.
            if (Float.isNaN(alpha)) {
                Paint paint = paintDelegate.paint;
                short key = (short) (SeedSourceF.getSeed() ^ 0xffffb08c);
                int seed = SeedSourceF.getSeed();
                short key2 = (short) ((seed | 0xffffbdec) & (~seed | ~-16916));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.measure(code);
                    // (key & index) + (key | index) equals key + index; the loop below then adds
                    // value with explicit carries.
                    int sum = (key & index) + (key | index);
                    // add value to sum bit by bit
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // Adds key2 to the sum by the same and-plus-or identity.
                    codes[index] = codec.transform((sum & key2) + (sum | key2));
                    index++;
                }
                Objects2.requireNonNull(paint, new String(codes, 0, index));
                fi = paint.getAlpha() / 255f;
            } else {
                // Any other alpha is clamped into the range 0 to 1, so 1.4 becomes 1 and -0.2
                // becomes 0.
                fi = AppUtils.coerceFloat(alpha, 0f, 1f);
            }

            brush.applyTo(fi, size, paintDelegate);

        } else if (brush == null) {
            paintDelegate.setShader(null);
        }
    }

}
