/*
 * Sends touches that land outside a dialog's content area to the dialog as outside touches;
 * touches inside the padded content bounds return false, and the rest are copied, adjusted and
 * passed to Dialog.onTouchEvent after performClick.
 */
package app.dialog3;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect padding) {
        this.dialog = dialog;
        this.left = padding.left;
        this.top = padding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        // The bounds are the content view's box shifted by the stored padding; e.g. content left
        // 0, width 300 and padding 24 give x from 24 to 324.
        int l = decorView.getLeft() + this.left;
        int t = decorView.getTop() + this.top;
        int r = decorView.getWidth() + l;
        int b = decorView.getHeight() + t;
        if (new RectF(l, t, r, b).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(event);
        // An up event (1, MotionEvent.ACTION_UP) becomes ACTION_OUTSIDE (4) in the copy only.
        if (event.getAction() == 1) {
            copy.setAction(4);
        }
        // Below API 28 the copy becomes a down event one pixel past the negative touch slop on
        // both axes, e.g. slop 16 gives (-17, -17), overriding the action set above.
        if (Build.VERSION.SDK_INT < 28) {
            copy.setAction(0);
            int left = -this.touchSlop;
            copy.setLocation(left - 1, left - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
