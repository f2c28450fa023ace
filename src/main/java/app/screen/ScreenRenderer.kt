/*
 * A three-argument lambda object that forwards the top bar scope and composer to h0_2.e0 with
 * fixed arguments, ignoring changed.
 */
package app.screen

import app.topbar.TopBarScope
import kotlin.jvm.internal.Lambda
import app.reflect.type.h0_2

object ScreenRenderer : Lambda<Unit>(3), (TopBarScope, n0.m_2, Int) -> Unit {
    override fun invoke(
        scope: TopBarScope,
        composer: n0.m_2,
        changed: Int
    ) {
        h0_2.e0(scope, com.launchdarkly.sdk.m_2.a(), null, null, false, composer, 8, 14)
    }
}
