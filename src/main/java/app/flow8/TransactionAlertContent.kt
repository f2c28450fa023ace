/*
 * Draws one of three Compose pieces of the transaction-alerts screen from a
 * TransactionAlertViewModel and a holder whose value is the current TransactionAlertState, with
 * kind choosing the piece. Kind 0 draws the header, whose back action is TransactionAlertActions
 * with kind 1 and so sends DefaultKind. Kind 1 shows the consent dialog only while no message is
 * set. Other kinds lay out the body column of illustration, title, description and toggle,
 * followed by an overlay box that carries the message when one is set. Each callback comes back
 * from impl.F() and is rebuilt only when impl.f reports true for its keys or the returned value is
 * the empty marker.
 */
package app.flow8

import app.actions.ModelAction
import app.reflect.type.Artwork
import app.callbacks.ModelCallback
import app.consent.ConsentDialogs
import app.dialogs.DialogScope
import app.scaffold.ScaffoldScope
import app.surfaces.Surfaces
import app.text.TextFactory
import app.theme.AppTheme
import app.typography.Texts
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.us.feature.savings.ui.screens.preferences.TransactionAlertViewModel
import app.flow7.j1_2
import app.cards.ui.b0_2
import app.cards.ui.p3_2
import app.layout5.e1_2

class TransactionAlertContent : kotlin.jvm.internal.k_2<Any?>, oa0.o_2<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch of t: 0 is the header, 1 the consent dialog, and any other value the
     * body.
     */
    @JvmField
    val kind: Int

    @JvmField
    val model: TransactionAlertViewModel

    /**
     * Read through value on every pass; topBar, message, enabled, showIllustration, title,
     * description and toggle all come from it.
     */
    @JvmField
    val state: p3_2<TransactionAlertState>

    /**
     * unusedKind is ignored and kind is fixed at 0, so this constructor can only build the header
     * variant.
     */
    constructor(model: TransactionAlertViewModel, unusedKind: Int, state: p3_2<TransactionAlertState>) : super(3) {
        this.kind = 0
        this.model = model
        this.state = state
    }

    /**
     * Takes kind as given; unusedFlag is never stored.
     */
    constructor(
        model: TransactionAlertViewModel,
        state: p3_2<TransactionAlertState>,
        unusedFlag: Int,
        kind: Int
    ) : super(3) {
        this.kind = kind
        this.model = model
        this.state = state
    }

    /**
     * Each branch casts scope to its own type (ScaffoldScope, DialogScope or e1_2) and composer to
     * b0_2, so a mismatched caller fails with ClassCastException.
     */
    override fun t(scope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = ba0.u_2.a
        val empty = n0.l_2.b
        when (kind) {
            0 -> {
                val scaffoldScope = scope as ScaffoldScope
                val current = composer as n0.m_2
                (changed as Number).toInt()
                val topBar = state.value.topBar
                val impl = current as b0_2
                impl.b0(1157296644)
                val modelChanged = impl.f(model)
                var onBack = impl.F()
                // A new back action is built only if impl.f(model) is true or impl.F() returned
                // the empty marker; otherwise the earlier instance is passed on to Artwork.Header.
                if (modelChanged || onBack === empty) {
                    onBack = TransactionAlertActions(model, 1)
                    impl.n0(onBack)
                }
                impl.u(false)
                Artwork.Header(scaffoldScope, topBar, onBack as oa0.a_2<*>, null, false, impl, 8, 12)
                return unit
            }
            1 -> {
                val dialogScope = scope as DialogScope
                val current = composer as n0.m_2
                (changed as Number).toInt()
                // A null message is the only case that draws the dialog; with a message set this
                // branch draws nothing, and the body branch shows the message overlay instead.
                if (state.value.message == null) {
                    val enabled = state.value.enabled
                    val impl = current as b0_2
                    impl.b0(511388516)
                    // Uses or rather than ||, so impl.f runs for both model and state even when
                    // the first is true; the confirm action captures both.
                    val confirmChanged = impl.f(model) or impl.f(state)
                    var onConfirm = impl.F()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = ModelAction(7, model, state)
                        impl.n0(onConfirm)
                    }
                    impl.u(false)
                    val confirmAction = onConfirm as oa0.a_2<*>
                    impl.b0(1157296644)
                    val dismissChanged = impl.f(model)
                    var onDismiss = impl.F()
                    if (dismissChanged || onDismiss === empty) {
                        // Dismissing sends DefaultKind, because kind 2 reaches the else branch of
                        // dispatch.
                        onDismiss = TransactionAlertActions(model, 2)
                        impl.n0(onDismiss)
                    }
                    impl.u(false)
                    ConsentDialogs.ShowConsentDialog(dialogScope, enabled, confirmAction, onDismiss as oa0.a_2<*>, impl, 8)
                }
                return unit
            }
            else -> {
                val contentPadding = scope as e1_2
                val current = composer as n0.m_2
                val changedFlags = (changed as Number).toInt()
                var dirty = changedFlags
                // contentPadding is checked only when the caller's flags leave bits 1 to 3 clear,
                // adding 4 when impl.f reports true and 2 otherwise.
                if ((changedFlags and 0xe) == 0) {
                    dirty = changedFlags or if ((current as b0_2).f(contentPadding)) 4 else 2
                }
                // Nothing this group reads has changed: skip recomposition.
                if ((dirty and 91) == 18) {
                    // For example, changedFlags 16 with impl.f false gives dirty 18, which passes
                    // the mask test, while changedFlags 0 gives dirty 2 and always runs the body;
                    // even after a pass, skipping needs skipping.C() to be true.
                    val skipping = current as b0_2
                    if (skipping.C()) {
                        skipping.V()
                        return unit
                    }
                }
                val companion = y0.m_2.c
                val columnModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.a_2.q(companion, contentPadding),
                        AppTheme.spacing(current).medium,
                        0.0f,
                        2
                    )
                )
                val impl = current as b0_2
                impl.b0(-483455358)
                val columnMeasure = z.b0_2.a(z.m_2.c, y0.a_2.n, impl)
                impl.b0(-1323940314)
                val columnHash = impl.N
                val columnLocals = impl.o()
                val nodeFactory = s1.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                // Computed once and reused for the overlay box; when false, o0_2.b1() is called
                // and a NullPointerException is thrown before any node call.
                val hasApplier = impl.a is n0.e_2
                if (!hasApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                val setMeasurePolicy = s1.l_2.g
                j1_2.y(impl, columnMeasure, setMeasurePolicy)
                val setLocals = s1.l_2.f
                j1_2.y(impl, columnLocals, setLocals)
                val setHash = s1.l_2.j
                // j.e_2.t receives the hash only when impl.M is true or impl.F() differs from
                // columnHash.
                if (impl.M || impl.F() != columnHash) {
                    j.e_2.t(columnHash, impl, columnHash, setHash)
                }
                j.e_2.x(impl, columnContent, impl, 0, 2058660585)
                // With showIllustration, the illustration comes first and is followed by an
                // element sized with the medium spacing; without it, only an element sized with
                // the large spacing is emitted. Each branch uses its own b0 key.
                if (state.value.showIllustration) {
                    impl.b0(-920585240)
                    AppTheme.Illustration(null, false, impl, 0, 3)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.v(companion, 0.0f, AppTheme.spacing(impl).medium, 0.0f, 0.0f, 13),
                        impl,
                        0
                    )
                    impl.u(false)
                } else {
                    impl.b0(-920585120)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.v(companion, 0.0f, AppTheme.spacing(impl).large, 0.0f, 0.0f, 13),
                        impl,
                        0
                    )
                    impl.u(false)
                }
                // The title uses title typography with the primary text colour, and the
                // description below uses body typography with the secondary colour.
                Texts.RefreshContent(
                    state.value.title, null, 0, false, 0, null, AppTheme.typography(impl).title, null,
                    AppTheme.colors(impl).text.primary, impl, 0, 190
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.a_2.v(companion, 0.0f, AppTheme.spacing(impl).small, 0.0f, 0.0f, 13),
                    impl,
                    0
                )
                Texts.RefreshContent(
                    state.value.description, null, 0, false, 0, null, AppTheme.typography(impl).body, null,
                    AppTheme.colors(impl).text.secondary, impl, 0, 190
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.a_2.v(companion, 0.0f, AppTheme.spacing(impl).medium, 0.0f, 0.0f, 13),
                    impl,
                    0
                )
                // The toggle callback is ModelCallback(9, model, state), rebuilt under the same
                // rule as the dialog's confirm action, with both checks always running.
                val toggle = state.value.toggle
                impl.b0(511388516)
                val toggleChanged = impl.f(model) or impl.f(state)
                var onToggle = impl.F()
                if (toggleChanged || onToggle === empty) {
                    onToggle = ModelCallback(9, model, state)
                    impl.n0(onToggle)
                }
                impl.u(false)
                TextFactory.ToggleRow(toggle, null, onToggle as oa0.k_2<*, *>, false, null, null, false, impl, 0, 122)
                j.e_2.z(impl, false, true, false, false)
                val message = state.value.message
                // Emitted after the column has been closed, and only for a non-null message: a box
                // in the theme's overlay surface colour that holds the message in a
                // SurfaceWithIndication with medium spacing.
                if (message != null) {
                    val overlayModifier = androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(companion),
                        AppTheme.colors(impl).surface.overlay,
                        d1.f0_2.a
                    )
                    val center = y0.a_2.f
                    impl.b0(733328855)
                    val boxMeasure = z.v_2.c(center, false, impl)
                    impl.b0(-1323940314)
                    val boxHash = impl.N
                    val boxLocals = impl.o()
                    val boxContent = androidx.compose.ui.layout.a_2.m(overlayModifier)
                    if (!hasApplier) {
                        o0_2.b1()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.M) {
                        impl.n(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    j1_2.y(impl, boxMeasure, setMeasurePolicy)
                    j1_2.y(impl, boxLocals, setLocals)
                    if (impl.M || impl.F() != boxHash) {
                        j.e_2.t(boxHash, impl, boxHash, setHash)
                    }
                    j.e_2.x(impl, boxContent, impl, 0, 2058660585)
                    Surfaces.SurfaceWithIndication(
                        message,
                        androidx.compose.foundation.layout.a_2.r(companion, AppTheme.spacing(impl).medium),
                        false,
                        null,
                        impl,
                        0,
                        12
                    )
                    j.e_2.z(impl, false, true, false, false)
                }
                return unit
            }
        }
    }
}
