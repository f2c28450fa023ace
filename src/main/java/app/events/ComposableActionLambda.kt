/*
 * Dispatches a composable call to one of five renderers chosen by kind, forwarding enabled,
 * content, the composer and flags unchanged. In every branch the modifier reaches
 * ComposeNodeUtils.A with bit 0 set.
 */
package app.events

import app.account3.ComposeUtils
import app.flow7.ComposeNodeUtils
import app.function.Function2
import app.cards.ui.Composer2
import app.ui.screens.AccountScreensKt
import app.util3.Objects2
import com.launchdarkly.sdk.android.o0_2

public class ComposableActionLambda(
    public final val enabled: Boolean,
    public final val content: Function2<Composer2, Int, Unit>,
    public final val modifier: Int,
    public final val flags: Int,
    public final val kind: Int,
) : Function2<Composer2, Int, Unit> {
    override fun invoke(p1: Composer2, p2: Int) {
        when (kind) {
            0 -> {
                // Because -1 - x is the bitwise complement, this is the complement of (~modifier
                // and ~1), which equals modifier or 1; modifier 4 gives 5 and 5 stays 5.
                FooterRenderer.renderFooter(enabled, content, p1,
                    ComposeNodeUtils.A(-1 - (-1 - modifier and -1 - 1)), flags)
            }
            1 -> {
                // Adding one and then subtracting the low bit also sets bit 0: 4 becomes 5, while
                // 5 becomes 6 minus 1, which is 5.
                Objects2.e0(enabled, content, p1,
                    ComposeNodeUtils.A(modifier + 1 - (modifier and 1)), flags)
            }
            2 -> {
                ComposeUtils.L(enabled, content, p1,
                    ComposeNodeUtils.A(modifier or 1), flags)
            }
            3 -> {
                o0_2.g0(enabled, content, p1,
                    ComposeNodeUtils.A(-1 - (-1 - modifier and -1 - 1)), flags)
            }
            else -> {
                AccountScreensKt.wrapIfEnabled(enabled, content, p1,
                    ComposeNodeUtils.A(modifier or 1), flags)
            }
        }
    }
}
