/*
 * A text span that, on each paint update, applies alpha (unless it is NaN) and a shader built by
 * brush for the color field. The shader is stored in cache together with the color it was built
 * for, so later updates with an unchanged color reuse it instead of calling createShader again.
 * When color equals f_2.c, no shader is set at all.
 */
package app.text4;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import ba0.Pair;

import app.geometry.f_2;

import app.codec4.ShaderBrush;

import app.reflect.type.h0_2;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;

    public final float alpha;

    public Pair cache;

    public BrushSpan(ShaderBrush shaderBrush, float f) {
        brush = shaderBrush;
        alpha = f;
        color = f_2.c;
    }

    public long color;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float alpha = this.alpha;
        if (!Float.isNaN(alpha)) {
            // alpha is passed to q9.b_2.r with the bounds 0 and 1, scaled by 255, and the product
            // is handed to h0_2.D1 before it reaches setAlpha.
            textPaint.setAlpha(h0_2.D1(q9.b_2.r(alpha, 0.0F, 1.0F) * 255));
        }
        long j = color;
        int i2 = f_2.d;
        // With color equal to f_2.c, the method returns before touching the paint's shader or the
        // cache.
        if (j == f_2.c) {
            return;
        }
        Pair pair = cache;
        Shader createShader;
        // Reuse the cached shader when it was built for the same value.
        if (pair != null && f_2.a(((f_2) pair.first).a, j)) {
            createShader = (Shader) pair.second;
        } else {
            createShader = brush.createShader(color);
        }
        textPaint.setShader(createShader);
        long colorValue = this.color;
        // The cache is rewritten on every pass that reaches this point, including passes that
        // reused the cached shader.
        cache = new Pair(new f_2(colorValue), createShader);
    }
}
