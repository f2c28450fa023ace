/*
 * Column content for the confirm-PIN screen, invoked with the playlist value, a composer and a
 * change mask. It reads PinState from source for the surface and the overlay, and applies playlist
 * to the modifier. It emits a column node and hosts PinComposables.PinContainer, whose content is
 * a PinDisclosureContent built from the captured fields.
 */
package app.pin

import androidx.compose.ui.platform.j1_2
import app.flow7.ComposeNodeUtils
import app.pinui.PinComposables
import app.ui.ModifierExtensions
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel
import kotlin.jvm.internal.Lambda
import app.cards.ui.p3_2
import app.cards.ui.t2_2
import app.layout5.e1_2

// Screen body: a padded column hosting the PIN container and its disclosure content.
class PinScaffoldContent(
    val source: p3_2<*>,
    val index: String,
    val flags: String,
    val kind: JazzConfirmPinViewModel,
    val localId: j1_2?,
    val localLang: p3_2<*>,
    val localSlot: Int,
) : Lambda<Unit>(3), Function3<e1_2, n0.m_2, Int, Unit> {

    override fun invoke(
        playlist: e1_2,
        subject: n0.m_2,
        paneSurface: Int
    ) {
        // When bits 0x2, 0x4 and 0x8 of paneSurface are all clear, the mask is derived here: 4 if
        // f(playlist) reports a change, otherwise 2. For example, paneSurface 0 with an unchanged
        // playlist gives 2.
        val std = if ((paneSurface and 0xe) != 0) {
            paneSurface
        } else {
            paneSurface or (if ((subject as n0.b0_2).f(playlist)) 4 else 2)
        }

        // Masking with 0x5b and comparing to 18 requires bits 0x2 and 0x10 set and bits 0x1, 0x8
        // and 0x40 clear; only then, and only if C() is true, is V() called and nothing laid out.
        if ((std and 0x5b) == 18 && (subject as n0.b0_2).C()) {
            (subject as n0.b0_2).V()
        } else {
            val filled = androidx.compose.foundation.layout.d_2.d(y0.m_2.c)
            // Both reads of source.value are cast to PinState, so source must hold a PinState
            // whenever this runs.
            val source = this.source
            val modifier = androidx.compose.foundation.layout.a_2.q(
                ModifierExtensions.withSurface(filled, (source.value as PinState).surface),
                playlist
            )
            val composer = subject as n0.b0_2
            composer.b0(-483455358)
            val measurePolicy = z.b0_2.a(z.m_2.c, y0.a_2.n, composer)
            composer.b0(-1323940314)
            val keyHash = composer.N
            val localMap = composer.o()
            val nodeFactory = s1.l_2.b
            val content = androidx.compose.ui.layout.a_2.m(modifier)
            if (composer.a !is n0.e_2) {
                o0_2.b1()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.p0()
            }
            h0.j1_2.y(composer, measurePolicy, s1.l_2.g)
            h0.j1_2.y(composer, localMap, s1.l_2.f)
            val setKeyHash = s1.l_2.j
            if (composer.M || composer.F() != keyHash) {
                ComposeNodeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeNodeUtils.startContent(0, content, t2_2(composer), composer, 2058660585)
            // The arguments map by position: index is the title, flags the subtitle, kind the view
            // model, localId the focus manager, localLang the error state, source the loading
            // state and localSlot the flags.
            PinComposables.PinContainer(
                (source.value as PinState).overlay,
                kotlin.jvm.internal.i_2.m(
                    composer,
                    -1980201036,
                    PinDisclosureContent(index, flags, kind, localId, localLang, source, localSlot)
                ),
                composer,
                48,
                0
            )
            ComposeNodeUtils.endLayout(composer, false, true, false, false)
        }
    }
}
