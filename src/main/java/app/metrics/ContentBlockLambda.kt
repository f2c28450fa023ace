/*
 * Renders one of two content blocks chosen by kind, casting the untyped subject, state and content
 * to the types each renderer expects. Both branches pass bits to ComposeNodeUtils.A with bit 0
 * set.
 */
package app.metrics

import app.cards.ui.Composer2
import app.clause.Anchor2
import app.clause.ComposableFactory
import app.flow7.ComposeNodeUtils
import app.function.Function0
import app.function.Function2
import app.geometry2.Modifier2
import app.reflect.type.Artwork
import annotation.values.AccountRef
import annotation.values.ChangeListener

public class ContentBlockLambda(
    public final val subject: Any,
    public final val state: Any,
    public final val changed: Long,
    public final val content: Any,
    public final val bits: Int,
    public final val kind: Int,
) : Function2<Composer2, Int, Unit> {
    override fun invoke(p1: Composer2, p2: Int) {
        when (kind) {
            0 -> {
                // A mismatched argument type fails here with ClassCastException. Adding one and
                // subtracting the low bit sets bit 0, so bits 6 becomes 7 and 7 stays 7.
                ComposableFactory.s(subject as Modifier2, state as Anchor2, changed, content as AlertNotice, p1,
                    ComposeNodeUtils.A(bits + 1 - (bits and 1)))
            }
            else -> {
                Artwork.P(subject as ChangeListener, state as AccountRef, changed,
                    content as Function0<Unit>, p1, ComposeNodeUtils.A(-1 - (-1 - bits and -1 - 1)))
            }
        }
    }
}
