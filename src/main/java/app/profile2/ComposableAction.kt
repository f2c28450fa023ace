/*
 * Composable callback that calls one of three render functions with the stored navigator and
 * content, chosen by variant: 0 calls f3_2.t, 1 calls Base.render, and any other value calls
 * o0_2.G.
 */
package app.profile2

import app.biometrics.SchemaHost
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import app.flow7.ComposeNodeUtils
import kotlin.jvm.internal.Lambda
import app.remote.Base
import app.cards.ui.Composer2

class ComposableAction(
    private val navigator: SchemaHost,
    private val content: Function1<Any?, Any?>,
    private val flags: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    override fun invoke(composer: Composer2, changed: Int) {
        when (variant) {
            // Each branch passes the stored flags with the lowest bit set through
            // ComposeNodeUtils.updateChangedFlags; the changed argument received by invoke is not
            // used.
            0 -> f3_2.t(navigator, content, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
            1 -> Base.render(navigator, content, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
            else -> o0_2.G(navigator, content, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
        }
    }
}
