/*
 * Composable lambda that calls one of two ComposeNodeUtils item functions with its captured key,
 * click handler and modifier: primaryItem for kind 0 and secondaryItem for any other kind.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.clause.Anchor2
import app.flow7.ComposeNodeUtils
import app.runtime.ChangedFlags
import kotlin.jvm.internal.Lambda

class ProfileListContent(
    val key: Anchor2,
    val onItemClick: Function1<Any?, Unit>,
    val value: Modifier,
    val flags: Int,
    val defaults: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, changed: Int) {
        val l = flags
        if (kind == 0) {
            // The incoming changed value is ignored; the captured flags with bit 0 set, passed
            // through ChangedFlags.update, become the changed mask, and defaults are forwarded as
            // they are.
            ComposeNodeUtils.primaryItem(key, onItemClick, value, composer, ChangedFlags.update(l or 1), defaults)
            return
        }
        ComposeNodeUtils.secondaryItem(key, onItemClick, value, composer, ChangedFlags.update(l or 1), defaults)
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
