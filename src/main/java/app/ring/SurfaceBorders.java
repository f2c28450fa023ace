/*
 * Attaches a ring indicator to a modifier. applyBorder supplies the two default colors and
 * delegates. applyBorderWithColors replaces unspecified colors with those defaults, builds a
 * RingIndicator with a fresh scope holder and a size-1 shape, and chains it after the given
 * modifier.
 */
package app.ring;

import androidx.compose.ui.platform.s_2;

import app.codec4.LongUtil;

import app.reflect2.FileUtils2;
import app.reflect2.IntConstants;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;

import app.style2.Presets;
import app.style2.Quad;

import app.util3.Objects2;

import app.geometry2.DefaultModifier;
import app.geometry2.Modifier2;

import app.reflect.type.Artwork;

public abstract class SurfaceBorders {

    public static final long DEFAULT_COLOR = androidx.compose.ui.graphics.a_2.c(4293324019L);

    /**
     * Black with 0.75 alpha.
     */
    public static final long DEFAULT_DIM_COLOR = LongUtil.withAlpha(LongUtil.BLACK, 0.75F);

    public static final Modifier2 applyBorder(Modifier2 modifier2, boolean enabled) {
        int seed = RandomSource2.nextInt();
        Objects2.requireNonNullParam(modifier2, FileUtils2.decodeString("", (short) (~-16366 & seed | ~seed & ~0x3fed)));
        return applyBorderWithColors(modifier2, enabled, DEFAULT_COLOR, DEFAULT_DIM_COLOR);
    }

    /**
     * Throws if modifier2 is null.
     */
    public static final Modifier2 applyBorderWithColors(Modifier2 modifier2, boolean enabled, long color, long dimColor) {
        int seed = IntConstants.getInt();
        Objects2.requireNonNullParam(modifier2,
                SignatureUtils.decodeString("",
                (short) (~-14705 & seed | ~seed & ~0x3970)));
        DefaultModifier base = DefaultModifier.INSTANCE;
        Quad shape = Presets.ofSize(1);
        // A new holder is created per call, so each bordered modifier has its own lazy scope.
        ScopeHolder scopeHolder = new ScopeHolder();
        long unspecified = LongUtil.UNSPECIFIED;
        // Unspecified colors fall back to the defaults
        long resolvedColor = LongUtil.sameColor(color, unspecified) ? DEFAULT_COLOR : color;
        long resolvedDimColor = LongUtil.sameColor(dimColor, unspecified) ? DEFAULT_DIM_COLOR : dimColor;
        RingIndicator indicator = new RingIndicator(enabled, scopeHolder, shape, resolvedColor, resolvedDimColor);
        // The composed indicator is chained after the caller's modifier, keeping the caller's
        // modifiers ahead of it.
        return modifier2.then(Artwork.composed(base, s_2.z, indicator));
    }
}
