/*
 * Relays each ViewPager scroll callback, with its position, offset fraction and offset pixels
 * unchanged, to an optional StructuredContentContainerOperations, so the container can react while
 * the carousel moves.
 */
package com.evdedex.lp_structured_content.ui.viewpager

import androidx.viewpager.widget.ViewPager
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations

/**
 * Listener that forwards carousel page scroll events to the structured content container operations.
 */
internal class ViewPagerPageListener(val mStructuredContentContainerOperations: StructuredContentContainerOperations?) : ViewPager.SimpleOnPageChangeListener() {

    companion object{
        const val TAG = "ViewPagerPageListener"
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // When the operations object is null, the scroll event is dropped after the superclass
        // handling.
        mStructuredContentContainerOperations?.onCarouselScrolled(position, positionOffset, positionOffsetPixels)
    }

}
