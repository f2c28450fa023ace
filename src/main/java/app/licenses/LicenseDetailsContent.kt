/*
 * Renders the two composable parts of the license details screen, with the part chosen by the
 * constructor used. Mode 0 shows the error text from the held MenuItemHolder, with a click handler
 * that dispatches FirstChoice through LicenseDetailsActions. Mode 1 pads the content by the given
 * padding values and shows the details list with a ScreenEventLambda handler. In both modes the
 * handler comes from F(). A new one is built and passed to n0 only when f reports a changed input
 * or F() returns the empty marker.
 */
package app.licenses

import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.details.DependencyLicenseDetailsViewModel

import app.dispatch.ResolveResult
import app.data2.ScreenEventLambda
import app.ids.FloatTuple
import app.ids.ThemeLocals
import app.io2.Measurer
import app.coroutine.Lists
import app.cards.ui.b0_2
import app.cards.ui.p3_2
import app.layout5.e1_2

class LicenseDetailsContent private constructor(
    private val mode: Int,
    private val viewModel: DependencyLicenseDetailsViewModel,
    private val stateHolder: p3_2<*>
) : (Any?, Any?, Any?) -> Any? {

    // The argument order selects the mode; the int argument itself is not used.
    constructor(
        viewModel: DependencyLicenseDetailsViewModel,
        unusedMode: Int,
        stateHolder: p3_2<*>
    ) : this(0, viewModel, stateHolder)

    constructor(
        viewModel: DependencyLicenseDetailsViewModel,
        stateHolder: p3_2<*>,
        unusedMode: Int
    ) : this(1, viewModel, stateHolder)

    override fun invoke(
        receiver: Any?,
        composer: Any?,
        changedFlags: Any?
    ): Any? {
        // Each mode compares the value from F() against this marker to tell when no handler has
        // been stored yet.
        val empty = n0.l_2.b

        when (mode) {
            0 -> {
                val measurer = receiver as Measurer
                val composerValue = composer as n0.m_2
                (changedFlags as Number).toInt()

                // The cast requires stateHolder to hold a MenuItemHolder and throws otherwise.
                val state = stateHolder.value as MenuItemHolder
                val errorText = state.text

                val composerImpl = composerValue as b0_2
                // Every b0 call in this class is paired with a u(false) before the next step,
                // bracketing each handler lookup.
                composerImpl.b0(1157296644)
                val changed = composerImpl.f(viewModel)
                var onClick = composerImpl.F()
                if (changed || onClick == empty) {
                    onClick = LicenseDetailsActions(viewModel, 1)
                    composerImpl.n0(onClick)
                }
                composerImpl.u(false)

                ResolveResult.content(
                    measurer,
                    errorText,
                    onClick as () -> Unit,
                    null,
                    false,
                    composerImpl,
                    8,
                    12
                )
                return Unit
            }

            else -> {
                val paddingValues = receiver as e1_2
                val composerValue = composer as n0.m_2
                var changed = (changedFlags as Number).toInt()

                // When the low bits of changedFlags are zero, they are filled in from
                // f(paddingValues): 4 if it returns true, 2 otherwise.
                if ((0xe and changed) == 0) {
                    changed = changed or (if ((composerValue as b0_2).f(paddingValues)) 4 else 2)
                }
                // The body stops after V() only when the masked flags equal 18 and C() returns
                // true. For example, incoming flags of 16 plus a 2 from above give 18 and allow
                // the stop. A 4 instead gives 20, and 20 and 91 is 16, so the body runs.
                if ((changed and 91) == 18) {
                    val skipComposer = composerValue as b0_2
                    if (skipComposer.C()) {
                        skipComposer.V()
                        return Unit
                    }
                }

                val content = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(y0.m_2.c),
                    paddingValues
                )

                val composerImpl = composerValue as b0_2
                composerImpl.b0(1369751458)
                // The cast assumes ThemeLocals.localSecond yields a FloatTuple, whose value3
                // becomes the second argument to a_2.t.
                val screenInsets = composerImpl.l(ThemeLocals.localSecond) as FloatTuple
                composerImpl.u(false)

                val contentPlacement = androidx.compose.foundation.layout.a_2.t(
                    content,
                    screenInsets.value3,
                    0.0f,
                    2
                )

                val state = stateHolder.value as MenuItemHolder

                composerImpl.b0(511388516)
                val viewModelChanged = composerImpl.f(viewModel)
                val stateChanged = composerImpl.f(stateHolder)
                var onEvent = composerImpl.F()
                // The handler is rebuilt when either the view model or stateHolder changes,
                // because ScreenEventLambda is built from both.
                if (viewModelChanged || stateChanged || onEvent == empty) {
                    onEvent = ScreenEventLambda(13, viewModel, stateHolder)
                    composerImpl.n0(onEvent)
                }
                composerImpl.u(false)

                // The list receives the MenuItemHolder read earlier in this call, not a later
                // value.
                Lists.detailsList(
                    state,
                    onEvent as () -> Unit,
                    contentPlacement,
                    composerImpl,
                    0,
                    0
                )
                return Unit
            }
        }
    }
}
