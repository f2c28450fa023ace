/*
 * A j0_2 subclass that can tint itself with colors taken from the theme. The tint list is built
 * lazily on first use and cached in f. g records whether theme colors are requested, so
 * onAttachedToWindow can reapply them when b_2.a reports no tint. setUseMaterialThemeColors stores
 * the flag and either applies the cached list through b_2.c or clears the tint by passing null.
 */
package y8;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.j0_2;

import com.selvenia.android.R;

import o3.b_2;

import app.core3.c_2;

public final class a_2 extends j0_2 {
    /**
     * Four state sets, in this order: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked; the color array below is indexed to match.
     */
    public static final int[][] h = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    /**
     * Built once and never rebuilt in this class, so theme colors are read only on the first
     * request.
     */
    public ColorStateList f;
    public boolean g;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.f == null) {
            // one tint per state set above, layered over the surface color
            int[] colors = new int[4];
            int colorControlActivated = c_2.I0(this, R.attr.colorControlActivated);
            int colorOnSurface = c_2.I0(this, R.attr.colorOnSurface);
            int colorSurface = c_2.I0(this, R.attr.colorSurface);
            // Only enabled-checked uses the activated color, at weight 1.0; both disabled states
            // use 0.38 of on-surface, so checked and unchecked look the same when disabled.
            colors[0] = c_2.U0(colorSurface, 1.0F, colorControlActivated);
            colors[1] = c_2.U0(colorSurface, 0.54F, colorOnSurface);
            colors[2] = c_2.U0(colorSurface, 0.38F, colorOnSurface);
            colors[3] = c_2.U0(colorSurface, 0.38F, colorOnSurface);
            this.f = new ColorStateList(h, colors);
        }
        return this.f;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requires both the flag and a null tint, so a tint already present at attach time is left
        // in place.
        if (this.g && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.g = enabled;
        if (enabled) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }
}
