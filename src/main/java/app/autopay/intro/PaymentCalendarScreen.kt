/*
 * Renders the payment-calendar intro body as a column inside the padding given by its scaffold: an
 * image, a gap, then a title, subtitle and description read from the observed
 * PaymentCalendarUiState. invoke first merges the padding's change state into the caller's mask
 * and skips the whole body when nothing relevant changed. Otherwise it opens replaceable groups,
 * creates or reuses the column node, pushes measure policy, composition locals and key hash into
 * it, and emits the children. The body ends with one ComposeHelpers.endLayout call after the three
 * started groups and the reusable node, so those start calls and that final call belong together.
 */
package app.autopay.intro

import column.Arrangements
import column.ColumnPolicies
import column.ContentPadding
import com.selvenia.android.R
import helpers.ComposeHelpers
import imaging.AppImage
import kotlin.jvm.internal.Lambda
import media.DrawableSource
import modifier.Alignments
import modifier.BaseModifier
import nodes.NodeUpdater
import runtime.DefaultUiComposer
import runtime.ObservedState
import runtime.UiApplier
import runtime.UiComposer
import runtime.UpdaterScope
import textstyle.TextAlignValue
import textui.AppText
import theme.UiKit
import uinode.NodeOps

/**
 * Holds the observed state whose value is cast to PaymentCalendarUiState on each composition. The
 * Lambda arity of 3 matches the padding, composer and change-mask parameters of Function3.
 */
class PaymentCalendarContent(@JvmField val uiState: ObservedState<*>) : Lambda<Unit>(3),
    Function3<ContentPadding, UiComposer, Int, Unit> {

    override fun invoke(padding: ContentPadding, composer: UiComposer, changed: Int) {
        // Change mask: the padding is compared only when the caller left its bits unset
        val dirty = if ((changed and 14) == 0) {
            // Bit value 4 marks the padding as changed and 2 as unchanged. For example, changed =
            // 0 with an equal padding yields dirty = 2.
            changed or (if ((composer as DefaultUiComposer).changed(padding)) 4 else 2)
        } else {
            changed
        }
        // Mask 91 drops bit value 4, so the body is skipped only when the masked bits equal 18 and
        // the composer allows skipping. With dirty = 18 (unchanged padding plus bit 16 from the
        // caller) the test passes. With dirty = 20 the masked value is 16, so the column is
        // recomposed.
        if ((dirty and 91) == 18 && (composer as DefaultUiComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = BaseModifier.EMPTY
            // The column modifier starts from the empty base, applies the scaffold padding and the
            // medium dimension from UiKit, and combines them with a value obtained from the
            // composer.
            val columnModifier = androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(base), padding),
                    UiKit.dimensions(composer).medium
                ),
                androidx.compose.foundation.a_2.i(composer)
            )
            val horizontalAlignment = Alignments.start
            val impl = composer as DefaultUiComposer
            impl.startReplaceableGroup(-483455358)
            // Children are stacked from the top and aligned to the start edge.
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, horizontalAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val factory = NodeOps.factory
            val content = androidx.compose.ui.layout.a_2.m(columnModifier)
            // Node emission requires the composer's applier to be a UiApplier. Any other applier
            // ends in a NullPointerException before a node is started.
            if (impl.applier !is UiApplier) {
                com.launchdarkly.sdk.android.o0_2.b1()
                throw NullPointerException()
            }
            impl.startReusableNode()
            // On first insertion a fresh node is built from NodeOps.factory. On recomposition the
            // node already at this position is reused, and the NodeUpdater calls then push the
            // current policy and locals into it.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(impl, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids rewriting it on every recomposition.
            if (impl.inserting || !UiKit.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            // Applies the column modifier's content inside an UpdaterScope before the children
            // group opens.
            content.compose(UpdaterScope(impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            // The image is sized by the icon-size dimension with medium spacing, and is followed
            // by a gap of the large dimension.
            AppImage.render(
                DrawableSource(R.drawable.jazz_payment_calendar, null, null, 6),
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.n(base, UiKit.dimensions(impl).iconSize),
                    UiKit.dimensions(impl).medium
                ),
                null, null, 0.0f, null, impl, 0, 60
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(base, UiKit.dimensions(impl).large),
                impl, 0
            )
            // All three texts use text-align value 3. The title uses headline typography with the
            // primary text colour, and the other two use body typography with the secondary
            // colour.
            val state = this.uiState
            AppText.show(
                (state.value as PaymentCalendarUiState).content.title, null, 0, false, 0, null,
                UiKit.typography(impl).headline, TextAlignValue(3), UiKit.colors(impl).text.primary, impl, 0, 62
            )
            // The subtitle and description read their state through ComposeHelpers.spacedValue
            // with the medium dimension. Its result is cast to PaymentCalendarUiState, so a value
            // of any other type throws ClassCastException here.
            AppText.show(
                (ComposeHelpers.spacedValue(base, UiKit.dimensions(impl).medium, impl, 0, state) as PaymentCalendarUiState).content.subtitle,
                null, 0, false, 0, null,
                UiKit.typography(impl).body, TextAlignValue(3), UiKit.colors(impl).text.secondary, impl, 0, 62
            )
            AppText.show(
                (ComposeHelpers.spacedValue(base, UiKit.dimensions(impl).medium, impl, 0, state) as PaymentCalendarUiState).content.description,
                null, 0, false, 0, null,
                UiKit.typography(impl).body, TextAlignValue(3), UiKit.colors(impl).text.secondary, impl, 0, 62
            )
            ComposeHelpers.endLayout(impl, false, true, false, false)
        }
    }
}
