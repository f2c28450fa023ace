/*
 * Renders one of two composable bodies for the license screen, chosen by contentType: 0 draws the
 * header through ua0.h0_2.e0, and any other value draws the license list through
 * Codec.licenseList. Both branches read the current LicenseAttributionsState from licenseState at
 * call time. Each branch keeps its click callback in the composer and builds a new one only when
 * the check on viewModel returns true or the stored slot holds the empty marker, so later
 * recompositions reuse the same instance.
 */
package app.licenses2

import androidx.compose.foundation.layout.a_2
import app.util3.Codec
import callbacks.ViewModelCallback
import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.list.SoftwareLicenseAttributionsViewModel
import app.io2.Measurer
import theme.Dimensions
import app.ids.ThemeLocals

class LicenseScreenContent(
    private val viewModel: SoftwareLicenseAttributionsViewModel,
    flags: Int,
    private val licenseState: n0.p3_2<*>,
    private val contentType: Int,
) : oa0.o_2 {

    override fun t(scope: Any?, composer: Any?, changed: Any?): Any? {
        val empty = n0.l_2.b
        when (contentType) {
            0 -> {
                val topBarScope = scope as Measurer
                val composerImpl = composer as n0.b0_2
                // The cast throws ClassCastException if the state holds any type other than
                // LicenseAttributionsState.
                val header = (licenseState.value as LicenseAttributionsState).header
                composerImpl.b0(1157296644)
                val viewModelChanged = composerImpl.f(viewModel)
                var onClick = composerImpl.F()
                // Action code 2 falls into the else branch of LicenseClickAction, so a tap on the
                // header dispatches EffectVariant.ONE.
                if (viewModelChanged || onClick === empty) {
                    onClick = LicenseClickAction(viewModel, 2)
                    composerImpl.n0(onClick)
                }
                composerImpl.u(false)
                ua0.h0_2.e0(topBarScope, header, onClick as Function0<*>, null, false, composerImpl, 8, 12)
            }
            else -> {
                val padding = scope as z.e1_2
                val composerImpl = composer as n0.b0_2
                // For example, changed = 16 with the padding check false gives dirty = 16 or 2 =
                // 18, which passes the skip test below. With changed = 0, dirty becomes 2 or 4, so
                // the list is always drawn.
                var dirty = (changed as Number).toInt()
                if ((dirty and 14) == 0) {
                    dirty = dirty or if (composerImpl.f(padding)) 4 else 2
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((dirty and 0x5b) == 18 && composerImpl.C()) {
                    composerImpl.V()
                    return Unit
                }
                val paddedModifier = a_2.q(y0.m_2.c, padding)
                composerImpl.b0(1369751458)
                val dimensions = composerImpl.l(ThemeLocals.LocalDimensions) as Dimensions
                composerImpl.u(false)
                val modifier = a_2.t(paddedModifier, dimensions.horizontalPadding, 0.0f, 2)
                val licenses = (licenseState.value as LicenseAttributionsState).licenses
                composerImpl.b0(1157296644)
                val viewModelChanged = composerImpl.f(viewModel)
                var onItemClick = composerImpl.F()
                if (viewModelChanged || onItemClick === empty) {
                    onItemClick = ViewModelCallback(26, viewModel)
                    composerImpl.n0(onItemClick)
                }
                composerImpl.u(false)
                Codec.licenseList(licenses, onItemClick as Function1<*, *>, modifier, composerImpl, 8, 0)
            }
        }
        return Unit
    }
}
