/*
 * Turns many composable calls into one two-argument function of a Composer2 and an Int, so a
 * caller can hand over a single object whose kind picks which screen or panel is drawn. A
 * constructor stores the kind, three untyped payloads and a changed-flags mask. When Compose calls
 * invoke, renderContent switches on kind, casts target, arg1 and arg2 to the types that branch
 * expects, and forwards them with the composer. Most branches delegate with bit 0 of the stored
 * mask set, while kinds 3, 5, 6 and 23 draw inline and may skip work when the incoming flags allow
 * it. Payloads that do not match their kind throw ClassCastException during composition.
 */
package app.ui.wrappers2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.account3.ComposeUtils
import app.analytics2.EventSender
import app.callbacks.ComposableLambdaWrapperHelper
import app.cards.modifier.Alignments
import app.cards.modifier.ModifierChain
import app.cards.modifier.ModifierRoot
import app.cards.ui.ComposeNode
import app.cards.ui.ComposeNodeHolder
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.ComposerDefaults
import androidx.compose.runtime.MutableState
import app.cards.ui.State
import app.cards.ui.UpdaterScope
import app.clause.Anchor2
import app.clause.ComposableFactory
import app.compose.groups.GroupHelpers
import app.core2.Descriptor
import app.coroutine.Lists
import app.details.DetailsState
import app.dialog2.ConfirmTransferDataHolder
import app.dialog2.ConnectionMetadata
import app.holder2.ConfigHolder
import app.events.EventLogger
import app.flow7.ResolveResult
import app.geom.ItemList
import app.session12.SearchResult
import app.images.ImageSpec
import app.lists.ListScreens
import app.notice.MainViewModelActionLambda
import app.model14.SessionRecord
import app.nav.ScreenNavigator
import app.notices.NoticeSpec
import app.panels.PanelContent
import app.reflect2.DecodeMask
import app.reflect2.StringDecoder
import app.routes.RouteController
import app.savings.SavingsScreens
import app.text.TextViews
import app.tracking.TrackingArgs
import app.transfer.pay.PayDismissHandler
import app.transfer.pay.PayEventHandler
import app.transfer.pay.PayScreenMapper
import app.transfer.pay.RequestSpec
import app.transfer2.TransferParams
import app.tree.ColumnPolicies
import app.tree.ModifierHolder
import app.tree.NameConstants
import app.tree.RowHolder
import app.layout5.SurfaceShapes
import app.ui.screens.AccountScreensKt
import app.ui4.PagerScrollState
import app.util3.Objects2
import app.widgets.Widgets
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.poc.feature.login.ui.screens.otpselection.OtpSelectionViewModel
import com.selvenia.poc.feature.transfer.ui.screens.landing.TransferPayViewModel
import com.selvenia.us.app.ui.MainViewModel
import com.selvenia.us.feature.help.ui.screens.faqs.FaqsViewModel
import com.selvenia.us.feature.savings.ui.screens.wellezo.WelleZoViewModel
import com.selvenia.us.feature.savings.ui.screens.editname.EditAccountNameViewModel
import com.selvenia.us.feature.savings.ui.screens.maturityplan.MaturityPlanViewModel
import com.selvenia.us.feature.savings.ui.screens.renvozo.RenvoZoViewModel
import com.selvenia.us.feature.savings.ui.screens.rbcdfunding.RbcdFundingViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.confirm.ConfirmTransferViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds only the five fields set once in a constructor, so one wrapper can be invoked on every
 * recomposition; super(2) declares arity two to match Function2, and changedFlags is the caller's
 * mask that each branch uses as the base for the flags it passes on.
 */
class ComposableLambdaWrapper : Lambda<Unit>, Function2<Composer2, Int, Unit> {
    /**
     * Selects the branch in renderContent; any value without its own branch, such as 21 or
     * anything above 24, falls to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * First payload, whose expected type depends on kind: for example a view model for kind 2 and
     * a String for kinds 11 and 14.
     */
    @JvmField
    val target: Any?

    @JvmField
    val changedFlags: Int

    /**
     * Second payload, cast per kind like target; in kinds 8, 20 and 24 it is the no-argument
     * callback, passed after arg2.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    constructor(target: Any?, changedFlags: Int, arg1: Any?, arg2: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.changedFlags = changedFlags
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(target: Any?, arg1: Any?, arg2: Any?, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
        this.changedFlags = changedFlags
    }

    /**
     * Matches kinds 8, 20 and 24, which cast arg2 to a one-argument callback and arg1 to a
     * no-argument one.
     */
    constructor(target: Any?, arg2: Function1<*, *>, arg1: Function0<*>, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.arg2 = arg2
        this.arg1 = arg1
        this.changedFlags = changedFlags
    }

    /**
     * m is the composer the call runs in and i1 is the mask passed on invocation; only the inline
     * branches read i1, while the delegating ones pass the stored changedFlags instead.
     */
    fun renderContent(m: Composer2, i1: Int) {
        val modifier = ModifierRoot.root
        when (kind) {
            // Delegating branches set bit 0 of changedFlags before passing it on, so 6 becomes 7
            // and 7 stays 7.
            0 -> ResolveResult.anchorContent(
                target as NameConstants,
                arg1 as Anchor2,
                arg2 as (Any?) -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            1 -> PanelContent.descriptorPanel(
                target as NameConstants,
                arg1 as Descriptor,
                arg2 as () -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            2 -> f3_2.p(
                target as OtpSelectionViewModel,
                arg1 as ScreenNavigator,
                arg2 as List<*>,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            3 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 lets the
                // branch skip when the composer is skipping; i1 = 2 gives 2 and may skip, while i1
                // = 3 gives 3 and always draws.
                if ((i1 and 0xb) == 2) {
                    val b0 = m as Composer
                    if (b0.isSkipping()) {
                        b0.skipToGroupEnd()
                        return
                    }
                }
                val b0 = m as Composer
                // This group must be closed by the end(false) after the dialog block on every
                // path, because Compose requires start and end calls to pair up.
                b0.startReplaceableGroup(1609196780)
                val state = arg2 as State
                // The dialog appears only when showDialog is true and a dialog value exists;
                // payContent below is drawn in every case.
                if ((state.value as RequestSpec).showDialog) {
                    val dialog = (state.value as RequestSpec).dialog
                    if (dialog != null) {
                        val model = arg1 as TransferPayViewModel
                        // A new PayDismissHandler is made only on first composition or when the
                        // view model changed; otherwise the stored one is reused, so the dismiss
                        // callback keeps its identity across recompositions.
                        b0.startReplaceableGroup(1157296644)
                        val changed = b0.changed(model)
                        var remembered = b0.rememberedValue()
                        if (changed || remembered === ComposerDefaults.empty) {
                            remembered = PayDismissHandler(model, 1)
                            b0.updateRememberedValue(remembered)
                        }
                        b0.end(false)
                        Widgets.alertDialog(dialog, remembered as () -> Unit, false, b0, 0, 4)
                    }
                }
                b0.end(false)
                // Unlike the delegating branches, this call passes 0 as its mask and builds a new
                // PayEventHandler on each composition.
                PanelContent.payContent(
                    state.value as RequestSpec,
                    target as PayScreenMapper,
                    PayEventHandler(4, arg1 as TransferPayViewModel),
                    b0,
                    0,
                )
                return
            }
            4 -> PanelContent.payContent(
                target as RequestSpec,
                arg1 as PayScreenMapper,
                arg2 as (Any?) -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            5 -> {
                if ((i1 and 0xb) == 2) {
                    val b0 = m as Composer
                    if (b0.isSkipping()) {
                        b0.skipToGroupEnd()
                        return
                    }
                }
                val filled = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.a_2.k(modifier, androidx.compose.foundation.a_2.i(m)),
                )
                val top = Objects2.spacing(m).large
                val scrollableModifier = androidx.compose.foundation.layout.a_2.v(
                    filled,
                    Objects2.spacing(m).horizontal,
                    top,
                    Objects2.spacing(m).horizontal,
                    0.0f,
                    8,
                )
                val alignment = Alignments.center
                val surface = target as EventSender
                val logger = arg1 as EventLogger
                val vm = arg2 as MainViewModel
                val composer2 = m as Composer
                // Emits a column node by hand: it opens two replaceable groups, builds the measure
                // policy from SurfaceShapes.top and centered alignment, then creates or reuses the
                // layout node.
                composer2.startReplaceableGroup(-483455358)
                val layout = ColumnPolicies.columnPolicy(SurfaceShapes.top, alignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val currentCompositionLocalMap = composer2.currentCompositionLocalMap()
                val factory = ComposeNode.factory
                val content = androidx.compose.ui.layout.a_2.m(scrollableModifier)
                // The node is only emitted into a ComposeNodeHolder applier; any other applier
                // ends the branch with NullPointerException.
                if (composer2.applier !is ComposeNodeHolder) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composer2.startNode()
                // On first composition the node is created from the factory; on recomposition the
                // existing node is reused in place.
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                // The measure policy and composition locals are passed through ComposeUtils.update
                // on every pass, before the key hash and children.
                ComposeUtils.update(composer2, layout, ComposeNode.setMeasurePolicy)
                ComposeUtils.update(composer2, currentCompositionLocalMap, ComposeNode.setLocalMap)
                val setKeyHash = ComposeNode.setCompositeKeyHash
                // The composite key hash is written only while inserting or when the remembered
                // value differs from it, so stable recompositions skip that write.
                if (composer2.inserting || !Objects2.areEqual(composer2.rememberedValue(), keyHash)) {
                    GroupHelpers.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                content.render(UpdaterScope(composer2), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                // Children follow in this order: icon, large spacer, title, large spacer,
                // subtitle, large spacer, primary action, small spacer, secondary action.
                Widgets.icon(
                    ImageSpec(2131230814, null, null, 6),
                    modifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer2,
                    48,
                    60,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer2).large),
                    composer2,
                    0,
                )
                TextViews.text(
                    surface.title,
                    null,
                    0,
                    false,
                    0,
                    null,
                    Objects2.typography(composer2).title,
                    null,
                    Objects2.colors(composer2).content.primary,
                    composer2,
                    0,
                    190,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer2).large),
                    composer2,
                    0,
                )
                TextViews.text(
                    surface.subtitle,
                    null,
                    0,
                    false,
                    0,
                    null,
                    Objects2.typography(composer2).body,
                    null,
                    0L,
                    composer2,
                    0,
                    446,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer2).large),
                    composer2,
                    0,
                )
                // The two action lambdas share the same logger and view model and differ only in
                // the last argument, 0 for primary and 1 for secondary.
                val logAction = MainViewModelActionLambda(logger, vm, 0)
                // Keeps bits 1 to 3 of the stored flags for both action calls; for example 22
                // (0b10110) gives 6 (0b0110).
                val mask = changedFlags and 0b1110
                ResolveResult.primaryAction(surface, logAction, composer2, mask)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer2).small),
                    composer2,
                    0,
                )
                ResolveResult.secondaryAction(surface, MainViewModelActionLambda(logger, vm, 1), composer2, mask)
                // Must balance the groups and node opened above, so changing the start calls
                // without changing this call leaves the composition unbalanced.
                GroupHelpers.endGroups(composer2, false, true, false, false)
                return
            }
            6 -> {
                if ((i1 and 0xb) == 2) {
                    val b0 = m as Composer
                    if (b0.isSkipping()) {
                        b0.skipToGroupEnd()
                        return
                    }
                }
                // Title and body are both read from the same state value, while the helper
                // receives the MutableState itself rather than its current value, together with
                // the RouteController.
                val holder = target as ModifierHolder
                val where: State = arg1 as MutableState
                AccountScreensKt.accountDetails(
                    holder,
                    (where.value as DetailsState).details.title,
                    (where.value as DetailsState).details.body,
                    ComposableLambdaWrapperHelper(26, arg2 as RouteController, where),
                    m,
                    changedFlags and 0b1110,
                )
                return
            }
            // (1 + changedFlags) - (changedFlags and 1) equals changedFlags or 1: 6 gives 6 + 1 -
            // 0 = 7, and 7 gives 7 + 1 - 1 = 7.
            7 -> o0_2.o(
                target as FaqsViewModel,
                arg1 as ScreenNavigator,
                arg2 as String,
                m,
                ComposeUtils.updateChangedFlags((1 + changedFlags) - (changedFlags and 1)),
            )
            // arg2 is passed before arg1 here, in line with the types the third constructor
            // declares.
            8 -> ListScreens.itemList(
                target as List<*>,
                arg2 as (Any?) -> Unit,
                arg1 as () -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            9 -> SavingsScreens.welleZoScreen(
                target as WelleZoViewModel,
                arg1 as ScreenNavigator,
                arg2 as String,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            10 -> o0_2.W(
                target as RowHolder,
                arg1 as PagerScrollState,
                arg2 as (Any?, Any?, Any?) -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            // Uses the same arithmetic form as kind 7, which equals setting bit 0.
            11 -> SavingsScreens.editAccountNameScreen(target as String, arg1 as EditAccountNameViewModel, arg2 as ScreenNavigator, m, ComposeUtils.updateChangedFlags((1 + changedFlags) - (changedFlags and 1)))
            12 -> Lists.maturityPlanScreen(
                target as MaturityPlanViewModel,
                arg1 as ScreenNavigator,
                arg2 as String,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            13 -> o0_2.d(
                target as NameConstants,
                arg1 as ComposableFactory,
                arg2 as (Any?) -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            14 -> ResolveResult.renvoZoScreen(
                target as String,
                arg1 as RenvoZoViewModel,
                arg2 as ScreenNavigator,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            15 -> Lists.rbcdFundingScreen(
                target as RbcdFundingViewModel,
                arg1 as ScreenNavigator,
                arg2 as String,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            16 -> ConfirmTransferDataHolder.confirmNotice(
                target as ConfigHolder,
                arg1 as NoticeSpec,
                arg2 as () -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            17 -> ConfirmTransferDataHolder.confirmTransferScreen(
                target as ConfirmTransferViewModel,
                arg1 as ScreenNavigator,
                arg2 as SessionRecord,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            18 -> ConfirmTransferDataHolder.confirmTransferContent(
                target as ConfirmTransferViewModel,
                arg1 as ConnectionMetadata,
                arg2 as SessionRecord,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            19 -> ConfirmTransferDataHolder.confirmTransferDetails(
                target as ModifierChain,
                arg1 as ConnectionMetadata,
                arg2 as (Any?) -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            20 -> ResolveResult.itemListScreen(
                target as ItemList,
                arg2 as (Any?) -> Unit,
                arg1 as () -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            // No branch exists for 21, so that kind is handled by else.
            22 -> Lists.searchResultScreen(
                target as SearchResult,
                arg1 as (Any?, Any?) -> Unit,
                arg2 as () -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            23 -> {
                if ((i1 and 0xb) == 2) {
                    val b0 = m as Composer
                    if (b0.isSkipping()) {
                        b0.skipToGroupEnd()
                        return
                    }
                }
                // The kind 23 column uses start alignment and a modifier built from target and the
                // medium spacing.
                val scrollableModifier3 = androidx.compose.foundation.layout.a_2.r(target as ModifierChain, Objects2.spacing(m).medium)
                val params = arg1 as TransferParams
                val onClick = arg2 as () -> Unit
                val composer2 = m as Composer
                composer2.startReplaceableGroup(-483455358)
                val layout = ColumnPolicies.columnPolicy(SurfaceShapes.top, Alignments.start, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val currentCompositionLocalMap = composer2.currentCompositionLocalMap()
                val factory = ComposeNode.factory
                val content = androidx.compose.ui.layout.a_2.m(scrollableModifier3)
                if (composer2.applier !is ComposeNodeHolder) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composer2.startNode()
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                ComposeUtils.update(composer2, layout, ComposeNode.setMeasurePolicy)
                ComposeUtils.update(composer2, currentCompositionLocalMap, ComposeNode.setLocalMap)
                val setKeyHash = ComposeNode.setCompositeKeyHash
                if (composer2.inserting || !Objects2.areEqual(composer2.rememberedValue(), keyHash)) {
                    GroupHelpers.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                // materialize receives the content together with group key 2058660585, the same
                // key kind 5 opens directly before its children.
                GroupHelpers.materialize(composer2, content, composer2, 0, 2058660585)
                // Loading and idle each open a replaceable group with its own key, so Compose
                // treats the two branches as distinct; loading shows an indicator and a medium
                // gap, while idle shows only a small gap.
                if (params.loading) {
                    composer2.startReplaceableGroup(-8073082)
                    Objects2.indicator(null, false, composer2, 0, 3)
                    GroupHelpers.spacerAndEnd(modifier, Objects2.spacing(composer2).medium, composer2, 0, false)
                } else {
                    composer2.startReplaceableGroup(-8072969)
                    GroupHelpers.spacerAndEnd(modifier, Objects2.spacing(composer2).small, composer2, 0, false)
                }
                // The banner block is shown only when params.banner is not null; it holds the
                // banner, the message, a weighted element, the onClick control and a final
                // extra-large spacer.
                composer2.startReplaceableGroup(1490353719)
                val banner = params.banner
                if (banner != null) {
                    androidx.recyclerview.widget.z_2.g(banner, null, false, composer2, 0, 6)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer2).large),
                        composer2,
                        0,
                    )
                    o0_2.c0(params.message, composer2, 0)
                    if (!(1.0f > 0.0)) {
                        val firstMask = DecodeMask.value()
                        val first = (((-1513).inv() and firstMask) or (firstMask.inv() and 0x5e8.inv())).toShort()
                        val secondMask = DecodeMask.value()
                        val second = (((-24891).inv() and secondMask) or (secondMask.inv() and 0x613a.inv())).toShort()
                        throw IllegalArgumentException(StringDecoder.decode("", first, second).toString())
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    modifier.then(element)
                    androidx.compose.foundation.layout.a_2.d(element, composer2, 0)
                    // Shifting right by 9 and masking with 14 moves the flags for onClick down to
                    // bits 1 to 3; for example 1536 becomes 3 and then 2.
                    o0_2.Y(onClick, composer2, (changedFlags shr 9) and 14)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer2).extraLarge),
                        composer2,
                        0,
                    )
                }
                // Closes the groups opened in this branch; its boolean pattern differs from the
                // call in kind 5 and must stay matched to what this branch opens.
                GroupHelpers.endGroups(composer2, false, false, true, false)
                composer2.end(false)
                return
            }
            24 -> o0_2.O(
                target as TransferParams,
                arg2 as (Any?) -> Unit,
                arg1 as () -> Unit,
                m,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )
            else -> o0_2.R(
                target as TrackMyTransferViewModel,
                arg1 as ScreenNavigator,
                arg2 as TrackingArgs,
                m,
                ComposeUtils.updateChangedFlags((1 + changedFlags) - (changedFlags and 1)),
            )
        }
    }

    /**
     * Compose calls this with the composer and the changed mask; all the work happens in
     * renderContent.
     */
    override fun invoke(p1: Composer2, p2: Int) {
        renderContent(p1, p2)
    }
}
