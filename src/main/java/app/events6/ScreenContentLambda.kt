/*
 * Composes AbstractRecord.CardScaffold inside the given insets, as one shared content function.
 * Its first argument is the value mk_2.UA returns for an empty string and two shorts derived from
 * XC.hM().
 */
package app.events6

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import app.actions.ActionCallbacks
import app.actions.ActionHandlers
import app.core3.AbstractRecord
import app.geometry2.DefaultModifier
import app.layout5.Insets2
import app.reflect2.XC
import app.reflect2.mk_2

/** Shared screen content lambda that shows [AbstractRecord.CardScaffold] padded by the given insets. */
internal object ScreenContentLambda : @Composable (Insets2) -> Unit {
    @Composable
    override fun invoke(p: Insets2) {
        // XC.hM() is called twice, before the scaffold call. Each result is masked into one of the
        // two shorts passed to mk_2.UA.
        val first = XC.hM()
        val second = XC.hM()
        // ActionCallbacks and ActionHandlers are both built with 23. The insets become a modifier
        // via a_2.q on DefaultModifier.
        AbstractRecord.CardScaffold(
            mk_2.UA(
                "",
                (((-17682).inv() and first) or (first.inv() and 0x4511.inv())).toShort(),
                ((second or 0xffffa7c0.toInt()) and (second.inv() or (-22592).inv())).toShort()
            ),
            ActionCallbacks(23),
            ActionHandlers(23),
            a_2.q(DefaultModifier, p)
        )
    }
}
