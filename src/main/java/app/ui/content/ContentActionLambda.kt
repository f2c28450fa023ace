/*
 * Renders one of two action composables, chosen by kind. The untyped data and title are cast to
 * the types that branch needs.
 */
package app.ui.content

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import app.core3.AbstractRecord
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import app.theme.LocalSpacing
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.k3_2

internal class ContentActionLambda(private val kind: Int, private val action: () -> Unit, private val data: Any, private val title: Any, private val key: Int, private val padding: Int, private val size: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 needs data to be a Modifier2 and title a String. Any other kind needs data to be
        // a k3_2 and title a () -> Unit. A mismatched pair throws ClassCastException during
        // composition.
        when (kind) {
            0 -> AbstractRecord.IconAction(key, action, data as Modifier2, title as String)
            else -> f3_2.e(data as k3_2, a_2.r(DefaultModifier, LocalSpacing.current.value3), false, action, title as Function0<Unit>)
        }
    }
}
