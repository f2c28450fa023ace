/*
 * Renders one of many composable bodies, chosen by an integer tag, from a fixed set of four
 * untyped slots plus a changed-flags word. The constructors fill those slots in different orders.
 * Three of them hard-wire a tag; the other two take the tag from the caller. invoke unboxes the
 * changed value and calls render. render then casts the slots back to whatever types the selected
 * branch needs. Some branches build layout nodes inline: an alpha-animated box, a column holding a
 * row, padded boxes, themed surfaces, a four-box slot layout and an OTP input row. The rest
 * forward the slots to screen-level composables. A branch only works when the object was built
 * with the slot order that branch reads, so tags and slot layouts must be changed together.
 */
package app.compose.screens

import accountdetails.AccountDetailsComposables
import accountlambdas.AccountDetailsActionLambda
import accountlambdas.AccountDetailsContentLambda
import accountlambdas.AccountDetailsStaticLambda
import accountmodel.AccountDetails
import accountmodel.AccountInfo
import accountmodel.AccountSummary
import android.content.Context
import androidx.compose.material3.c8_2
import androidx.compose.material3.u1_2
import androidx.compose.ui.platform.o2_2
import assistant.AssistantComposables
import autopay.AutoPayState
import autopaydisable.AutoPayDisableComposables
import autopayreview.AutoPayReviewComposables
import banner.BannerContent
import banner.BannerSpacing
import card.CardContentLambda
import card.CardDefaults
import carddetails.CardDetailsState
import cardlist.CardListState
import cards.CardComposables
import cardsummary.CardSummary
import cardtheme.CardColors
import cardtheme.CardThemeLocals
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.k3_2
import com.selvenia.core.design.modifier.DesignModifiers
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.autopay.disable.AutoPayDisableViewModel
import com.selvenia.feature.cards.ui.screens.autopay.review.AutoPayReviewViewModel
import com.selvenia.feature.cards.ui.screens.details.JazzCardDetailsViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import com.selvenia.feature.cards.ui.screens.payment.scheduledpayment.ScheduledPaymentViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.cardreported.JazzReportCardReportedViewModel
import com.selvenia.poc.feature.accounts.ui.screens.marketingtile.MarketingTilesViewModel
import com.selvenia.poc.feature.login.ui.screens.otpverify.OtpViewModel
import com.selvenia.us.feature.assistant.ui.screen.AssistantViewModel
import content.ContentItem
import designsystem.ButtonSpec
import designsystem.DesignComponents
import designsystem.HeaderSpec
import dimens.Dimensions
import events.EventHandler
import otp.OtpEffectLambda
import otp.OtpUiState
import otpcallbacks.OtpCallbackLambda
import outline.ComposeOutlines
import payment.PaymentState
import reportcard.ReportedCardState
import routing.Router
import rowcontent.RowContentLambda
import scaffold.ScreenScaffoldState
import scheduledpayment.ScheduledPaymentState
import sections.SectionComposables
import shared.SharedComposables
import sheet.SheetState
import sheetcontent.SheetContentLambda
import sheettheme.SheetColors
import sheettheme.SheetThemeLocals
import spacing.Spacing
import spacing.SpacingLocals
import app.reflect2.CharCodec
import textcodec.CodePointReader
import textcodec.Decoder
import textcodec.KeyTable
import textcodec.LabelSeed
import textcodec.LayoutIdSeed
import textcodec.LayoutKeySeed
import textcodec.TrailingSeed
import tiles.TileComposables
import tiles.TileModel

/**
 * Composable lambda shared by several screens; [tag] picks the body that [render] runs.
 */
class ScreenContentLambda2 : kotlin.jvm.internal.k_2, oa0.n_2 {

    /**
     * Selects the branch in render. Tags 0 through 28 each have their own branch. Any other value,
     * including negatives, falls through to the assistant content branch.
     */
    @JvmField
    val tag: Int

    /**
     * The meaning of this slot depends on tag. For example, it holds the animated transition for
     * tag 0, the primary slot content for tag 12 and the view model for tags 13 and 28.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val changedFlags: Int

    /**
     * The first constructor puts its event handler here. Branches such as 13 then cast this slot
     * back to EventHandler.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, changedFlags: Int, events: EventHandler?, fourth: Any?, tag: Int) : super(2) {
        // The parameter order differs from the field order. The fifth argument goes to fourth and
        // the third argument, the event handler, goes to third. Callers must pass values in
        // constructor order, not field order.
        this.tag = tag
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
        this.third = events
        this.fourth = fourth
    }

    /**
     * This general form stores the slots in field order, with a caller-chosen tag. Most forwarding
     * branches (14 to 27 and the fallback) are reached through this constructor or the one above.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, tag: Int) : super(2) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * Tag 12 reads leading content from fourth, primary from first, secondary from second and
     * trailing from third. That is why leadingContent is stored in fourth instead of first.
     * Reordering these assignments would feed the wrong lambda into each box.
     */
    constructor(
        leadingContent: oa0.o_2?,
        changedFlags: Int,
        primaryContent: oa0.o_2?,
        secondaryContent: oa0.o_2?,
        trailingContent: oa0.o_2?,
    ) : super(2) {
        this.tag = 12
        this.fourth = leadingContent
        this.changedFlags = changedFlags
        this.first = primaryContent
        this.second = secondaryContent
        this.third = trailingContent
    }

    /**
     * Fixes tag 0. The transition goes in first, the spec in second, the state to compare against
     * in third and the content lambda in fourth.
     */
    constructor(transition: r.t1_2?, changedFlags: Int, spec: r.d0_2?, targetState: Any?, content: oa0.o_2?) : super(2) {
        this.tag = 0
        this.first = transition
        this.changedFlags = changedFlags
        this.second = spec
        this.third = targetState
        this.fourth = content
    }

    /**
     * Fixes tag 5. Branch 5 calls the lambda with (third, second, fourth). The constructor takes
     * third before second so both orders line up with the call.
     */
    constructor(lambda: u0.a_2?, third: Any?, second: Any?, fourth: Any?, changedFlags: Int) : super(2) {
        this.tag = 5
        this.first = lambda
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * Fixes tag 9. Branch 9 passes padding, sheet state, changedFlags and the content lambda on to
     * SheetContentLambda, and applies first as the outer modifier.
     */
    constructor(modifier: y0.p_2?, padding: z.e1_2?, sheetState: SheetState?, changedFlags: Int, content: oa0.o_2?) : super(2) {
        this.tag = 9
        this.first = modifier
        this.second = padding
        this.third = sheetState
        this.changedFlags = changedFlags
        this.fourth = content
    }

    /**
     * Reads slots according to tag and emits the composition for that branch. changed is the
     * per-call flags word from invoke; changedFlags is the word captured at construction. Branches
     * that build layouts inline open and close their groups in a fixed order, so adding or
     * removing a call inside a branch must keep every opened group closed before return.
     */
    fun render(composer: n0.m_2, changed: Int) {
        // These values are shared across several branches: box alignment, the comparison marker
        // for cached slots, a zero flags word, vertical centering and the base modifier the
        // layouts start from.
        val boxAlignment = y0.a_2.b
        val emptySlot = n0.l_2.b
        val zero = 0
        val centerVertically = y0.a_2.l
        val modifierRoot = y0.m_2.c
        val flags = changedFlags
        when (tag) {
            // Shows fourth's content at alpha 1 when the transition's state matches third, and at
            // 0 otherwise. The alpha is animated from the current state's value toward the target
            // state's value. For example, if third matches only the target, alpha runs from 0 to
            // 1.
            0 -> {
                // Skip when nothing changed and the composer can skip.
                if ((changed and 11) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val transition = first as r.t1_2
                val specLambda = TransitionSpecLambda(1, second as r.d0_2)
                // Bit masks spread the low flag bits into the positions the animation call
                // expects. Worked example: with flags = 6, groupFlags = 6 and shifted = 48.
                // withTarget is 6 | (0x380 and 48) = 6, withSpec is 48 and 7168 = 0, and
                // animationFlags is 6. The spec call then receives (6 shr 3) and 0x70 = 0.
                val groupFlags = flags and 14
                val impl = composer as n0.b0_2
                impl.b0(-1338768149)
                // The animation label is produced by Decoder from a key derived from LabelSeed,
                // not written as a literal.
                val label = Decoder.decode("", (LabelSeed.key() xor 0xdaf).toShort())
                val converter = r.x1_2.a
                val shifted = groupFlags shl 3
                val withTarget = groupFlags or (0x380 and shifted)
                val withSpec = shifted and 7168
                val animationFlags = (withTarget or withSpec) or (shifted and 57344)
                impl.b0(-142660079)
                val current = transition.b()
                impl.b0(-438678252)
                // startAlpha is 1.0 or 0.0 depending on the m0 check between the transition's
                // current state and third. The same rule is applied to the target state below.
                val startAlpha = if (t70.k_2.m0(current, third)) 1.0f else 0.0f
                impl.u(false)
                val target = transition.c.getValue()
                impl.b0(-438678252)
                val targetAlpha = if (t70.k_2.m0(target, third)) 1.0f else 0.0f
                impl.u(false)
                // alphaState is built from the start alpha, target alpha, spec and converter. The
                // spec comes from TransitionSpecLambda applied to the transition, with the masked
                // flags traced above.
                val alphaState = id0.d_2.C(
                    transition, startAlpha, targetAlpha,
                    specLambda.t(transition.c(), composer, (animationFlags shr 3) and 0x70) as r.d0_2,
                    converter, label, composer,
                )
                impl.u(false)
                impl.u(false)
                impl.b0(1157296644)
                val alphaChanged = impl.f(alphaState)
                var layerBlock = impl.F()
                // A new AlphaLayerLambda is built only when alphaChanged is true or the value from
                // F is the emptySlot marker. Otherwise the earlier block is reused, so the
                // modifier receives the same lambda instance while alphaState stays the same.
                if (alphaChanged || layerBlock === emptySlot) {
                    layerBlock = AlphaLayerLambda(alphaState, 0)
                    impl.n0(layerBlock)
                }
                impl.u(false)
                // The layer block is applied on top of the base modifier. The box emitted next
                // therefore wraps the content in the alpha layer.
                val layered = androidx.compose.ui.graphics.a_2.m(modifierRoot, layerBlock as oa0.k_2)
                val content = fourth as oa0.o_2
                impl.b0(733328855)
                val measurePolicy = z.v_2.c(boxAlignment, false, composer)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val localMap = impl.o()
                val nodeFactory = s1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.m(layered)
                // The box can only be emitted when the applier is an n0.e_2. Otherwise the helper
                // call runs and a NullPointerException is thrown. The same guard appears before
                // every inline node in this class.
                if (impl.a !is n0.e_2) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                h0.j1_2.y(composer, measurePolicy, s1.l_2.g)
                h0.j1_2.y(composer, localMap, s1.l_2.f)
                val setKeyHash = s1.l_2.j
                // The key hash is written when M is set or when the value from F fails the m0
                // check against keyHash. This avoids repeating the update when nothing differs.
                if (impl.M || !t70.k_2.m0(impl.F(), keyHash)) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                skippable.t(n0.t2_2(composer), composer, zero)
                impl.b0(2058660585)
                // The content lambda receives third, the state compared above, with bits from
                // flags shifted down by nine and masked to 112.
                content.t(third, composer, (flags shr 9) and 112)
                // This closes the groups this branch opened after the box node. It must stay
                // paired with the opening calls above.
                ComposeOutlines.endGroups(impl, false, true, false, false)
                return
            }
            1 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val scope = first as r.v0_2
                val state = second as n0.l1_2
                val modifier = third as y0.p_2
                val content = fourth as oa0.o_2
                // Keeps flag bits 7 to 9 and sets 0x30. Bits from flags that sit six positions
                // higher are moved into the 0x1c00 range. Worked example: flags = 65536 gives
                // baseFlags = 48 and contentFlags = (65536 shr 6) and 0x1c00 = 1024, for a total
                // of 1072.
                val baseFlags = (flags and 896) or 0x30
                val contentFlags = (flags shr 6) and 0x1c00
                androidx.compose.material3.y4_2.a(scope, state, modifier, content, composer, baseFlags or contentFlags, 0)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // Builds a column over the base modifier, then a row inside it. The row's
                // arrangement depends on which slots are present. The row is what holds the
                // primary and secondary content.
                val fillModifier = androidx.compose.foundation.layout.d_2.e(modifierRoot)
                val primarySlot = first as oa0.n_2?
                val secondarySlot = second as oa0.n_2?
                val tertiarySlot = third as oa0.n_2?
                val textStyle = fourth as y1.e0_2
                val impl = composer as n0.b0_2
                impl.b0(-483455358)
                val columnPolicy = z.b0_2.a(z.m_2.c, y0.a_2.n, composer)
                impl.b0(-1323940314)
                val densityLocal = androidx.compose.ui.platform.h1_2.e
                val density = impl.l(densityLocal) as k2.b_2
                val directionLocal = androidx.compose.ui.platform.h1_2.k
                val direction = impl.l(directionLocal) as k2.j_2
                val viewConfigLocal = androidx.compose.ui.platform.h1_2.p
                val viewConfig = impl.l(viewConfigLocal) as o2_2
                val nodeFactory = s1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.l(fillModifier)
                // hasApplier is computed once and reused for both nodes in this branch.
                val hasApplier = impl.a is n0.e_2
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                impl.x = false
                val setPolicy = s1.l_2.g
                h0.j1_2.y(composer, columnPolicy, setPolicy)
                val setDensity = s1.l_2.e
                h0.j1_2.y(composer, density, setDensity)
                val setDirection = s1.l_2.h
                h0.j1_2.y(composer, direction, setDirection)
                val setViewConfig = s1.l_2.i
                skippable.t(LayoutUpdates.updateViewConfiguration(composer, viewConfig, setViewConfig, impl, composer), composer, zero)
                impl.b0(2058660585)
                // Both primary and secondary present chooses z.m_2.g. Primary alone chooses
                // z.m_2.a. Secondary alone or neither chooses z.m_2.b. For example, a null primary
                // with a non-null secondary uses z.m_2.b.
                val arrangement: z.g_2 = if (primarySlot != null && secondarySlot != null) {
                    z.m_2.g
                } else if (primarySlot != null) {
                    z.m_2.a
                } else {
                    z.m_2.b
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.e(modifierRoot)
                impl.b0(693286680)
                val rowPolicy = z.l1_2.a(arrangement, centerVertically, composer)
                impl.b0(-1323940314)
                val rowDensity = impl.l(densityLocal) as k2.b_2
                val rowDirection = impl.l(directionLocal) as k2.j_2
                val rowViewConfig = impl.l(viewConfigLocal) as o2_2
                val rowSkippable = androidx.compose.ui.layout.a_2.l(rowModifier)
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                impl.x = false
                h0.j1_2.y(composer, rowPolicy, setPolicy)
                h0.j1_2.y(composer, rowDensity, setDensity)
                h0.j1_2.y(composer, rowDirection, setDirection)
                rowSkippable.t(LayoutUpdates.updateViewConfiguration(composer, rowViewConfig, setViewConfig, impl, composer), composer, zero)
                impl.b0(2058660585)
                val rowScope = z.n1_2.a
                impl.b0(-1011378861)
                if (primarySlot != null) {
                    // Primary content is wrapped in RowContentLambda (tag 9). It is passed with
                    // textStyle to u9_2.a, whose flags come from bits above 15 masked to 0xe, plus
                    // 48.
                    val styledContent = kotlin.jvm.internal.i_2.m(composer, -962031352, RowContentLambda(rowScope, primarySlot, flags, 9))
                    val styleFlags = (flags shr 15) and 0xe
                    androidx.compose.material3.u9_2.a(textStyle, styledContent, composer, styleFlags or 48)
                }
                impl.u(false)
                impl.b0(1449812209)
                if (secondarySlot != null) {
                    // Secondary content is called directly, without the text style, with flags
                    // shifted down by nine and masked to 0xe.
                    secondarySlot.invoke(composer, (flags shr 9) and 0xe)
                }
                ComposeOutlines.endGroups(impl, false, false, true, false)
                impl.u(false)
                impl.b0(1680507480)
                // tertiarySlot is never composed. It only counts toward this condition, so the
                // trailing i_2.a call runs when at least one of the three slots is non-null.
                if (tertiarySlot != null || primarySlot != null || secondarySlot != null) {
                    kotlin.jvm.internal.i_2.a(0.0f, 0, 7, 0L, composer, null)
                }
                ComposeOutlines.endGroups(impl, false, false, true, false)
                impl.u(false)
                return
            }
            3 -> {
                // This forwards the four slots to q3_2.j, with the captured flags passed through A
                // after setting the lowest bit. Branches 5, 7, 8, 10 and 14 to the fallback use
                // the same flags pattern.
                androidx.compose.material3.q3_2.j(
                    first as c8_2, second as androidx.compose.material3.w1_2, third as oa0.k_2,
                    fourth as u1_2, composer, h0.j1_2.A(flags or 1),
                )
                return
            }
            4 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // The box fills its row share with weight 1.0. The first and third padding values
                // are y4_2.b when second or third respectively is non-null, and 0 otherwise. For
                // example, a null second slot with a non-null third slot leaves only the third
                // padding value set.
                val paddedModifier = androidx.compose.foundation.layout.a_2.v(
                    (first as z.n1_2).c(modifierRoot, 1.0f, true),
                    if ((second as oa0.n_2?) != null) androidx.compose.material3.y4_2.b else 0.0f,
                    0.0f,
                    if ((third as oa0.n_2?) != null) androidx.compose.material3.y4_2.b else 0.0f,
                    0.0f,
                    10,
                )
                val content = fourth as oa0.n_2
                val impl = composer as n0.b0_2
                impl.b0(733328855)
                val measurePolicy = z.v_2.c(boxAlignment, false, composer)
                impl.b0(-1323940314)
                val density = impl.l(androidx.compose.ui.platform.h1_2.e) as k2.b_2
                val direction = impl.l(androidx.compose.ui.platform.h1_2.k) as k2.j_2
                val viewConfig = impl.l(androidx.compose.ui.platform.h1_2.p) as o2_2
                val nodeFactory = s1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.l(paddedModifier)
                if (impl.a !is n0.e_2) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                impl.x = false
                h0.j1_2.y(composer, measurePolicy, s1.l_2.g)
                h0.j1_2.y(composer, density, s1.l_2.e)
                h0.j1_2.y(composer, direction, s1.l_2.h)
                skippable.t(LayoutUpdates.updateViewConfiguration(composer, viewConfig, s1.l_2.i, impl, composer), composer, zero)
                impl.b0(2058660585)
                // The content receives only the lowest flag bits (flags and 0xe). The box scope is
                // not passed to it.
                content.invoke(composer, flags and 0xe)
                impl.u(false)
                ComposeOutlines.endThreeGroups(impl, true, false, false)
                return
            }
            5 -> {
                (first as u0.a_2).b(third, second, fourth, composer, h0.j1_2.A(flags) or 1)
                return
            }
            6 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // The card surface starts from the base modifier with the card design style, then
                // appends first as a caller modifier. Its color is the background of the card
                // colors local.
                val surfaceModifier = DesignModifiers.applyDesign(modifierRoot, false, CardDefaults.style).l(first as y0.p_2)
                val colorsLocal = CardThemeLocals.localCardColors
                DesignComponents.DesignSurface(
                    surfaceModifier, null, ((composer as n0.b0_2).l(colorsLocal) as CardColors).background, 0.0f,
                    kotlin.jvm.internal.i_2.m(
                        composer, 986527407,
                        CardContentLambda(second as k3_2, third as oa0.a_2, fourth as oa0.a_2, changedFlags, 0),
                    ),
                    composer, 24576, 10,
                )
                return
            }
            7 -> {
                TileComposables.Tile(first as TileModel, second as id0.d_2, third as y0.p_2, fourth as oa0.a_2, composer, h0.j1_2.A(1 or flags))
                return
            }
            8 -> {
                DesignComponents.ButtonRow(first as z.m1_2, second as id0.d_2, third as ButtonSpec, fourth as ButtonSpec, composer, h0.j1_2.A(flags or 1))
                return
            }
            9 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // The sheet surface fills the modifier from first and takes its color from the
                // sheet colors local. SheetContentLambda (tag 14) receives the padding, sheet
                // state, changedFlags and content lambda.
                val fillModifier = androidx.compose.foundation.layout.d_2.e(first as y0.p_2)
                val shape = d1.f0_2.a
                val colorsLocal = SheetThemeLocals.localSheetColors
                androidx.compose.material3.j8_2.a(
                    fillModifier, shape, ((composer as n0.b0_2).l(colorsLocal) as SheetColors).background, 0L, 0.0f, 0.0f, null,
                    kotlin.jvm.internal.i_2.m(
                        composer, 738829475,
                        SheetContentLambda(second as z.e1_2, third as SheetState, changedFlags, fourth as oa0.o_2, 14),
                    ),
                    composer, 12582960, 120,
                )
                return
            }
            10 -> {
                SharedComposables.BannerCard(first as BannerContent, second as oa0.a_2, third as oa0.a_2, fourth as y0.p_2, composer, h0.j1_2.A(1 or flags))
                return
            }
            11 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val item = first as ContentItem
                // Only a BannerContent item produces output. Any other ContentItem leaves this
                // branch empty, even though the skip check above has already passed.
                if (item is BannerContent) {
                    val onFirstAction = second as oa0.a_2
                    val onSecondAction = third as oa0.a_2
                    // Only the top padding is set, taken from the BannerSpacing in fourth. The
                    // other three values are zero.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.v(
                        modifierRoot, 0.0f, (fourth as BannerSpacing).topPadding(composer), 0.0f, 0.0f, 13,
                    )
                    // The captured flags are shifted down by three. The 112 and 896 bit ranges are
                    // kept for BannerCard. For example, flags = 0x400 becomes 0x80, which lies in
                    // the 112 range and is passed as 0x80.
                    val shifted = flags shr 3
                    val lowFlags = shifted and 112
                    val highFlags = shifted and 896
                    SharedComposables.BannerCard(item, onFirstAction, onSecondAction, paddedModifier, composer, lowFlags or highFlags)
                }
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // Four slots, each in its own box tagged with a layout id.
                val leadingKey = (LayoutIdSeed.key() xor 0xffffec79.toInt()).toShort()
                val leadingCodes = IntArray("".length)
                val leadingReader = CodePointReader("")
                var leadingLength = 0
                while (leadingReader.hasNext()) {
                    val point = leadingReader.next()
                    val codec = CharCodec.of(point)
                    val code = codec.toCode(point)
                    // In the leading id, each code is shifted by the key plus the position index
                    // before being converted back through the same codec.
                    leadingCodes[leadingLength] = codec.fromCode(leadingKey + leadingLength + code)
                    leadingLength++
                }
                val leadingIdModifier = androidx.compose.ui.layout.a_2.k(modifierRoot, String(leadingCodes, 0, leadingLength))
                val edge = Dimensions.edgePadding
                // The leading box is padded only at its first edge, by Dimensions.edgePadding, and
                // aligns its content with centerStart instead of the shared box alignment.
                val leadingModifier = androidx.compose.foundation.layout.a_2.v(leadingIdModifier, edge, 0.0f, 0.0f, 0.0f, 14)
                val centerStart = y0.a_2.f
                val leadingContent = fourth as oa0.o_2
                // Moves flags up six positions into the 7168 range and sets 0x36. Worked example:
                // flags = 16 gives leadingFlags = 1024 or 54 = 1078. The content then receives
                // (1078 shr 6) and 112 = 16, or 6, which is 22.
                val leadingFlags = ((flags shl 6) and 7168) or 0x36
                val impl = composer as n0.b0_2
                impl.b0(733328855)
                val leadingPolicy = z.v_2.c(centerStart, false, impl)
                impl.b0(-1323940314)
                val leadingHash = impl.N
                val leadingLocals = impl.o()
                val nodeFactory = s1.l_2.b
                val leadingSkippable = androidx.compose.ui.layout.a_2.m(leadingModifier)
                val leadingShift = ((leadingFlags shl 3) and 0x70) shl 9
                val leadingGroup = (leadingShift and 7168) or 6
                val hasApplier = impl.a is n0.e_2
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                val setPolicy = s1.l_2.g
                h0.j1_2.y(impl, leadingPolicy, setPolicy)
                val setLocals = s1.l_2.f
                h0.j1_2.y(impl, leadingLocals, setLocals)
                val setKeyHash = s1.l_2.j
                if (impl.M || !t70.k_2.m0(impl.F(), leadingHash)) {
                    ComposeOutlines.setCompositeKeyHash(leadingHash, impl, leadingHash, setKeyHash)
                }
                // invokeSkippable applies the box's modifier content, using bits derived from
                // leadingGroup. The same sequence repeats for each of the four boxes.
                ComposeOutlines.invokeSkippable((leadingGroup shr 3) and 112, leadingSkippable, n0.t2_2(impl), impl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                leadingContent.t(boxScope, impl, ((leadingFlags shr 6) and 112) or 6)
                impl.u(false)
                ComposeOutlines.endThreeGroups(impl, true, false, false)

                // The primary id adds the key twice, plus the index, to each code. Its key comes
                // from LayoutKeySeed, not LayoutIdSeed.
                val primaryKey = (LayoutKeySeed.key() xor 0xffffbe14.toInt()).toShort()
                val primaryCodes = IntArray("".length)
                val primaryReader = CodePointReader("")
                var primaryLength = 0
                while (primaryReader.hasNext()) {
                    val point = primaryReader.next()
                    val codec = CharCodec.of(point)
                    val code = codec.toCode(point)
                    primaryCodes[primaryLength] = codec.fromCode(primaryKey + primaryKey + primaryLength + code)
                    primaryLength++
                }
                val primaryModifier = androidx.compose.ui.layout.a_2.k(modifierRoot, String(primaryCodes, 0, primaryLength))
                val primaryContent = first as oa0.o_2
                // Moves flags up three positions into the 7168 range and sets 6. Worked example:
                // flags = 128 gives primaryFlags = 1030, and the content then receives (1030 shr
                // 6) and 112 = 16, or 6, which is 22.
                val primaryShift = flags shl 3
                val primaryFlags = (primaryShift and 7168) or 6
                impl.b0(733328855)
                val primaryPolicy = z.v_2.c(boxAlignment, false, impl)
                impl.b0(-1323940314)
                val primaryHash = impl.N
                val primaryLocals = impl.o()
                val primarySkippable = androidx.compose.ui.layout.a_2.m(primaryModifier)
                val primaryShifted = ((primaryFlags shl 3) and 112) shl 9
                val primaryGroup = (primaryShifted and 7168) or 6
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                h0.j1_2.y(impl, primaryPolicy, setPolicy)
                h0.j1_2.y(impl, primaryLocals, setLocals)
                if (impl.M || !t70.k_2.m0(impl.F(), primaryHash)) {
                    ComposeOutlines.setCompositeKeyHash(primaryHash, impl, primaryHash, setKeyHash)
                }
                ComposeOutlines.invokeSkippable((primaryGroup shr 3) and 0x70, primarySkippable, n0.t2_2(impl), impl, 2058660585)
                val primaryContentFlags = primaryFlags shr 6
                primaryContent.t(boxScope, impl, (primaryContentFlags and 112) or 6)
                impl.u(false)
                ComposeOutlines.endThreeGroups(impl, true, false, false)

                // The secondary id subtracts from each code the key XORed with index times step.
                // The key and the step both derive from LayoutIdSeed through different constants.
                val secondaryKey = (LayoutIdSeed.key() xor 0xffffe5fc.toInt()).toShort()
                val secondaryStep = (LayoutIdSeed.key() xor 0xffffec60.toInt()).toShort()
                val secondaryCodes = IntArray("".length)
                val secondaryReader = CodePointReader("")
                var secondaryLength = 0
                while (secondaryReader.hasNext()) {
                    val point = secondaryReader.next()
                    val codec = CharCodec.of(point)
                    val code = codec.toCode(point)
                    val step = secondaryLength * secondaryStep
                    secondaryCodes[secondaryLength] = codec.fromCode(code - (secondaryKey.toInt() xor step))
                    secondaryLength++
                }
                val secondaryModifier = androidx.compose.ui.layout.a_2.k(modifierRoot, String(secondaryCodes, 0, secondaryLength))
                val secondaryContent = second as oa0.o_2
                // Secondary content uses the 7168 bits of flags unchanged and sets 6. Unlike the
                // other boxes, no shift is applied.
                val secondaryFlags = (flags and 7168) or 6
                impl.b0(733328855)
                val secondaryPolicy = z.v_2.c(boxAlignment, false, impl)
                val secondaryShift = secondaryFlags shl 3
                impl.b0(-1323940314)
                val secondaryHash = impl.N
                val secondaryLocals = impl.o()
                val secondarySkippable = androidx.compose.ui.layout.a_2.m(secondaryModifier)
                val secondaryMasked = ((secondaryShift and 112) shl 9) and 7168
                val secondaryGroup = secondaryMasked or 6
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                h0.j1_2.y(impl, secondaryPolicy, setPolicy)
                h0.j1_2.y(impl, secondaryLocals, setLocals)
                if (impl.M || !t70.k_2.m0(impl.F(), secondaryHash)) {
                    ComposeOutlines.setCompositeKeyHash(secondaryHash, impl, secondaryHash, setKeyHash)
                }
                ComposeOutlines.invokeSkippable((secondaryGroup shr 3) and 112, secondarySkippable, n0.t2_2(impl), impl, 2058660585)
                val secondaryContentFlags = secondaryFlags shr 6
                secondaryContent.t(boxScope, impl, (secondaryContentFlags and 112) or 6)
                impl.u(false)
                ComposeOutlines.endThreeGroups(impl, true, false, false)

                // The trailing id subtracts (index times step plus key) XORed with a KeyTable
                // entry. The entry is chosen by index modulo the table size, so indexes beyond the
                // table wrap around to its start.
                val trailingKey = (TrailingSeed.key() xor 0xffffa7ca.toInt()).toShort()
                val trailingStep = (TrailingSeed.key() xor 0xffffecb2.toInt()).toShort()
                val trailingCodes = IntArray("".length)
                val trailingReader = CodePointReader("")
                var trailingLength = 0
                while (trailingReader.hasNext()) {
                    val point = trailingReader.next()
                    val codec = CharCodec.of(point)
                    val code = codec.toCode(point)
                    val tableKey = KeyTable.values[trailingLength % KeyTable.values.size]
                    val mixed = trailingLength * trailingStep + trailingKey
                    trailingCodes[trailingLength] = codec.fromCode(code - (mixed xor tableKey.toInt()))
                    trailingLength++
                }
                // The trailing box is padded only at its third edge, by the same edge padding as
                // the leading box. It also aligns with centerStart.
                val trailingModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.ui.layout.a_2.k(modifierRoot, String(trailingCodes, 0, trailingLength)),
                    0.0f, 0.0f, edge, 0.0f, 11,
                )
                val trailingContent = third as oa0.o_2
                // Moves flags down three positions into the 0x1c00 range and sets 54. For example,
                // flags = 0x4000 becomes 0x800, or 54.
                val trailingShift = (flags shr 3) and 0x1c00
                val trailingFlags = trailingShift or 54
                impl.b0(733328855)
                val trailingPolicy = z.v_2.c(centerStart, false, impl)
                impl.b0(-1323940314)
                val trailingHash = impl.N
                val trailingLocals = impl.o()
                val trailingSkippable = androidx.compose.ui.layout.a_2.m(trailingModifier)
                val trailingGroup = ((((trailingFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                h0.j1_2.y(impl, trailingPolicy, setPolicy)
                h0.j1_2.y(impl, trailingLocals, setLocals)
                if (impl.M || !t70.k_2.m0(impl.F(), trailingHash)) {
                    ComposeOutlines.setCompositeKeyHash(trailingHash, impl, trailingHash, setKeyHash)
                }
                ComposeOutlines.invokeSkippable((trailingGroup shr 3) and 0x70, trailingSkippable, n0.t2_2(impl), impl, 2058660585)
                trailingContent.t(boxScope, impl, ((trailingFlags shr 6) and 0x70) or 6)
                impl.u(false)
                ComposeOutlines.endThreeGroups(impl, true, false, false)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // Builds the account details screen scaffold. Content comes from
                // AccountDetailsContentLambda (tag 4) with the event handler, model and the string
                // in fourth, and the title comes from a fixed static lambda.
                val screenState = first as ScreenScaffoldState
                val model = second as JazzAccountDetailsViewModel
                val contentLambda = AccountDetailsContentLambda(third as EventHandler, model, fourth as String, 4)
                val titleLambda = AccountDetailsStaticLambda.TITLE
                val impl = composer as n0.b0_2
                impl.b0(1157296644)
                val modelChanged = impl.f(model)
                var action = impl.F()
                // The action lambda is rebuilt only when modelChanged is true or the value from F
                // is emptySlot. Otherwise the same AccountDetailsActionLambda instance is passed
                // again.
                if (modelChanged || action === emptySlot) {
                    action = AccountDetailsActionLambda(model, 4)
                    impl.n0(action)
                }
                impl.u(false)
                val onAction = action as oa0.a_2
                // The screen call receives flags shifted down by three and masked to 0xe, with
                // 3072 added. The trailing 36 is passed unchanged.
                val screenFlags = (flags shr 3) and 0xe
                t70.k_2.V(screenState, contentLambda, null, titleLambda, onAction, false, impl, screenFlags or 3072, 36)
                return
            }
            14 -> {
                AccountDetailsComposables.AccountDetailsContent(
                    first as JazzAccountDetailsViewModel, second as String, third as AccountDetails, fourth as EventHandler,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            15 -> {
                SectionComposables.AccountSummarySection(
                    first as AccountSummary, second as JazzAccountDetailsViewModel, third as String, fourth as oa0.a_2,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            16 -> {
                SectionComposables.AccountInfoSection(
                    first as AccountInfo, second as JazzAccountDetailsViewModel, third as oa0.a_2, fourth as EventHandler,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            17 -> {
                SectionComposables.AccountHeaderSection(
                    first as String, second as HeaderSpec, third as JazzAccountDetailsViewModel, fourth as EventHandler,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            18 -> {
                // Tags 18 to 20 share one slot layout: a string, the AutoPayState, the view model
                // for that autopay step and the Router. Only the view model type and the target
                // composable differ.
                f3_2.g(
                    first as String, second as AutoPayState, third as AutoPayAccountDateSelectionViewModel, fourth as Router,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            19 -> {
                AutoPayDisableComposables.AutoPayDisableContent(
                    first as String, second as AutoPayState, third as AutoPayDisableViewModel, fourth as Router,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            20 -> {
                AutoPayReviewComposables.AutoPayReviewContent(
                    first as String, second as AutoPayState, third as AutoPayReviewViewModel, fourth as Router,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            21 -> {
                CardComposables.CardDetailsContent(
                    first as CardDetailsState, second as JazzCardDetailsViewModel, third as String, fourth as String,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            22 -> {
                CardComposables.PaymentAmountContent(
                    first as z.e1_2, second as PaymentState, third as JazzPaymentViewModel, fourth as EventHandler,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            23 -> {
                SharedComposables.ScheduledPaymentContent(
                    first as String, second as ScheduledPaymentState, third as ScheduledPaymentViewModel, fourth as Router,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            24 -> {
                SharedComposables.ReportedCardContent(
                    first as String, second as ReportedCardState, third as JazzReportCardReportedViewModel, fourth as Router,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            25 -> {
                CardComposables.CardListColumn(
                    first as z.c0_2, second as EventHandler, third as CardListState, fourth as oa0.k_2,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            26 -> {
                t70.k_2.P(
                    first as MarketingTilesViewModel, second as Router, third as String, fourth as String,
                    composer, h0.j1_2.A(1 or flags),
                )
                return
            }
            27 -> {
                com.launchdarkly.sdk.android.o0_2.e0(
                    first as CardSummary, second as EventHandler, third as oa0.a_2, fourth as oa0.a_2,
                    composer, h0.j1_2.A(flags or 1),
                )
                return
            }
            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val impl = composer as n0.b0_2
                // The focus requester is created only when the value from F is emptySlot. After
                // that, the same b1.m_2 instance is reused for the effect and the input row.
                impl.b0(-492369756)
                var focus = impl.F()
                if (focus === emptySlot) {
                    focus = b1.m_2()
                    impl.n0(focus)
                }
                impl.u(false)
                val focusRequester = focus as b1.m_2
                impl.b0(1369751458)
                val spacingLocal = SpacingLocals.localSpacing
                // The spacing local is read three times, each in its own group. The top padding
                // comes from sectionSpacing, and both side paddings come from edgeSpacing.
                val topSpacing = impl.l(spacingLocal) as Spacing
                impl.u(false)
                val top = topSpacing.sectionSpacing
                impl.b0(1369751458)
                val startSpacing = impl.l(spacingLocal) as Spacing
                impl.u(false)
                val start = startSpacing.edgeSpacing
                impl.b0(1369751458)
                val endSpacing = impl.l(spacingLocal) as Spacing
                impl.u(false)
                // The padding call receives start, top and end spacing with a zero fourth value
                // and mask 8, and the result is then passed through d_2.e.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.v(modifierRoot, start, top, endSpacing.edgeSpacing, 0.0f, 8),
                )
                val arrangement = z.m_2.e
                val model = first as OtpViewModel
                val uiState = second as n0.p3_2
                val events = third as EventHandler
                val context = fourth as Context
                impl.b0(693286680)
                val rowPolicy = z.l1_2.a(arrangement, centerVertically, impl)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val localMap = impl.o()
                val nodeFactory = s1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.m(rowModifier)
                if (impl.a !is n0.e_2) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                h0.j1_2.y(impl, rowPolicy, s1.l_2.g)
                h0.j1_2.y(impl, localMap, s1.l_2.f)
                val setKeyHash = s1.l_2.j
                if (impl.M || !t70.k_2.m0(impl.F(), keyHash)) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeSkippableBoxed(impl, skippable, impl, zero, 2058660585)
                // The effect receives the event handler, the Android Context, the focus requester
                // and the UI state holder. Its key is ba0.u_2.a, the same value invoke returns.
                n0.c0_2.e(ba0.u_2.a, OtpEffectLambda(events, context, focusRequester, uiState, null), impl)
                val codeInput = (uiState.getValue() as OtpUiState).codeInput
                impl.b0(511388516)
                // This uses the non-short-circuit or, so both f calls run every time. Replacing it
                // with || would skip the uiState call whenever the model check is true.
                val inputsChanged = impl.f(model) or impl.f(uiState)
                var onCodeChange = impl.F()
                if (inputsChanged || onCodeChange === emptySlot) {
                    // OtpCallbackLambda (tag 17) captures the model and the state holder. It is
                    // rebuilt only when either input changed or the value from F is emptySlot.
                    onCodeChange = OtpCallbackLambda(17, model, uiState)
                    impl.n0(onCodeChange)
                }
                impl.u(false)
                // The row receives the current code input read from OtpUiState, the cached
                // callback and the shared focus requester, with flags 384.
                SectionComposables.CodeInputRow(codeInput, onCodeChange as oa0.k_2, focusRequester, impl, 384)
                ComposeOutlines.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                // Every tag without its own branch lands here, so an unexpected tag value still
                // casts the slots to assistant types and fails if they do not match.
                AssistantComposables.AssistantContent(
                    first as androidx.fragment.app.d0_2, second as Router, third as AssistantViewModel, fourth as String,
                    composer, h0.j1_2.A(flags or 1),
                )
                return
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer must be an n0.m_2 and changed must be a Number. Any other value, null
        // included, fails the cast and throws before render runs.
        render(composer as n0.m_2, (changed as Number).toInt())
        return ba0.u_2.a
    }
}
