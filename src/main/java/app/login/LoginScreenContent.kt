/*
 * Builds a login screen as a composable three-argument lambda that receives padding, the composer
 * and change flags. It either skips the whole body or emits an outer column, with an optional
 * loading overlay, and an inner column holding a logo, two inputs, a primary and a secondary
 * button, an optional notice, a footer and an optional alert. Each read of screen state goes
 * through `uiState.value` cast to `ResolveResult`. Each callback except the footer's is remembered
 * and rebuilt only when one of its keys changes. One `focusRequester` is shared by the second
 * input's focus modifier and the secondary button's relocation modifier.
 */
package app.login

import actions.PairAction
import alertview.AlertContent
import async.TaskScope
import button.ButtonContent
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.KeySource
import com.selvenia.android.R
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import composeutil.ComposeInline
import dimens.Dimens
import dimens.DimensLocals
import app.analytics2.EventSender
import factory.ComposedFactory
import app.function.Function0
import app.function.Function1
import app.function.Function3
import handlers.TripleAction
import image.ImageContent
import kotlin.jvm.internal.Lambda
import lang.UnitValue
import layout.Arrangements
import layout.ColumnLayout
import layout.ColumnScopeImpl
import layout.InsetValues
import media.ImageSource
import modifiers.UiExtensions
import node.NodeOps
import relocation.IntoViewRequester
import res.Strings
import runtime.ComposerConstants
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.ObservedState
import runtime.UiComposer
import runtime.UiComposerImpl
import sections.SectionContent
import toolkit.Toolkit
import app.session14.Alignments
import app.session14.BaseModifier
import update.NodeUpdates

/**
 * Constructor values are captured once and read on every composition; `invoke` is called with
 * `(InsetValues, UiComposer, Int)`, and the casts at its top fail with `ClassCastException` if
 * other types arrive.
 */
class LoginScreenContent(
    val uiState: ObservedState,
    val viewModel: LoginViewModel,
    flags: Int,
    val formState: FormState,
    val scope: TaskScope,
    val focusRequester: IntoViewRequester,
    val seedColor: Long,
    val navigator: EventSender,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always returns `UnitValue.INSTANCE`, whether the body is skipped or emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as InsetValues
        val composer = p2 as UiComposer
        var changed = (p3 as Number).toInt()

        // Decode the obfuscated parameter name for the null check
        val seed = KeySource.seed()
        // Bitwise this is the complement of `seed XOR 0xe4b`, truncated to a `Short`, so the
        // rebuilt text depends on what `KeySource.seed()` returns at runtime.
        val key = ((-3660).inv() and seed or (seed.inv() and 0xe4b.inv())).toShort()
        val decoded = IntArray("9C".length)
        val cursor = CharCursor("9C")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val mask = key.toInt()
            // The expression subtracted is `length XOR mask`, so each character is shifted down by
            // its own index XORed with the key. The first character uses `0 XOR mask`, the second
            // `1 XOR mask`.
            decoded[length] = codec.charOf(codec.codeOf(ch) - (length.inv() and mask or (mask.inv() and length)))
            length++
        }
        // The rebuilt text is only used as the name passed along with `padding` to
        // `Toolkit.checkNotNullParameter`, and the loop leaves `length` equal to the source
        // length.
        Toolkit.checkNotNullParameter(padding, String(decoded, 0, length))

        // When the low slot bits for `padding` are 0 (unknown), the composer is asked. It sets 4
        // if `padding` differs from the stored value and 2 if it is the same.
        if ((changed and 14) == 0) {
            changed = changed or if ((composer as UiComposerImpl).changed(padding)) 4 else 2
        }
        // The body is skipped only when the bits under mask 91 equal exactly 18 and the composer
        // is skipping. For example, `changed = 2` gives `2 and 91 = 2`, which is not 18, so the
        // body runs.
        if ((changed and 91) == 18 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = BaseModifier.INSTANCE
            // `padding` is applied to the base modifier first, and the result is then wrapped by
            // `a_2.k` together with a value obtained from the composer.
            val columnModifier = androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding),
                androidx.compose.foundation.a_2.i(composer)
            )
            val start = Alignments.start
            val impl = composer as UiComposerImpl

            // ── Outer column ──
            impl.startReplaceableGroup(-483455358)
            val arrangement = Arrangements.top
            // Both columns use the same top arrangement and start alignment, so the outer and
            // inner measure policies are built from identical inputs.
            val measureRule = ColumnLayout.measurePolicy(arrangement, start, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap()
            val nodeFactory = NodeOps.constructor
            val content = androidx.compose.ui.layout.a_2.m(columnModifier)
            // Computed once and reused by the inner column's check. If the applier is not a
            // `NodeApplier`, `o0_2.b1()` is called and then a `NullPointerException` is thrown
            // before any node is started.
            val hasApplier = impl.applier is NodeApplier
            if (!hasApplier) {
                com.launchdarkly.sdk.android.o0_2.b1()
                throw NullPointerException()
            }
            impl.startReusableNode()
            // During insertion a new layout node is created from `NodeOps.constructor`; on
            // recomposition the existing node at this position is reused instead.
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasureRule = NodeOps.setMeasurePolicy
            // The measure policy and composition locals are pushed into the node through
            // `NodeUpdates.set` before the key hash, in the same order for both columns.
            NodeUpdates.set(impl, measureRule, setMeasureRule)
            val setLocals = NodeOps.setLocals
            NodeUpdates.set(impl, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, which avoids rewriting it on every recomposition.
            if (impl.inserting || !Toolkit.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeInline.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeInline.emitContent(0, content, NodeUpdater(impl), impl, 2058660585)
            impl.startReplaceableGroup(-2135439808)
            // The overlay and the following `o0_2.l` call are emitted only while `showLoading` is
            // true. The group opened just above is closed in either case, so group nesting is the
            // same both ways.
            if ((uiState.value as ResolveResult).showLoading) {
                Toolkit.LoadingOverlay(null, false, impl, 0, 3)
                com.launchdarkly.sdk.android.o0_2.l(false, impl, 0, 1)
            }
            impl.end(false)

            // ── Inner column ──
            val innerModifier = androidx.compose.foundation.layout.a_2.v(
                modifier, Toolkit.dimens(impl).medium, 0.0f, Toolkit.dimens(impl).medium, 0.0f, 10
            )
            impl.startReplaceableGroup(-483455358)
            val innerMeasureRule = ColumnLayout.measurePolicy(arrangement, start, impl)
            impl.startReplaceableGroup(-1323940314)
            val innerKeyHash = impl.compoundKeyHash
            val innerLocals = impl.currentCompositionLocalMap()
            val innerContent = androidx.compose.ui.layout.a_2.m(innerModifier)
            if (!hasApplier) {
                com.launchdarkly.sdk.android.o0_2.b1()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(impl, innerMeasureRule, setMeasureRule)
            NodeUpdates.set(impl, innerLocals, setLocals)
            if (impl.inserting || !Toolkit.areEqual(impl.rememberedValue(), innerKeyHash)) {
                ComposeInline.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            ComposeInline.emitContent(0, innerContent, NodeUpdater(impl), impl, 2058660585)
            // `columnScope` is reused below for the logo alignment, the notice and the footer.
            val columnScope = ColumnScopeImpl.INSTANCE
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifier, Toolkit.dimens(impl).large), impl, 0
            )

            // ── Logo ──
            ImageContent.Image(
                ImageSource(
                    Toolkit.images(impl).logo, null,
                    Strings.textOf(R.string.marcus_logo_content_desc, null, null, false, 14), 2
                ),
                com.selvenia.core.design.modifier.Modifiers.applySemantics(
                    columnScope.align(androidx.compose.foundation.layout.d_2.o(modifier, 58.0f, 40.0f), Alignments.centerHorizontally),
                    false,
                    LogoSemantics.INSTANCE
                ),
                null, null, 0.0f, null, impl, 0, 60
            )
            // The key 511388516 passed here is the same one used by the two-key remember groups
            // below.
            ComposeInline.spacerAndGroup(modifier, Toolkit.dimens(impl).small, impl, 0, 511388516)

            // ── Primary input ──
            val changedPrimary = impl.changed(viewModel) or impl.changed(uiState)
            var primaryHandler = impl.rememberedValue()
            val empty = ComposerConstants.empty
            // A new handler is built on first composition, when nothing is stored yet and the slot
            // holds `ComposerConstants.empty`, or when `viewModel` or `uiState` changed. Otherwise
            // the stored instance is reused.
            if (changedPrimary || primaryHandler === empty) {
                primaryHandler = StateInputHandler(viewModel, uiState, 0)
                impl.updateRememberedValue(primaryHandler)
            }
            impl.end(false)
            val onPrimaryChange = primaryHandler as Function1<*, *>
            var primaryEnabled = true
            val primaryFactory = ComposedFactory(1, onPrimaryChange)
            val noInspectorInfo = androidx.compose.ui.platform.s_2.z
            val primaryModifier = UiExtensions.composed(modifier, noInspectorInfo, primaryFactory)
            val primaryInput = formState.primaryInput
            // `primaryEnabled` needs both the form flag and the screen state to be enabled. If the
            // form flag is true and `ResolveResult.enabled` is false, `primaryEnabled` is false
            // while `primaryEditable` stays true.
            if (!formState.primaryInputEnabled || !(uiState.value as ResolveResult).enabled) {
                primaryEnabled = false
            }
            val primaryEditable = formState.primaryInputEnabled
            val primaryOptions = PrimaryInputOptions.INSTANCE
            // Each callback gets its own group with key 1157296644, keyed only on `viewModel`.
            // These groups must open and close in this order so stored values line up between
            // compositions.
            impl.startReplaceableGroup(1157296644)
            val changedPrimaryAction = impl.changed(viewModel)
            var primaryAction = impl.rememberedValue()
            if (changedPrimaryAction || primaryAction === empty) {
                primaryAction = ViewModelInputHandler(viewModel, 2)
                impl.updateRememberedValue(primaryAction)
            }
            impl.end(false)
            val onPrimaryAction = primaryAction as Function1<*, *>
            impl.startReplaceableGroup(1157296644)
            val changedPrimaryClick = impl.changed(viewModel)
            var primaryClick = impl.rememberedValue()
            if (changedPrimaryClick || primaryClick === empty) {
                primaryClick = ViewModelClickHandler(viewModel, 2)
                impl.updateRememberedValue(primaryClick)
            }
            impl.end(false)
            // The second and third remembered values go in as the action and click callbacks. The
            // editable flag is passed separately from the combined enabled flag.
            com.launchdarkly.sdk.android.o0_2.m(
                primaryInput, primaryEnabled, primaryEditable, primaryModifier, 6, primaryOptions,
                onPrimaryAction, primaryClick as Function0<*>, impl, 221184
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifier, Toolkit.dimens(impl).medium), impl, 0
            )

            // ── Secondary input ──
            val requester = focusRequester
            // The same `requester` is later attached to the secondary button through a relocation
            // modifier, linking focus on this input to that button.
            val focusModifier = androidx.compose.ui.focus.a_2.v(modifier, PairAction(15, scope, requester))
            impl.startReplaceableGroup(511388516)
            val changedSecondary = impl.changed(viewModel) or impl.changed(uiState)
            var secondaryHandler = impl.rememberedValue()
            if (changedSecondary || secondaryHandler === empty) {
                secondaryHandler = StateInputHandler(viewModel, uiState, 1)
                impl.updateRememberedValue(secondaryHandler)
            }
            impl.end(false)
            val onSecondaryChange = secondaryHandler as Function1<*, *>
            val secondaryModifier = UiExtensions.composed(focusModifier, noInspectorInfo, ComposedFactory(1, onSecondaryChange))
            val secondaryInput = formState.secondaryInput
            val secondaryEnabled = formState.secondaryInputEnabled
            // Unlike the primary input, the enabled value here comes only from screen state, and
            // the form's own flag is passed as its own argument.
            val enabled = (uiState.value as ResolveResult).enabled
            impl.startReplaceableGroup(511388516)
            val changedSecondaryAction = impl.changed(viewModel) or impl.changed(formState)
            var secondaryAction = impl.rememberedValue()
            if (changedSecondaryAction || secondaryAction === empty) {
                secondaryAction = PairAction(14, viewModel, formState)
                impl.updateRememberedValue(secondaryAction)
            }
            impl.end(false)
            val onSecondaryAction = secondaryAction as Function1<*, *>
            impl.startReplaceableGroup(1618982084)
            // `submit` is rebuilt when any of `viewModel`, `formState` or `uiState` changes,
            // because the `TripleAction` captures all three.
            val changedSubmit = impl.changed(viewModel) or impl.changed(formState) or impl.changed(uiState)
            var submit = impl.rememberedValue()
            if (changedSubmit || submit === empty) {
                submit = TripleAction(viewModel, formState, uiState, 16)
                impl.updateRememberedValue(submit)
            }
            impl.end(false)
            com.launchdarkly.sdk.android.o0_2.F(
                secondaryInput, secondaryModifier, 0, secondaryEnabled, enabled, null,
                onSecondaryAction, submit as Function0<*>, impl, 0, 36
            )

            // ── Primary button ──
            val primaryButton = (ComposeInline.spacerAndRead(modifier, Toolkit.dimens(impl).medium, impl, 0, uiState) as ResolveResult).primaryButton
            impl.startReplaceableGroup(1157296644)
            val changedButton = impl.changed(viewModel)
            var buttonClick = impl.rememberedValue()
            if (changedButton || buttonClick === empty) {
                buttonClick = ViewModelClickHandler(viewModel, 3)
                impl.updateRememberedValue(buttonClick)
            }
            impl.end(false)
            ButtonContent.PrimaryButton(
                primaryButton, buttonClick as Function0<*>, null, Toolkit.styles(impl).primary,
                (uiState.value as ResolveResult).enabled, null, false, impl, 0, 100
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifier, Toolkit.dimens(impl).extraLarge), impl, 0
            )

            // ── Secondary button ──
            val relocationModifier = androidx.compose.foundation.relocation.a_2.a(modifier, requester)
            val secondaryButton = (uiState.value as ResolveResult).secondaryButton
            // `seedColor` is boxed into the key array, and the loop compares each of the four
            // entries. The bound 4 must match the array size, or keys are skipped or the index
            // overflows.
            val keys = arrayOf<Any?>(viewModel, seedColor, uiState, formState)
            impl.startReplaceableGroup(-568225417)
            var keysChanged = false
            for (index in 0 until 4) {
                keysChanged = keysChanged or impl.changed(keys[index])
            }
            var secondaryClick = impl.rememberedValue()
            if (keysChanged || secondaryClick === empty) {
                // `SubmitHandler` captures all four key values, so any change to one of them
                // yields a fresh handler.
                secondaryClick = SubmitHandler(viewModel, seedColor, formState, uiState)
                impl.updateRememberedValue(secondaryClick)
            }
            impl.end(false)
            com.launchdarkly.sdk.android.o0_2.y(relocationModifier, secondaryButton, secondaryClick as Function0<*>, impl, 0)

            // ── Notice ──
            impl.startReplaceableGroup(1369751458)
            val dimensLocal = DimensLocals.localDimens
            // Dimensions are read from the composition local inside a dedicated group. The notice,
            // footer and alert sections each repeat this read.
            val noticeDimens = impl.consume(dimensLocal) as Dimens
            impl.end(false)
            val notice = (ComposeInline.spacerAndRead(modifier, noticeDimens.medium, impl, 0, uiState) as ResolveResult).notice
            impl.startReplaceableGroup(-1996451829)
            // The group with key -1996451829 is opened and closed whether or not a notice exists,
            // so group structure stays stable as the notice appears or disappears.
            if (notice != null) {
                impl.startReplaceableGroup(1157296644)
                val changedNotice = impl.changed(viewModel)
                var noticeHandler = impl.rememberedValue()
                if (changedNotice || noticeHandler === empty) {
                    noticeHandler = ViewModelInputHandler(viewModel, 1)
                    impl.updateRememberedValue(noticeHandler)
                }
                impl.end(false)
                UiExtensions.Message(columnScope, notice, noticeHandler as Function1<*, *>, impl, 6)
            }
            impl.end(false)

            // ── Footer ──
            impl.startReplaceableGroup(1369751458)
            val footerDimens = impl.consume(dimensLocal) as Dimens
            impl.end(false)
            SectionContent.render(
                columnScope,
                (ComposeInline.spacerAndRead(modifier, footerDimens.large, impl, 0, uiState) as ResolveResult).footer,
                TrackedHandler(navigator, viewModel, 2),
                impl,
                6
            )
            ComposeInline.closeGroups(impl, false, true, false, false)

            // ── Alert ──
            impl.startReplaceableGroup(1369751458)
            val alertDimens = impl.consume(dimensLocal) as Dimens
            impl.end(false)
            val alert = (ComposeInline.spacerAndRead(modifier, alertDimens.extraLarge, impl, 0, uiState) as ResolveResult).alert
            impl.startReplaceableGroup(18006214)
            // The alert and its remembered dismissal handler are emitted only when `alert` is
            // non-null. The handler slot therefore exists only in compositions where an alert is
            // shown.
            if (alert != null) {
                impl.startReplaceableGroup(1157296644)
                val changedAlert = impl.changed(viewModel)
                var alertHandler = impl.rememberedValue()
                if (changedAlert || alertHandler === empty) {
                    alertHandler = ViewModelInputHandler(viewModel, 3)
                    impl.updateRememberedValue(alertHandler)
                }
                impl.end(false)
                AlertContent.Alert(alert, alertHandler as Function1<*, *>, null, false, impl, 0, 12)
            }
            ComposeInline.closeGroups(impl, false, false, true, false)
            impl.end(false)
        }

        return UnitValue.INSTANCE
    }
}
