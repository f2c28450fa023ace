/*
 * Button that applies an optional font from the CustomButton styleable's font_name attribute at
 * inflation, handing the work to SCUtils.changeCustomTextViewFont.
 */
package com.evdedex.lp_structured_content.ui.customlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.evdedex.lp_structured_content.R;
import com.evdedex.lp_structured_content.utils.SCUtils;

public class CustomButton extends AppCompatButton {

    public static final String TAG = "CustomButton";
    public String mFontName;

    /**
     * Code-only construction passes null attributes to the superclass and never calls
     * applyCustomFont, so this class sets no custom font here.
     */
    public CustomButton(@NonNull Context context) {
        super(context, null);
    }

    public CustomButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    /**
     * Apply custom font if provided in the atributes
     *
     * @param context Context from the view
     * @param attrs   Provided attributes from the xml
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {

        // Passes this widget's own styleable array and font_name index, so the helper reads the
        // CustomButton attribute rather than CustomTextView's.
        SCUtils.changeCustomTextViewFont(this, context, attrs, R.styleable.CustomButton,
                R.styleable.CustomButton_font_name);
    }
}
