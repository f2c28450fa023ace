/*
 * Provides one-argument function objects whose mode picks the type the argument is cast to;
 * invoking one has no other effect and returns Unit.
 */
package app.compose.view

import android.view.View
import app.layout.LayoutPosition
import app.text.ViewState
import kotlin.jvm.internal.Lambda

class ViewActions(@JvmField val mode: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    companion object {
        @JvmField
        val disposeAction = ViewActions(0)
        @JvmField
        val attachAction = ViewActions(1)
        @JvmField
        val drawAction = ViewActions(2)
    }

    override fun invoke(p0: Any?) {
        // An argument of any other type makes the cast throw ClassCastException.
        when (mode) {
            0 -> p0 as LayoutPosition
            1 -> p0 as ViewState
            else -> p0 as View
        }
    }
}
