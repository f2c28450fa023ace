package com.evdedex.lp_structured_content.ui.visitor

import android.widget.ImageView

/**
 * What the host of a structured content view does for it: loads its images and hears when the
 * content, the quick replies and carousel scrolls happen.
 */
interface StructuredContentContainerOperations {

    fun startImageLoading(imageView: ImageView, imageUrl: String)

    fun onStructuredContentLoaded()

    fun onQuickRepliesLoaded()

    fun onCarouselScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}
