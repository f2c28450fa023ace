/*
 * Vertical drag handling for a view in a CoordinatorLayout. On a down event, onInterceptTouchEvent
 * decides whether a drag may start, and once one has, it claims the gesture on a move past the
 * touch slop. onTouchEvent follows the active pointer and resets state on cancel. Both methods
 * share activePointerId, isBeingDragged, lastTouchY and a lazily obtained VelocityTracker.
 */
package appbar.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.b_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import java.lang.ref.Reference;

public abstract class SwipeBehavior extends ViewOffsetBehavior {
    /**
     * -1 means no pointer is tracked.
     */
    public int activePointerId;
    public boolean isBeingDragged;
    public int lastTouchY;
    /**
     * A negative value makes onInterceptTouchEvent load the scaled slop from ViewConfiguration
     * before using it.
     */
    public int touchSlop;
    public VelocityTracker velocityTracker;

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout,
                                               View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. While a drag is active, a vertical move larger than the slop
        // returns true and takes the events from children; for slop 8 and lastTouchY 100, y 110
        // intercepts and sets lastTouchY to 110.
        if (motionEvent.getActionMasked() == 2 && this.isBeingDragged) {
            int i = this.activePointerId;
            // With no tracked pointer, or a pointer id missing from this event, nothing is
            // intercepted.
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            int abs = Math.abs(y - this.lastTouchY);
            if (abs > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN, which clears the pointer and recomputes isBeingDragged from the
        // touch position.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            // The cast requires this instance to be an AppBarLayout$BaseBehavior; any other
            // subclass raises ClassCastException here.
            AppBarLayout$BaseBehavior behavior = (AppBarLayout$BaseBehavior) this;
            b_2.C(view);
            Reference scrollingChildRef = behavior.i;
            // Dragging starts only when the tracked scrolling child, if any, is shown and at its top,
            // and the touch lies on the view.
            boolean z = true;
            if (scrollingChildRef != null) {
                View scrollingChild = (View) scrollingChildRef.get();
                if (scrollingChild == null || !scrollingChild.isShown() || scrollingChild.canScrollVertically(-1)) {
                    z = false;
                }
            }
            if (z && !coordinatorLayout.o(view, x, y2)) {
                z = false;
            }
            this.isBeingDragged = z;
            if (z) {
                this.lastTouchY = y2;
                // On a down event the only pointer is at index 0.
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
            }
        }
        // Each event that reaches here goes into the tracker if one exists, so its velocity covers
        // the whole gesture.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view,
                                      MotionEvent motionEvent) {
        int newPointerIndex = 1;
        // Action codes: 1 is up, 2 move, 3 cancel, 6 a secondary pointer going up.
        switch (motionEvent.getActionMasked()) {
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    b_2.C(view);
                    throw null;
                }
                // Falls through to reset the drag state.
            case 3:
                // The pointer and tracker are cleared so the next gesture starts fresh; the field
                // is nulled so a recycled tracker is never reused.
                this.isBeingDragged = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex != -1) {
                    this.lastTouchY = (int) motionEvent.getY(findPointerIndex);
                    b_2.C(view);
                    throw null;
                }
                return false;
            case 6:
                // When a pointer lifts, tracking moves to the other one: index 1 if pointer 0
                // lifted, otherwise index 0.
                if (motionEvent.getActionIndex() != 0) {
                    newPointerIndex = 0;
                }
                this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                // Adding 0.5 before truncation rounds the y value, so 41.6 becomes 42.
                this.lastTouchY = (int) (0.5f + motionEvent.getY(newPointerIndex));
                break;
        }
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        // Returns true only while a drag is in progress.
        return this.isBeingDragged;
    }

    public SwipeBehavior() {}

    public SwipeBehavior(int i) {
        super(i);
    }
}
