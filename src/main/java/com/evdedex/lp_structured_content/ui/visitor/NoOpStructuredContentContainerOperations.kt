/*
 * Gives each of its four overrides an empty body, so it can be passed wherever a
 * StructuredContentContainerOperations is required but no reaction is wanted.
 */
package com.evdedex.lp_structured_content.ui.visitor

import android.widget.ImageView

class NoOpStructuredContentContainerOperations : StructuredContentContainerOperations {

    override fun startImageLoading(imageView: ImageView, imageUrl: String) {}

    override fun onStructuredContentLoaded() {}

    override fun onQuickRepliesLoaded() {}

    override fun onCarouselScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
