package com.evdedex.lp_structured_content.ui.customlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.evdedex.lp_structured_content.utils.SCUtils;

/**
 * Class extends LinearLayout in order to override the draw method and clip its content to a custom rounded corners
 * pattern, with a custom radius for each of the corners and an optional border
 */
public class RoundedCornersLayout extends LinearLayout {

    public final float mDensity;
    public final Paint mPaint = new Paint();
    public final RectF rect = new RectF(0, 0, 0, 0);
    public final RectF rectBorder = new RectF(0, 0, 0, 0);
    public int save;
    /**
     * Radii are in pixels. mMaxRadiusPx starts at 50 and only ever grows, because findMax seeds
     * from its current value.
     */
    public float mTopLeftRadiusPx, mTopRightRadiusPx, mBottomRightRadiusPx, mBottomLeftRadiusPx, mMaxRadiusPx;
    public float mBorderWidth;
    public float mBorderHalf;
    public int mBorderColor;
    public boolean mShowBorder = false, mDrawLeftBorder, mDrawRightBorder, mDrawTopBorder, mDrawBottomBorder;
    public Path mPathCorners = new Path();
    public Path mPathCornersBorder = new Path();

    public RoundedCornersLayout(Context context) {

        this(context, null);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mMaxRadiusPx = 50f;
        // The border defaults to black until setBorderColor is called.
        mBorderColor = Color.parseColor("#000000");

        mDensity = getResources().getDisplayMetrics().density;

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mBorderColor);
    }

    // CORNER LOGIC
    /**
     * Find the maximum radius from the given ones
     *
     * @param a radius
     * @param b radius
     * @param c radius
     * @param d radius
     *
     * @return Maximum radius from the given ones
     */
    private float findMax(float a, float b, float c, float d) {

        // Seeding with the current maximum means the result is never below 50 or below any earlier
        // maximum.
        float max = mMaxRadiusPx;

        if (a > max) {
            max = a;
        }
        if (b > max) {
            max = b;
        }

        if (c > max) {
            max = c;
        }

        if (d > max) {
            max = d;
        }

        return max;
    }

    /**
     * Draw rounded corners pattern
     *
     * @param r Rect for the view border
     * @param a radius top left
     * @param b radius top right
     * @param c radius bottom right
     * @param d radius bottom left
     *
     * @return path for the custom pattern
     */
    private Path roundedRect(RectF r, float a, float b, float c, float d) {

        Path path = new Path();
        // Each corner curve starts and ends half its radius away from the corner. For example, a
        // radius of 20 curves over the last 10px of each adjoining edge.
        path.moveTo(r.left + a / 2, r.top);
        path.lineTo(r.right - b / 2, r.top);
        path.quadTo(r.right, r.top, r.right, r.top + b / 2);
        path.lineTo(r.right, r.bottom - c / 2);
        path.quadTo(r.right, r.bottom, r.right - c / 2, r.bottom);
        path.lineTo(r.left + d / 2, r.bottom);
        path.quadTo(r.left, r.bottom, r.left, r.bottom - d / 2);
        path.lineTo(r.left, r.top + a / 2);
        path.quadTo(r.left, r.top, r.left + a / 2, r.top);
        path.close();

        return path;
    }

    /**
     * Apply the corners radius to the view
     *
     * @param w value in pixels of the view width
     * @param h value in pixels of the view height
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A side without a border is pushed mMaxRadiusPx outside the view so its rounded corners
        // fall off-screen. A bordered side is inset by half the stroke so the stroke stays inside
        // the view: a width of 4 insets it by 2. Borders, width and radii must therefore be set
        // before layout to affect this path.
        rect.bottom = mDrawBottomBorder ? h - mBorderHalf : h + mMaxRadiusPx;
        rect.left = mDrawLeftBorder ? 0 + mBorderHalf : -mMaxRadiusPx;
        rect.top = mDrawTopBorder ? 0 + mBorderHalf : -mMaxRadiusPx;
        rect.right = mDrawRightBorder ? w - mBorderHalf : w + mMaxRadiusPx;
        mPathCorners.reset();
        mPathCorners = roundedRect(rect, mTopLeftRadiusPx, mTopRightRadiusPx, mBottomRightRadiusPx, mBottomLeftRadiusPx);
        mPathCorners.close();
        updateRectangleBorder();
    }

    /**
     * Draw view content inside custom path
     *
     * @param canvas Canvas
     */
    @Override
    public void dispatchDraw(Canvas canvas) {

        // The clip is restored before the border is drawn, so the stroke is not cut by the content
        // path.
        save = canvas.save();
        canvas.clipPath(mPathCorners);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        //Draw the border if the width is bigger than 0
        if (mShowBorder) {
            canvas.drawPath(mPathCornersBorder, mPaint);
        }
    }

    /**
     * Update radius in pixels from dp
     *
     * @param bl radius bottom left in dp
     * @param tl radius top left in dp
     * @param tr radius top right in dp
     * @param br radius bottom right in dp
     */
    public void setCornersRadius(float bl, float tl, float tr, float br) {

        // At density 2.2 the scale is 1 and the dpToPx values are used unchanged. At density 1.1
        // they are doubled.
        float scale = mDensity / 2.2f;
        mBottomLeftRadiusPx = (SCUtils.dpToPx(bl) / scale);
        mTopLeftRadiusPx = (SCUtils.dpToPx(tl) / scale);
        mTopRightRadiusPx = (SCUtils.dpToPx(tr) / scale);
        mBottomRightRadiusPx = (SCUtils.dpToPx(br) / scale);
        // Only the stored values change here; paths are rebuilt on the next onSizeChanged.
        mMaxRadiusPx = findMax(mTopLeftRadiusPx, mTopRightRadiusPx, mBottomLeftRadiusPx, mBottomRightRadiusPx);
    }

    // BORDER LOGIC
    private void updateRectangleBorder() {

        // Unbordered sides are pushed a further mMaxRadiusPx out, so no stroke is visible along
        // them.
        rectBorder.bottom = mDrawBottomBorder ? rect.bottom : rect.bottom + mMaxRadiusPx;
        rectBorder.left = mDrawLeftBorder ? rect.left : rect.left - mMaxRadiusPx;
        rectBorder.top = mDrawTopBorder ? rect.top : rect.top - mMaxRadiusPx;
        rectBorder.right = mDrawRightBorder ? rect.right : rect.right + mMaxRadiusPx;

        mPathCornersBorder.reset();
        mPathCornersBorder = roundedRect(rectBorder, mTopLeftRadiusPx, mTopRightRadiusPx, mBottomRightRadiusPx, mBottomLeftRadiusPx);
        mPathCornersBorder.close();
    }

    /**
     * Set border color
     *
     * @param color desired border color to be displayed
     */
    public void setBorderColor(@ColorInt int color) {

        mBorderColor = color;
        mPaint.setColor(mBorderColor);
        invalidate();
    }

    /**
     * Set border width
     *
     * @param width desired border width to be displayed in px
     */
    public void setBorderWidth(float width) {

        mBorderWidth = width;
        mShowBorder = mBorderWidth > 0;
        mBorderHalf = mBorderWidth / 2;
        mPaint.setStrokeWidth(width);
        // The path is rebuilt from the current rect, whose half-stroke inset is only refreshed in
        // onSizeChanged.
        updateRectangleBorder();
        invalidate();
    }

    /**
     * Set border sides
     *
     * @param drawBottom Drawable side
     * @param drawLeft   Drawable side
     * @param drawTop    Drawable side
     * @param drawRight  Drawable side
     */
    public void setBorders(boolean drawBottom, boolean drawLeft, boolean drawTop, boolean drawRight) {

        // No path rebuild or invalidate happens here; the sides take effect at the next
        // onSizeChanged.
        mDrawBottomBorder = drawBottom;
        mDrawLeftBorder = drawLeft;
        mDrawTopBorder = drawTop;
        mDrawRightBorder = drawRight;
    }
}
