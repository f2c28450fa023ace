/*
 * Re-invokes one of twelve composables, or for case 3 an inline column layout, as a (composer,
 * changed) function so the runtime can recompose it later with the arguments it captured earlier.
 * Each public constructor stores its values in the five capture slots in its own order and sets
 * the case index. invoke casts the slots back and passes them in the callee's parameter order.
 * Every case except 3 forwards the stored flags with the lowest bit set, together with the stored
 * changed bits. Case 3 emits a column with an optional handle above its content.
 */
package app.compose.screens

import androidx.compose.material3.d7_2
import androidx.compose.material3.d8_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.w0_2
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.o2_2
import animation.AnimationSpec
import animation.Transition
import banners.Banner
import banners.BannerAction
import banners.BannerStyle
import banners.Banners
import cards.Cards
import composekit.ComposeKit
import composeutil.ComposeUtils
import app.compose.util.CoroutineScope
import featuremodel.FeatureConfig
import featuremodel.FeatureState
import featurescreen.FeatureScreens
import graphics.Shape
import groups.GroupEnds
import interaction.MutableInteractionSource
import itemrows.ItemRows
import items.Item
import itemstyle.ItemStyle
import kotlin.jvm.internal.Lambda
import layoutfoundation.Arrangements
import layoutfoundation.BoxPolicies
import layoutfoundation.ColumnPolicies
import layoutfoundation.ColumnScopeInstance
import layoutfoundation.SheetHandleSemantics
import lazy.LazyListState
import listconfig.ListConfig
import lists.ListModel
import lists.ListScreens
import node.NodeOps
import panelmodel.PanelActions
import panelmodel.PanelState
import panels.Panels
import runtime.Applier
import app.cards.ui.Composer
import runtime.ComposerImpl
import screens.Screens
import semantics.SemanticsModifiers
import slots.SlotLayouts
import sources.Source
import textblocks.TextBlocks
import app.session14.Alignments
import app.session14.Modifier
import app.session14.ModifierCompanion
import unit.Density
import unit.LayoutDirection
import viewinterop.AndroidViews

/**
 * Restart lambda shared by several composables; [caseIndex] selects the composable that is
 * called again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ComposeSlotLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val flagsBits: Int,
    @JvmField val changedBits: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The caller chooses the case; the four values and the content go to slots 0 to 4 in the order
     * given.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        content: Function<*>?,
        flags: Int,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, fourth, content, flags, changed)

    /**
     * Always case 6. The first string is parked in slot 3 and the other three strings shift down
     * one slot. Case 6 reads slot 3 first, so the text block receives the strings in their
     * original order.
     */
    constructor(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        content: Function2<*, *, *>?,
        flags: Int,
        changed: Int,
    ) : this(6, second, third, fourth, first, content, flags, changed)

    /**
     * Always case 7. Modifier and onClick are swapped into slots 1 and 2, and case 7 swaps them
     * back, so the item row gets item, onClick, modifier, style and interaction source.
     */
    constructor(
        item: Item?,
        onClick: Function0<*>?,
        modifier: Modifier?,
        style: ItemStyle?,
        interactionSource: MutableInteractionSource?,
        flags: Int,
        changed: Int,
    ) : this(7, item, modifier, onClick, style, interactionSource, flags, changed)

    /**
     * Always case 3. The handle goes to slot 0 and may be null; state, onDismiss and scope go to
     * slots 1 to 3; content goes to slot 4. Later, flags feed the content's changed bits and
     * changed feeds the handle's.
     */
    constructor(
        handle: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        flags: Int,
        state: d7_2?,
        onDismiss: Function0<*>?,
        scope: CoroutineScope?,
        changed: Int,
    ) : this(3, handle, state, onDismiss, scope, content, flags, changed)

    /**
     * Always case 11; the modifier is stored in slot 1 but handed to the list screen last, after
     * model, onEvent, list state and config.
     */
    constructor(
        model: ListModel?,
        onEvent: Function1<*, *>?,
        listState: LazyListState?,
        config: ListConfig?,
        modifier: Modifier?,
        flags: Int,
        changed: Int,
    ) : this(11, model, modifier, onEvent, listState, config, flags, changed)

    /**
     * The caller chooses the case; the modifier goes to slot 1 and the first value to slot 0,
     * which matches cases 2 and 10, since both read the modifier from slot 1 and the shape or
     * panel state from slot 0.
     */
    constructor(
        modifier: Modifier?,
        first: Any?,
        second: Any?,
        third: Any?,
        content: Function<*>?,
        flags: Int,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, modifier, second, third, content, flags, changed)

    /**
     * Always case 8. The first lambda is kept in slot 4 and the other three in slots 0, 2 and 3.
     * Case 8 reads slots 1, 4, 0, 2, 3, so the slot layout sees the modifier and then the four
     * lambdas in constructor order.
     */
    constructor(
        modifier: Modifier?,
        first: Function3<*, *, *, *>?,
        second: Function3<*, *, *, *>?,
        third: Function3<*, *, *, *>?,
        fourth: Function3<*, *, *, *>?,
        flags: Int,
        changed: Int,
    ) : this(8, second, modifier, third, fourth, first, flags, changed)

    /**
     * Stores case 12, which the when has no branch for, so it falls to else; the screen gets
     * source, onEvent, onAction, modifier and onSelect.
     */
    constructor(
        source: Source?,
        onEvent: Function1<*, *>?,
        onAction: Function0<*>?,
        modifier: Modifier?,
        onSelect: Function1<*, *>?,
        flags: Int,
        changed: Int,
    ) : this(12, source, modifier, onEvent, onAction, onSelect, flags, changed)

    /**
     * Bridges the erased function type: the runtime passes the composer and the changed mask,
     * which arrives as a boxed Number.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Only case 3 reads the changed argument. Every other case replays the stored flags with bit 0
     * set through updateChangedFlags (stored 6 becomes 7) and passes the stored changed bits
     * unchanged. A slot holding another type makes its cast throw ClassCastException.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> ComposeKit.crossfade(captured0, captured1 as Modifier, captured2 as AnimationSpec, captured3 as String, captured4 as Function3<Any?, Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            1 -> ComposeKit.transitionCrossfade(captured0 as Transition, captured1 as Modifier, captured2 as AnimationSpec, captured3 as Function1<Any?, Any?>, captured4 as Function3<Any?, Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            2 -> Cards.card(captured1 as Modifier, captured0 as Shape, captured2 as t0_2, captured3 as w0_2, captured4 as Function3<Any?, Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            3 -> {
                // The whole body is skipped only when bits 0, 1 and 3 of changed equal exactly 2
                // and the composer is skipping: changed 2 or 6 can skip, 3 or 10 cannot.
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifierCompanion = ModifierCompanion.INSTANCE
                val columnModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion)
                val `$this$SovereigntyScreenFaceTile` = captured0 as Function2<Any?, Any?, Any?>?
                val setOverlay = captured4 as Function3<Any?, Any?, Any?, Any?>
                val modifier = captured1 as d7_2
                val onLongPress = captured2 as Function0<Any?>
                val clickable = captured3 as CoroutineScope
                val composerImpl = composer as ComposerImpl
                // Group keys are fixed constants, and the same sequence of starts must run on
                // every composition and be closed by the end calls below, or the slot table falls
                // out of step.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(h1_2.e) as Density
                val layoutDirection = composerImpl.consume(h1_2.k) as LayoutDirection
                val viewConfiguration = composerImpl.consume(h1_2.p) as o2_2
                val factory = NodeOps.factory
                val materialized = androidx.compose.ui.layout.a_2.l(columnModifier)
                // Computed once and reused when the handle's own node is emitted.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) com.launchdarkly.sdk.android.o0_2.b1()
                composerImpl.startReusableNode()
                // The first composition creates a layout node from the shared factory;
                // recomposition reuses the node already recorded.
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                composerImpl.disableReusing()
                // Measure policy, density and layout direction are written to the node before its
                // modifier content is invoked.
                ComposeUtils.setNodeValue(composer, columnPolicy, NodeOps.setMeasurePolicy)
                ComposeUtils.setNodeValue(composer, density, NodeOps.setDensity)
                ComposeUtils.setNodeValue(composer, layoutDirection, NodeOps.setLayoutDirection)
                materialized.invoke(LayoutUpdates.applyViewConfiguration(composer, viewConfiguration, NodeOps.setViewConfiguration, composerImpl, composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeInstance.INSTANCE
                composerImpl.startReplaceableGroup(-11289811)
                // The -11289811 group is opened whether or not a handle was captured, so a missing
                // handle does not shift later groups; with a null handle only the column content
                // is emitted.
                if (`$this$SovereigntyScreenFaceTile` != null) {
                    // These three values are strings read through ComposeKit.getString. Together
                    // with the state, onDismiss and scope from slots 1 to 3, they go into the
                    // handle's SheetHandleSemantics.
                    val color = ComposeKit.getString(d8_2.V, composer)
                    val shape = ComposeKit.getString(d8_2.W, composer)
                    val tonalElevation = ComposeKit.getString(d8_2.X, composer)
                    // The handle is centred horizontally in the column, inside its own box node,
                    // which is built in the same steps as the column's node.
                    val handleModifier = SemanticsModifiers.semantics(columnScope.align(modifierCompanion, Alignments.centerHorizontally), true, SheetHandleSemantics(modifier, shape, tonalElevation, color, onLongPress, clickable, 1))
                    composerImpl.startReplaceableGroup(733328855)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false, composer)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val handleDensity = composerImpl.consume(h1_2.e) as Density
                    val handleLayoutDirection = composerImpl.consume(h1_2.k) as LayoutDirection
                    val handleViewConfiguration = composerImpl.consume(h1_2.p) as o2_2
                    val handleMaterialized = androidx.compose.ui.layout.a_2.l(handleModifier)
                    if (!hasApplier) com.launchdarkly.sdk.android.o0_2.b1()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                    composerImpl.disableReusing()
                    ComposeUtils.setNodeValue(composer, boxPolicy, NodeOps.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, handleDensity, NodeOps.setDensity)
                    ComposeUtils.setNodeValue(composer, handleLayoutDirection, NodeOps.setLayoutDirection)
                    handleMaterialized.invoke(LayoutUpdates.applyViewConfiguration(composer, handleViewConfiguration, NodeOps.setViewConfiguration, composerImpl, composer), composer, 0)
                    composerImpl.startReplaceableGroup(2058660585)
                    // The handle's changed bits come from bits 25 to 27 of the stored changed
                    // word: for 0x06000000, shr 24 gives 6 and masking with 14 keeps 6.
                    `$this$SovereigntyScreenFaceTile`.invoke(composer, (changedBits shr 24) and 14 or 0)
                    composerImpl.end(false)
                    GroupEnds.endBoxGroups(composerImpl, true, false, false)
                }
                // Closes the optional-handle group before the column content runs.
                composerImpl.end(false)
                // The content gets the column scope, plus bits 1 to 3 of the stored flags moved to
                // bits 4 to 6, plus 6: for flags 6, the shift gives 48, the mask keeps 48, and or
                // 6 makes 54.
                setOverlay.invoke(columnScope, composer, (((flagsBits shl 3) and 112) or 6))
                GroupEnds.endColumnGroups(composerImpl, false, true, false, false)
            }
            4 -> AndroidViews.androidView(captured0 as Function1<Any?, Any?>, captured1 as Modifier, captured2 as Function1<Any?, Any?>, captured3 as Function1<Any?, Any?>, captured4 as Function1<Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            5 -> FeatureScreens.featureScreen(captured0 as FeatureState, captured1 as FeatureConfig, captured2 as Function2<Any?, Any?, Any?>, captured3 as Function1<Any?, Any?>, captured4 as Function0<Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            6 -> TextBlocks.textBlock(captured3 as String, captured0 as String, captured1 as String, captured2 as String, captured4 as Function2<Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            7 -> ItemRows.itemRow(captured0 as Item, captured2 as Function0<Any?>, captured1 as Modifier, captured3 as ItemStyle, captured4 as MutableInteractionSource, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            8 -> SlotLayouts.slotLayout(captured1 as Modifier, captured4 as Function3<Any?, Any?, Any?, Any?>, captured0 as Function3<Any?, Any?, Any?, Any?>, captured2 as Function3<Any?, Any?, Any?, Any?>, captured3 as Function3<Any?, Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            9 -> Banners.banner(captured0 as Banner, captured1 as BannerStyle, captured2 as BannerAction, captured3 as Int?, captured4 as Function2<Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            10 -> Panels.panel(captured1 as Modifier, captured0 as PanelState, captured2 as PanelActions, captured3 as Function0<Any?>, captured4 as Function0<Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            11 -> ListScreens.listScreen(captured0 as ListModel, captured2 as Function1<Any?, Any?>, captured3 as LazyListState, captured4 as ListConfig, captured1 as Modifier, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            else -> Screens.sourceScreen(captured0 as Source, captured2 as Function1<Any?, Any?>, captured3 as Function0<Any?>, captured1 as Modifier, captured4 as Function1<Any?, Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
        }
    }
}
