/*
 * Frame layout that, once inflated, keeps a reference to its child progress bar; progressBar must
 * not be read before onFinishInflate, and the layout must contain root_progress_bar or inflation
 * throws.
 */
package com.pelleza.internal.link.root

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.pelleza.link.R

@Suppress("MagicNumber")
internal class LinkRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal lateinit var progressBar: ProgressBar

    override fun onFinishInflate() {
        super.onFinishInflate()
        progressBar = findViewById<ProgressBar>(R.id.root_progress_bar)!!
    }
}
