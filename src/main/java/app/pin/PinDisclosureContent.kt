/*
 * Composable body that lays out a box, weighted with 1.0f, containing the confirm-PIN input, and
 * then a caption below it. Inside the box it remembers a focus requester and an effect lambda,
 * then builds a completion action from the view model, title and the two states. All three,
 * together with the title, subtitle and focus manager, are passed to
 * PinComposables.ConfirmPinInput. The caption below takes its padding and style from the theme
 * locals.
 */
package app.pin

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.j1_2
import app.flow7.ComposeNodeUtils
import app.lambdas.CapturedAction
import app.pinui.PinComposables
import app.strings.KeySeed
import app.strings.MessageDecoder
import app.text.TextResource
import app.theme.AppSpacing
import app.theme.AppTypography
import app.ids.ThemeLocals
import app.widgets.AppTexts
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel
import kotlin.jvm.internal.Lambda
import app.cards.ui.p3_2
import app.cards.ui.t2_2

// Weighted box holding the PIN input, followed by the padded disclosure text.
class PinDisclosureContent(
    val title: String,
    val subtitle: String,
    val viewModel: JazzConfirmPinViewModel,
    val focusManager: j1_2?,
    val errorState: p3_2<*>,
    val loadingState: p3_2<*>,
    val flags: Int,
) : Lambda<Unit>(2), Function2<n0.m_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n0.m_2, changed: Int) {
        // If changed masked by 0xb is exactly 2 and C() reports true, V() is called and nothing is
        // emitted; any other mask always lays out the content.
        if ((changed and 0xb) == 2) {
            val skipping = composer as n0.b0_2
            if (skipping.C()) {
                skipping.V()
                return
            }
        }
        val modifier = y0.m_2.c
        // Argument check of the inlined weight modifier.
        if (!(1.0f > 0.0)) {
            val seed = KeySeed.value()
            throw IllegalArgumentException(
                MessageDecoder.decode("", ((0x538e and seed) or (seed.inv() and 0x538e.inv())).toShort()).toString()
            )
        }
        // The result of modifier.l is not kept: the element goes to the box through the layout
        // content, and the caption's padding later starts again from the plain modifier.
        val element = LayoutWeightElement(1.0f, true)
        modifier.l(element)
        val impl = composer as n0.b0_2
        impl.b0(733328855)
        val measurePolicy = z.v_2.c(y0.a_2.b, false, impl)
        impl.b0(-1323940314)
        val keyHash = impl.N
        val localMap = impl.o()
        val nodeFactory = s1.l_2.b
        val content = androidx.compose.ui.layout.a_2.m(element)
        // Emitting the node requires the composer's applier to be an n0.e_2; otherwise o0_2.b1()
        // runs and a NullPointerException is thrown.
        if (impl.a !is n0.e_2) {
            o0_2.b1()
            throw NullPointerException()
        }
        impl.e0()
        // impl.M chooses between creating the node from nodeFactory and calling p0(), and the same
        // flag forces the key-hash write below.
        if (impl.M) {
            impl.n(nodeFactory)
        } else {
            impl.p0()
        }
        h0.j1_2.y(impl, measurePolicy, s1.l_2.g)
        h0.j1_2.y(impl, localMap, s1.l_2.f)
        val setKeyHash = s1.l_2.j
        // The key hash is written on creation, or whenever the stored slot value differs from the
        // composer's current N.
        if (impl.M || impl.F() != keyHash) {
            ComposeNodeUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodeUtils.startContent(0, content, t2_2(impl), impl, 2058660585)

        // Remembered focus requester, focused once by a launched effect.
        impl.b0(-492369756)
        var remembered = impl.F()
        val empty = n0.l_2.b
        // A slot equal to n0.l_2.b is empty, so b1.m_2 is built only when nothing is stored yet
        // and then saved with n0 for later passes.
        if (remembered === empty) {
            remembered = b1.m_2()
            impl.n0(remembered)
        }
        impl.u(false)
        val focusRequester = remembered as b1.m_2
        impl.b0(1157296644)
        val requesterChanged = impl.f(focusRequester)
        var effect = impl.F()
        // The effect lambda is rebuilt only when f reports the requester changed or the slot is
        // empty; otherwise the stored lambda is reused.
        if (requesterChanged || effect === empty) {
            effect = FocusRequestLambda(focusRequester, null)
            impl.n0(effect)
        }
        impl.u(false)
        n0.c0_2.e(Unit, effect as Function2<Any?, Any?, Any?>, impl)

        // Completion action, recreated whenever one of its captured values changes.
        val keys = arrayOf<Any?>(viewModel, errorState, title, loadingState)
        impl.b0(-568225417)
        var invalid = false
        // The non-short-circuit or keeps calling f after one key reports a change, so all four
        // keys are checked on every pass.
        for (key in keys) {
            invalid = invalid or impl.f(key)
        }
        var action = impl.F()
        if (invalid || action === empty) {
            action = CapturedAction(viewModel, title, errorState, loadingState, 16)
            impl.n0(action)
        }
        impl.u(false)
        val onDone = action as Function0<Any?>
        // ((flags shr 3) and 896) moves bits 10 to 12 into bits 7 to 9, while 14 and 112 keep bits
        // 1 to 6 and 3072 sets bits 10 and 11. For example, flags 0x1C0E gives 0x380 or 0xE or
        // 0xC00, which is 0xF8E.
        val flags = this.flags
        PinComposables.ConfirmPinInput(
            title, subtitle, viewModel, focusRequester, focusManager, onDone, impl,
            ((flags shr 3) and 896) or (flags and 14) or 3072 or (flags and 112)
        )
        // endLayout closes the box opened by startContent, so the caption is emitted outside the
        // weighted box.
        ComposeNodeUtils.endLayout(impl, false, true, false, false)

        impl.b0(1369751458)
        // Each theme local is read inside its own b0 and u(false) group, and the casts require
        // LocalSpacing and LocalTypography to provide AppSpacing and AppTypography.
        val spacing = impl.l(ThemeLocals.LocalSpacing) as AppSpacing
        impl.u(false)
        val padded = androidx.compose.foundation.layout.a_2.r(modifier, spacing.screenPadding)
        val disclosure = TextResource(R.string.pin_disclosure)
        impl.b0(-358737734)
        val typography = impl.l(ThemeLocals.LocalTypography) as AppTypography
        impl.u(false)
        AppTexts.Text(disclosure, padded, 0, false, 0, null, typography.caption, null, 0L, impl, 8, 444)
    }
}
