/*
 * Passes the position argument of a two-argument holder callback to onSelected and ignores the
 * holder.
 */
package app.actions

import app.net.adapter.MultiHolder

class AccountSelectedHandler(
    private val onSelected: (Int) -> Unit
) : (MultiHolder, Int) -> Unit {
    override fun invoke(p1: MultiHolder, p2: Int) {
        onSelected(p2)
    }
}
