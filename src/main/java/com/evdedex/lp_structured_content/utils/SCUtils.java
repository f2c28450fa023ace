package com.evdedex.lp_structured_content.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * View helpers of the structured content views: custom fonts and dp to pixel sizes.
 */
public final class SCUtils {

    private SCUtils() {
    }

    /**
     * Applies the font named by the view's font_name attribute. A name with a dot is an asset
     * path, any other name a font family; no name, or layout preview, leaves the font as it is.
     */
    public static void changeCustomTextViewFont(TextView textView, Context context, AttributeSet attrs,
                                                int[] customViewResId, int attributeIndex) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, customViewResId, 0, 0);
        String fontName;
        try {
            fontName = array.getString(attributeIndex);
        } finally {
            array.recycle();
        }
        if (textView.isInEditMode() || TextUtils.isEmpty(fontName)) {
            return;
        }
        try {
            Typeface typeface;
            if (fontName.toLowerCase(Locale.getDefault()).contains(".")) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } else {
                typeface = Typeface.create(fontName, textView.getTypeface().getStyle());
            }
            textView.setTypeface(typeface, textView.getTypeface().getStyle());
        } catch (Exception ignored) {
        }
    }

    /** A size in dp in pixels of the screen. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
