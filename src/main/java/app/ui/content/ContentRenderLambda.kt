/*
 * Sends one CardSession to one of thirteen renderers, chosen by index, so that a single class can
 * stand in for many content lambdas.
 */
package app.ui.content

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import app.cards.ui.CardSession
import app.image.Checks
import app.core3.AbstractRecord
import app.geometry2.DefaultModifier
import app.util3.Objects2
import app.status.StatusText
import app.status.TintedIcon
import app.text.SessionText
import app.net3.TextFieldInternals
import app.theme.LocalColors
import app.theme.LocalSpacing
import com.launchdarkly.sdk.android.o0_2

internal class ContentRenderLambda(private val content: CardSession, private val modifier: Int, private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Indices 0 through 11 each pick one renderer. Any other value, including a negative one,
        // falls through to o0_2.c0.
        return when (index) {
            0 -> AbstractRecord.SessionSummary(content)
            1 -> AbstractRecord.SessionDetails(content)
            2 -> TextFieldInternals.renderPrefix(content)
            3 -> TextFieldInternals.renderLabel(content)
            4 -> Checks.SessionItem(content)
            5 -> Objects2.SessionCard(content)
            6 -> Objects2.SessionBadge(content)
            7 -> o0_2.k(content)
            8 -> o0_2.q(content)
            // Only index 9 supplies extra arguments, both read from the current composition. One
            // is a modifier built by a_2.r from DefaultModifier and LocalSpacing's value3. The
            // other is the namespace style from LocalColors.
            9 -> SessionText.Content(content, a_2.r(DefaultModifier, LocalSpacing.current.value3), style = LocalColors.current.namespace)
            10 -> TintedIcon(content)
            11 -> StatusText(content)
            else -> o0_2.c0(content)
        }
    }
}
