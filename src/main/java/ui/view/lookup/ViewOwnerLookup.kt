/*
 * Maps a View to a related object. Kind 0 yields its parent when that parent is a View; any other
 * kind yields the view_tree_saved_state_registry_owner tag when it is a GmsClient; otherwise the
 * result is null.
 */
package ui.view.lookup

import android.view.View
import com.selvenia.android.R

class ViewOwnerLookup(@JvmField val kind: Int) : kotlin.jvm.internal.k_2(1), oa0.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as View).parent as? View
            else -> (p1 as View).getTag(R.id.view_tree_saved_state_registry_owner) as? GmsClient
        }
    }

    companion object {
        @JvmField
        val PARENT_LOOKUP = ViewOwnerLookup(0)

        @JvmField
        val OWNER_LOOKUP = ViewOwnerLookup(1)
    }
}
