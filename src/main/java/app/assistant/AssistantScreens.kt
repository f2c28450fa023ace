/*
 * Provides the assistant's two composables: a screen and a conversation host. The screen remembers
 * the view model's UI state and launches a start-up effect. It adds a start lambda when the model
 * asks for it and a navigation call when the state holds a target, then lays out the themed
 * content. The conversation host obtains a ChatFragmentSpec through conversationStateSaver, keyed
 * on the config, and embeds its fragment through a view factory. Both composables end by storing,
 * on the current recompose scope if one exists, a lambda that captures the same arguments.
 */
package app.assistant

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.d0_2
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.android.R
import com.selvenia.us.feature.assistant.ui.screen.AssistantViewModel
import app.cards.ui.b0_2
import app.cards.ui.c0_2
import app.cards.ui.c2_2
import app.cards.ui.p3_2
import app.compose.screens.q0_2
import app.data2.f0_2
import app.ui4.j1_2

object AssistantScreens {
    /** Saves and restores the conversation state. */
    @JvmField
    val conversationStateSaver: v0.q_2

    init {
        val save = ConversationStateSaver(2)
        val restore = ConversationParamsMapper(1)
        val saveWrapper = v0.a_2(1, save)
        // Combines the save side (ConversationStateSaver) with the restore side
        // (ConversationParamsMapper, which rebuilds a spec from a saved map) into the single saver
        // used by AssistantConversation.
        conversationStateSaver = va0.c_2.V0(v0.b_2(1, restore), saveWrapper)
    }

    @JvmStatic
    fun AssistantScreen(
        activity: d0_2,
        navigator: oc.h_2,
        model: AssistantViewModel,
        source: String,
        composer: n0.m_2,
        changed: Int
    ) {
        val composerImpl = composer as b0_2
        // The slot holds the empty marker only before anything is stored, so model.uiState is
        // captured once and later recompositions reuse that same state object.
        var rememberedState: Any? = r.j_2.c(composerImpl, 109434865, -492369756)
        val empty = n0.l_2.b
        if (rememberedState === empty) {
            rememberedState = model.uiState
            composerImpl.n0(rememberedState)
        }
        composerImpl.u(false)
        val uiState = rememberedState as p3_2
        val screenContext = composerImpl.l(jd.b_2.a) as kc.a_2
        c0_2.e(ba0.u_2.a, AssistantStartEffect(screenContext, null), composerImpl)
        composerImpl.b0(1830701426)
        if (model.shouldStart()) {
            composerImpl.b0(511388516)
            // Recreates the effect only when the view model or the source changed.
            val inputsChanged = if (-1 - ((-1 - (if (composerImpl.f(model)) 1 else 0)) and (-1 - (if (composerImpl.f(source)) 1 else 0))) != 1) 0 else 1
            var startEffect: Any? = composerImpl.F()
            // A new start lambda is built and stored when an input changed or nothing is stored
            // yet; otherwise the stored lambda is passed again.
            if (inputsChanged != 0 || startEffect === empty) {
                startEffect = f0_2(25, model, source)
                composerImpl.n0(startEffect)
            }
            composerImpl.u(false)
            @Suppress("UNCHECKED_CAST")
            c0_2.f(startEffect as () -> Unit, composerImpl)
        }
        composerImpl.u(false)
        // Read on every recomposition; only a non-null navigationTarget adds the call that
        // receives navigator, the target and model.
        val navigationTarget = (uiState.getValue() as AssistantUiState).navigationTarget
        composerImpl.b0(1830701691)
        if (navigationTarget != null) {
            c0_2.f(es.s_2(navigator, navigationTarget, model, 22), composerImpl)
        }
        composerImpl.u(false)
        p7.g_2.q(composerImpl, 0)
        composerImpl.b0(1873806585)
        val theme = composerImpl.l(bh.p_2.a) as bh.e_2
        composerImpl.u(false)
        // Lays out the screen with a value from the theme and two remembered composable lambdas.
        // One renders content from uiState, model and screenContext, and the other uses uiState
        // and activity.
        f3_2.x(
            theme.b.a,
            null,
            null,
            kotlin.jvm.internal.i_2.m(composerImpl, -27053949, sd.d_2(uiState, model, changed, screenContext, 28)),
            null,
            null,
            kotlin.jvm.internal.i_2.m(composerImpl, 1272547813, j1_2(19, uiState, activity)),
            composerImpl,
            1575936,
            54
        )
        val scope: c2_2? = composerImpl.w()
        if (scope != null) {
            scope.d = q0_2(activity, navigator, model, source, changed, 29)
        }
    }

    @JvmStatic
    fun AssistantConversation(
        fragmentManager: FragmentManager,
        config: ConversationConfig,
        modifier: y0.p_2?,
        composer: n0.m_2,
        changed: Int,
        defaults: Int
    ) {
        var currentModifier = modifier
        val composerImpl = composer as b0_2
        composerImpl.c0(506688023)
        // Bit 4 of defaults marks the modifier argument as not supplied, so the default modifier
        // replaces whatever was passed.
        if ((4 and defaults) != 0) {
            currentModifier = y0.m_2.c
        }
        val welcomeMessage = id0.d_2.f0(R.string.assistant_welcome_message, composerImpl)
        val welcomeAction = id0.d_2.f0(R.string.assistant_welcome_action, composerImpl)
        composerImpl.b0(-843583729)
        // Passes config as the key input, conversationStateSaver for saving and restoring, and the
        // provider for building a first value; the result must be a ChatFragmentSpec or the cast
        // throws.
        val spec = p7.g_2.O(
            arrayOf<Any>(config),
            conversationStateSaver,
            null,
            ConversationFragmentProvider(welcomeMessage, config, welcomeAction, fragmentManager),
            composerImpl,
            4
        ) as ChatFragmentSpec
        composerImpl.u(false)
        // -1 - ((-1 - x) and (-1 - 6)) equals x or 6. For changed = 0x80: (0x80 shr 3) and 0x70 =
        // 0x10, and 0x10 or 6 = 0x16.
        l2.i_2.a(
            AssistantComposables.conversationViewFactory,
            currentModifier,
            null,
            bt.r_2(29, fragmentManager, spec),
            null,
            composerImpl,
            -1 - ((-1 - ((changed shr 3) and 0x70)) and (-1 - 6)),
            20
        )
        // Launches the attach effect with the same fragmentManager and spec that the view factory
        // call received.
        c0_2.e(ba0.u_2.a, ConversationAttachEffect(fragmentManager, spec, null), composerImpl)
        val scope: c2_2? = composerImpl.w()
        if (scope != null) {
            scope.d = rz.a0_2(fragmentManager, config, currentModifier, changed, defaults, 3)
        }
    }
}
