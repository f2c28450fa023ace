/*
 * Text view that, like CustomButton, applies an optional font read from its own styleable's
 * font_name attribute during inflation through SCUtils.changeCustomTextViewFont.
 */
package com.evdedex.lp_structured_content.ui.customlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdedex.lp_structured_content.R;
import com.evdedex.lp_structured_content.utils.SCUtils;

public class CustomTextView extends AppCompatTextView {

    public static final String TAG = "CustomTextView";

    /**
     * This constructor skips applyCustomFont, so views built in code get no custom font from this
     * class.
     */
    public CustomTextView(@NonNull Context context) {
        super(context, null);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {

        // Uses the CustomTextView styleable and its font_name index; both the two-argument and
        // three-argument constructors reach this only after the superclass constructor has run.
        SCUtils.changeCustomTextViewFont(this, context, attrs, R.styleable.CustomTextView,
                R.styleable.CustomTextView_font_name);
    }
}
