/*
 * Touch listener that hands every touch event to BrazeFeedFragment.m and returns that call's
 * result as its handled flag.
 */
package feed;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;

public final class FeedTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return BrazeFeedFragment.m(view, motionEvent);
    }
}
