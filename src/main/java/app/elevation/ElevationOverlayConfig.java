/*
 * Reads elevation overlay settings from the context's theme once, at construction: whether
 * overlays are on, the overlay and surface colors, and the screen density. A color that cannot be
 * resolved is stored as 0.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.z_2;

import com.selvenia.android.R;

public final class ElevationOverlayConfig {
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        boolean z = true;
        // The flag is true only when the attribute resolves, has boolean type and holds nonzero
        // data; a missing attribute turns overlays off.
        TypedValue u = z_2.u(R.attr.elevationOverlayEnabled, context);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        if (u == null || u.type != 18 || u.data == 0) {
            z = false;
        }
        this.overlayEnabled = z;
        TypedValue u2 = z_2.u(R.attr.elevationOverlayColor, context);
        this.overlayColor = u2 != null ? u2.data : 0;
        TypedValue u3 = z_2.u(R.attr.colorSurface, context);
        this.surfaceColor = u3 != null ? u3.data : 0;
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
