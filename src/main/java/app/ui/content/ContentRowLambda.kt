/*
 * Shows an image for label in one of three ways, chosen by kind.
 */
package app.ui.content

import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.p4
import androidx.compose.runtime.Composable
import app.account3.ComposeUtils
import app.core3.AbstractRecord
import app.geometry2.DefaultModifier
import app.util3.Objects2
import app.palette.LocalPalette
import app.theme.LocalSpacing

internal class ContentRowLambda(private val label: Int, private val spacing: Int, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 calls p4.a with AbstractRecord.iconPainter(label), null, a modifier that
                // d_2.n derives from DefaultModifier and LocalSpacing's value4, and the current
                // palette tint.
                p4.a(AbstractRecord.iconPainter(label), null, d_2.n(DefaultModifier, LocalSpacing.current.value4), LocalPalette.current.tint)
            }
            // Kind 1 and every other kind pass label alone to ResourceIcon or ResourceImage.
            1 -> Objects2.ResourceIcon(label)
            else -> ComposeUtils.ResourceImage(label)
        }
    }
}
