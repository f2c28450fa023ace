/*
 * Packs many small composable bodies into one class. Each instance captures two values, a
 * change-flag word and a slot number. For a composer call, invoke hands the composer and its flag
 * word to render, which switches on slot, casts the captured values and calls the matching
 * composable. Slot 2 alone acts as a measure function: invoke builds a scope bound to the incoming
 * constraints and subcomposes a new instance in slot 1, and that instance calls the captured
 * content with the scope. The other slots either forward straight to another composable with
 * adjusted flags, or run a skip check first and then emit a layout node by hand or call captured
 * content.
 */
package app.ui4

import androidx.compose.material3.b4_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.s3_2
import androidx.compose.material3.t6_2
import androidx.compose.material3.u9_2
import androidx.compose.material3.y4_2
import androidx.compose.ui.platform.AndroidComposeView
import composeutil.ComposeUtil
import composeutil.DefaultSlots
import composeutil.TextContent
import controls.ControlState
import entries.DetailEntry
import entries.LinkEntry
import entries.TextEntry
import fragments.FragmentComposables
import graphics.ImageTint
import groups.GroupEnds
import icons.IconSpec
import images.ImageComposables
import intrinsics.NullChecks
import itemui.ItemComposables
import items.ItemState
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdaImpl
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxWithConstraintsScopeImpl
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.RowScope
import layout.RowScopeInstance
import lazylayout.LazySaveableStateHolder
import locale.LocaleComposables
import locals.CompositionLocals
import measure.MeasurePolicy
import measure.SubcomposeMeasureScope
import node.UiNodeSetters
import nodes.NodeUpdates
import panelmodels.PanelModel
import panels.PanelComposables
import provider.ProviderComposables
import provider.ProviderConfig
import runtime.Applier
import app.cards.ui.Composer
import runtime.ComposerImpl
import runtime.ProvidedValue
import saveable.SaveableHolders
import screens.ScreenModel
import text.StyledText
import text.TextAppearance
import app.session14.Alignments
import app.session14.EmptyModifier
import app.session14.Modifier
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import widgets.WidgetComposables
import java.util.Arrays
import java.util.Locale

/**
 * Composable lambda shared by several call sites; [slot] selects which content it renders,
 * [target] and [content] are the captured values and [changed] the captured change flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val target: Any?,
    @JvmField val content: Any?,
    @JvmField val changed: Int,
    @JvmField val slot: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Secondary form for slot 6: the modifier becomes target and the optional content becomes
     * content. render then draws that content, or calls DefaultSlots.fallback with the modifier
     * when the content is null.
     */
    constructor(content: Function2<*, *, *>?, modifier: Modifier, changed: Int) : this(modifier, content, changed, 6)

    /**
     * Every cast in a branch assumes the instance was built with values of those types, so a
     * mismatched slot fails with ClassCastException. Slot 2 and any slot value not listed fall to
     * the final DetailEntry branch.
     */
    fun render(composer: Composer, flags: Int) {
        val base = EmptyModifier.INSTANCE
        when (slot) {
            // Forwarding branches like this one ignore flags. They set the lowest bit of changed,
            // pass it through ComposeUtil.updateChangedFlags and hand both captured values on
            // unchanged.
            0 -> androidx.compose.foundation.a_2.a(
                target as Modifier,
                content as Function1<Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            // Reached through the nested instance built by slot 2, where target is the captured
            // content and content is the constraints scope. The flag word passed on is changed
            // shifted down 6 and masked to 0x70; for example, changed 0x1C00 gives 0x70.
            1 -> {
                // This skip check recurs in many branches. If flags masked with 11 equal 2 and the
                // composer reports skipping, the branch jumps to its group end and returns without
                // rendering. Any other flag value always renders.
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (target as Function3<Any?, Any?, Any?, Unit>).invoke(content, composer, (changed shr 6) and 0x70)
            }
            3 -> ComposeUtil.controlContent(
                target as Function0<Unit>,
                content as ControlState,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            4 -> ItemComposables.itemContent(
                target as Function0<Unit>,
                content as ItemState,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            5 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // target must be a LazySaveableStateHolder. Its wrappedHolderState is set to a
                // freshly remembered saveable state holder on every run that is not skipped,
                // before content is called, so content sees the current holder.
                val holder = target as LazySaveableStateHolder
                val stateHolder = SaveableHolders.rememberSaveableStateHolder(composer)
                holder.wrappedHolderState.value = stateHolder
                val holderContent = content as Function3<Any?, Any?, Any?, Unit>
                // Flags for content are changed shifted left 3, masked to 112 and or-ed with 8.
                // For example, changed 14 gives 112, then 120.
                val shifted = changed shl 3
                holderContent.invoke(holder, composer, (shifted and 112) or 8)
            }
            6 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A null content chooses the fallback path. Each path opens its own replaceable
                // group under a distinct key and closes it with end(false), so the two paths never
                // share a group.
                val slotContent = content as Function2<Any?, Any?, Unit>?
                if (slotContent == null) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1275643833)
                    // The fallback gets changed shifted down 3 and masked to 0xe; for example,
                    // changed 0x70 gives 0xe.
                    DefaultSlots.fallback(target as Modifier, composer, (changed shr 3) and 0xe)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1275643903)
                    slotContent.invoke(composer, (changed shr 6) and 0xe)
                    impl.end(false)
                }
            }
            7 -> TextContent.inlineChildren(
                target as StyledText,
                content as List<Nothing>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            8 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val block = target as Function3<Any?, Any?, Any?, Unit>
                // Only field b of content reaches the block, with flags (changed shr 3) and 112.
                // For example, changed 0x380 gives 0x70.
                val value = (content as androidx.compose.material3.e0_2).b
                val shifted = changed shr 3
                block.invoke(value, composer, shifted and 112)
            }
            9 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A box placed in a row: weight 1 with fill true on an empty modifier, measured
                // with a remembered top-start box policy.
                val boxModifier = (target as RowScopeInstance).weight(base, 1.0f, true)
                val boxContent = content as Function2<Any?, Any?, Unit>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.TopStart, false, composer)
                impl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals here and pushed into the node below through the node setters.
                val density = impl.consume(androidx.compose.ui.platform.h1_2.e) as Density
                val layoutDirection = impl.consume(androidx.compose.ui.platform.h1_2.k) as LayoutDirection
                val viewConfiguration = impl.consume(androidx.compose.ui.platform.h1_2.p) as androidx.compose.ui.platform.o2_2
                val factory = UiNodeSetters.Constructor
                val materialized = androidx.compose.ui.layout.a_2.l(boxModifier)
                // A composer whose applier is not an Applier ends here with an exception before
                // any node is started.
                if (impl.applier !is Applier<*>) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                // Node emission follows a fixed order. The node is started, created when the
                // composer is inserting or reused otherwise, reusing is disabled, and then the
                // measure policy, density and layout direction are set before the modifier and
                // content run.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.disableReusing()
                ComposeUtil.updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                ComposeUtil.updateNode(composer, density, UiNodeSetters.SetDensity)
                ComposeUtil.updateNode(composer, layoutDirection, UiNodeSetters.SetLayoutDirection)
                materialized.invoke(
                    NodeUpdates.applyViewConfiguration(composer, viewConfiguration, UiNodeSetters.SetViewConfiguration, impl, composer),
                    composer,
                    0
                )
                impl.startReplaceableGroup(2058660585)
                // Box content receives changed shifted down 6 and masked to 0xe. Only the content
                // group is closed here; the two outer groups and the node started above are still
                // open when GroupEnds.closeBox is called.
                boxContent.invoke(composer, (changed shr 6) and 0xe)
                impl.end(false)
                GroupEnds.closeBox(impl, true, false, false)
            }
            10 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val defaults = androidx.compose.material3.v1_2.a
                val config = target as s3_2
                val appearance = content as androidx.compose.material3.w1_2
                val sized = androidx.compose.foundation.layout.a_2.q(base, q3_2.f)
                // The base part keeps changed masked with 14, or-ed with 3456, and the appearance
                // part is changed shifted down 3 and masked to 112. For example, changed 6 gives
                // 3462 for the base and 0 for the appearance.
                val baseFlags = (changed and 14) or 3456
                val appearanceFlags = (changed shr 3) and 112
                defaults.a(config, appearance, sized, composer, appearanceFlags or baseFlags, 0)
            }
            11 -> q3_2.h(
                target as androidx.compose.material3.u1_2,
                content as androidx.compose.material3.q0_2,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            12 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.B(
                        androidx.compose.foundation.layout.a_2.t(target as Modifier, 0.0f, y4_2.c, 1)
                    ),
                    androidx.compose.foundation.a_2.i(composer)
                )
                val columnContent = content as Function3<Any?, Any?, Any?, Unit>
                // Only the bits of changed under mask 7168 feed the column scope and content
                // flags.
                val columnChanged = changed and 7168
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer)
                val scopeFlags = columnChanged shl 3
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(androidx.compose.ui.platform.h1_2.e) as Density
                val layoutDirection = impl.consume(androidx.compose.ui.platform.h1_2.k) as LayoutDirection
                val viewConfiguration = impl.consume(androidx.compose.ui.platform.h1_2.p) as androidx.compose.ui.platform.o2_2
                val factory = UiNodeSetters.Constructor
                val materialized = androidx.compose.ui.layout.a_2.l(columnModifier)
                val nodeFlags = (((scopeFlags and 112) shl 9) and 7168) or 6
                if (impl.applier !is Applier<*>) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.disableReusing()
                ComposeUtil.updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                ComposeUtil.updateNode(composer, density, UiNodeSetters.SetDensity)
                ComposeUtil.updateNode(composer, layoutDirection, UiNodeSetters.SetLayoutDirection)
                materialized.invoke(
                    NodeUpdates.applyViewConfiguration(composer, viewConfiguration, UiNodeSetters.SetViewConfiguration, impl, composer),
                    composer,
                    (nodeFlags shr 3) and 0x70
                )
                impl.startReplaceableGroup(2058660585)
                // Content gets the shared ColumnScopeInstance and flags ((columnChanged shr 6) and
                // 0x70) or 6; for example, changed 7168 gives 112, then 118. The content group,
                // the two groups above and the node are still open when GroupEnds.closeColumn
                // runs.
                columnContent.invoke(ColumnScopeInstance.INSTANCE, composer, ((columnChanged shr 6) and 0x70) or 6)
                GroupEnds.closeColumn(impl, false, true, false, false)
            }
            13 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Provides target as the value of t6_2.a while content runs. Flags are changed
                // shifted down 15, masked to 112 and or-ed with 8; for example, changed 0x380000
                // gives 0x70, then 0x78.
                val values = arrayOf<ProvidedValue<*>>(t6_2.a.provides(target as b4_2))
                val providedContent = content as Function2<Any?, Any?, Unit>
                val shifted = changed shr 15
                CompositionLocals.provide(values, providedContent, composer, (shifted and 112) or 8)
            }
            14 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val block = target as Function3<Any?, Any?, Any?, Unit>
                androidx.activity.b_2.C(content)
                NullChecks.checkNotNull(null)
                val shifted = changed shr 3
                block.invoke(null, composer, shifted and 112)
            }
            15 -> u9_2.a(
                target as TextAppearance,
                content as Function2<Any?, Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            16 -> {
                // target must be an Array of ProvidedValue. A fresh copy made by Arrays.copyOf,
                // not the captured array itself, is handed to CompositionLocals.provide.
                val values = target as Array<ProvidedValue<*>>
                CompositionLocals.provide(
                    Arrays.copyOf(values, values.size),
                    content as Function2<Any?, Any?, Unit>,
                    composer,
                    ComposeUtil.updateChangedFlags(changed or 1)
                )
            }
            // Unlike the other forwarding branches, the lowest bit is set after
            // ComposeUtil.updateChangedFlags rather than before it.
            17 -> (target as ComposableLambdaImpl).call(content, composer, ComposeUtil.updateChangedFlags(changed) or 1)
            18 -> androidx.compose.ui.platform.p0_2.a(
                target as AndroidComposeView,
                content as Function2<Any?, Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            19 -> WidgetComposables.screenContent(
                target as ScreenModel,
                content as Function1<Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            20 -> FragmentComposables.hostContent(
                target as androidx.fragment.app.d0_2,
                content as Function2<Any?, Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            21 -> ProviderComposables.withConfig(
                target as ProviderConfig,
                content as Function2<Any?, Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            22 -> LocaleComposables.withLocale(
                target as Locale,
                content as Function2<Any?, Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            23 -> LocaleComposables.withLocaleTag(
                target as String,
                content as Function2<Any?, Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            24 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Draws the source of the IconSpec with an optional tint taken from content. The
                // flag word is changed shifted down 6 and masked to 0x70000; for example, changed
                // 0x400000 gives 0x10000.
                ImageComposables.image(
                    (target as IconSpec).source,
                    null,
                    null,
                    null,
                    0.0f,
                    content as ImageTint?,
                    composer,
                    (changed shr 6) and 0x70000,
                    30
                )
            }
            25 -> PanelComposables.panelContent(
                target as PanelModel,
                content as Function2<Any?, Any?, Unit>,
                composer,
                ComposeUtil.updateChangedFlags(changed or 1)
            )
            26 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Slots 26 and 27 and the final branch differ only in the entry type cast from
                // content. Each passes title, subtitle and a null to rowEntry with changed masked
                // to 14.
                val rowScope = target as RowScope
                val entry = content as TextEntry
                WidgetComposables.rowEntry(rowScope, entry.title, entry.subtitle, null, composer, changed and 14, 4)
            }
            27 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val rowScope = target as RowScope
                val entry = content as LinkEntry
                WidgetComposables.rowEntry(rowScope, entry.title, entry.subtitle, null, composer, changed and 14, 4)
            }
            28 -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                androidx.activity.b_2.C(content)
                throw NullPointerException()
            }
            else -> {
                if ((flags and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Reached for every slot value not listed above, including 2 when render is called
                // directly instead of through invoke.
                val rowScope = target as RowScope
                val entry = content as DetailEntry
                WidgetComposables.rowEntry(rowScope, entry.title, entry.subtitle, null, composer, changed and 0xe, 4)
            }
        }
    }

    /**
     * For every slot except 2, the arguments are a composer and a flag number, and the call
     * returns Unit after render. Slot 2 instead receives a SubcomposeMeasureScope and Constraints
     * and returns the measure result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (slot) {
            2 -> {
                // Measure lambda: subcomposes the box content with a scope bound to the incoming constraints.
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).value
                val scope = BoxWithConstraintsScopeImpl(measureScope, constraints)
                // content must be a three-argument function and target a MeasurePolicy. The
                // measurables subcomposed here under the key Unit are measured by target with the
                // same constraints.
                val measurables = measureScope.subcompose(
                    Unit,
                    kotlin.jvm.internal.i_2.n(true, -1945019079, ComposeContentLambda(content, scope, changed, 1))
                )
                return (target as MeasurePolicy).measure(measureScope, measurables, constraints)
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
