package com.evdedex.lp_structured_content.ui.viewpager

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.evdedex.lp_structured_content.R
import java.lang.ref.WeakReference

/**
 * Listener that announces the selected carousel card, with its position, through a live region view.
 */
internal class NavigationButtonsPageChangeListener
/**
 * @param viewPagerWeakReference A [WeakReference] to the [CustomViewPager] to avoid memory leaks.
 * @param liveRegionViewWeakReference A [WeakReference] to the live region [View] to avoid memory leaks.
 */
(val viewPagerWeakReference: WeakReference<CustomViewPager>, val liveRegionViewWeakReference: WeakReference<View>) : ViewPager.SimpleOnPageChangeListener() {

    /**
     * @param viewPager A [CustomViewPager] instance for the carousel.
     * @param liveRegionView A [View] used as the live region for the announcements.
     */
    constructor(viewPager: CustomViewPager, liveRegionView: View) : this(WeakReference(viewPager), WeakReference(liveRegionView))

    // Announces only when the pager, its adapter, the child view and the live region all still
    // exist.
    override fun onPageSelected(position: Int) {
        viewPagerWeakReference.get()?.let { viewPager ->
            val itemCount = viewPager.adapter?.count ?: return
            // Child index is taken as the page position. If no child exists at that index, nothing
            // is announced.
            viewPager.getChildAt(position)?.let { viewPagerChildView ->
                viewPagerChildView.post {
                    liveRegionViewWeakReference.get()?.let { liveRegionView ->
                        val cardDescription = viewPagerChildView.contentDescription ?: ""
                        // The position is zero-based, so page 0 of 3 is announced with 1 and 3.
                        val cardOrderAnnouncement = viewPagerChildView.resources.getString(R.string.lp_carousel_card_order_announcement, position + 1,
                            itemCount, cardDescription)
                        // Cleared first so that setting the announcement is seen as a change.
                        liveRegionView.contentDescription = ""
                        liveRegionView.contentDescription = cardOrderAnnouncement
                    }
                }
            }
        }
    }
}
