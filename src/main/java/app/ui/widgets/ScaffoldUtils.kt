/*
 * Composes a bar layout node from four slot functions, finds measurables by layout id and computes
 * the vertical centering offset used by LayoutMeasurePolicy. drawScaffold folds per-parameter
 * change checks into finalChanged and skips the whole group when nothing changed and the composer
 * is skipping. Otherwise it reads density and ChipStyle from composition locals to derive a pixel
 * gap. That gap keys a remembered BarMeasurePolicy, which becomes the measure policy of a reusable
 * node whose content is ScaffoldContent. A ScaffoldRestart built from the same arguments is stored
 * as the restart block when endRestartGroup returns a scope.
 */
package app.ui.widgets

import androidx.compose.ui.platform.h1_2
import com.launchdarkly.sdk.android.o0_2
import app.flow7.ComposeNodeUtils
import helpers.NodeHelpers
import measure.LayoutPolicy
import app.layout3.MeasureNode
import measure.MeasurePlan
import node.NodeSetters
import numeric.Rounding
import runtime.Applier
import app.cards.ui.Composer2
import runtime.ComposerCore
import runtime.GroupUpdater
import runtime.SlotMarkers
import scaffold.ScaffoldContent
import scaffold.ScaffoldRestart
import strings.CipherSeed
import strings.CodePointIterator
import strings.GlyphCodec
import uicore.Context2
import uicore.Context2Defaults
import units.ScreenDensity
import java.util.NoSuchElementException

object ScaffoldUtils {

    /**
     * Lays out the four slot contents in one node measured by [BarMeasurePolicy].
     *
     * @param host Modifier of the node; replaced by the default one when bit 0 of [flags] is set.
     * @param changed Change-detection bitmask used by the composer.
     * @param flags Bitmask of the parameters that take their default.
     */
    fun drawScaffold(
        host: Context2?,
        onBack: Function3<*, *, *, *>,
        onTitleClick: Function3<*, *, *, *>,
        onSubtitleClick: Function3<*, *, *, *>,
        onRefresh: Function3<*, *, *, *>,
        composer: Composer2,
        changed: Int,
        flags: Int,
    ) {
        var modifier = host
        val dynamicComposer = composer as ComposerCore
        // This must be paired with endRestartGroup, which both the skip path and the composing
        // path reach.
        dynamicComposer.startRestartGroup(776740647)

        // Collect which parameters changed since the last composition.
        val defaultHost = flags and 1
        // Each parameter owns a three-bit slot: host uses mask 14 (2 unchanged, 4 changed, 6
        // defaulted), onBack 0x70, onTitleClick 0x380, onSubtitleClick 0x1c00 and onRefresh
        // 0xe000. A slot is probed on the composer only when the caller left it zero and the flag
        // bit does not mark it defaulted.
        var finalChanged: Int
        if (defaultHost != 0) {
            finalChanged = changed or 6
        } else if ((changed and 14) == 0) {
            finalChanged = (if (dynamicComposer.changed(host)) 4 else 2) or changed
        } else {
            finalChanged = changed
        }
        if ((flags and 2) != 0) {
            finalChanged = finalChanged or 48
        } else if ((changed and 0x70) == 0) {
            finalChanged = finalChanged or if (dynamicComposer.changedInstance(onBack)) 32 else 16
        }
        if ((flags and 4) != 0) {
            finalChanged = finalChanged or 0x180
        } else if ((changed and 0x380) == 0) {
            finalChanged = finalChanged or if (dynamicComposer.changedInstance(onTitleClick)) 256 else 128
        }
        if ((flags and 8) != 0) {
            finalChanged = finalChanged or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            finalChanged = finalChanged or if (dynamicComposer.changedInstance(onSubtitleClick)) 2048 else 1024
        }
        if ((flags and 16) != 0) {
            finalChanged = finalChanged or 0x6000
        } else if ((changed and 0xe000) == 0) {
            finalChanged = finalChanged or if (dynamicComposer.changedInstance(onRefresh)) 16384 else 8192
        }

        // 0xb6db keeps bit 0 and two bits of each slot, and 9362 is the sum of the five
        // "unchanged" values 2+16+128+1024+8192. For example, flags 31 with changed 0 gives
        // finalChanged 0x6db6, and 0x6db6 and 0xb6db = 9362, so the group is skipped if the
        // composer is skipping.
        if ((finalChanged and 0xb6db) == 9362 && dynamicComposer.skipping()) {
            dynamicComposer.skipToGroupEnd()
        } else {
            if (defaultHost != 0) {
                // The default modifier is substituted only on the composing path. The restart
                // block below captures modifier after this replacement.
                modifier = Context2Defaults.empty
            }
            dynamicComposer.startReplaceableGroup(-1619594562)
            val density = dynamicComposer.consume(h1_2.e) as ScreenDensity
            val style = dynamicComposer.consume(ChipStyleLocals.LocalChipStyle) as ChipStyle
            // The gap is ChipStyle.minWidth in whole pixels at the current density, and it is the
            // only input of the measure policy.
            val gap = density.roundToPx(style.minWidth)
            dynamicComposer.end(false)
            val content = kotlin.jvm.internal.i_2.m(
                dynamicComposer,
                -73148760,
                ScaffoldContent(onBack, finalChanged, onTitleClick, onSubtitleClick, onRefresh)
            )
            val boxedGap: Any = gap
            dynamicComposer.startReplaceableGroup(1157296644)
            val gapChanged = dynamicComposer.changed(boxedGap)
            var remembered = dynamicComposer.rememberedValue()
            // The policy is rebuilt only when gap differs from the last composition or no value
            // was stored yet, so an unchanged gap keeps the same BarMeasurePolicy instance.
            if (gapChanged || remembered === SlotMarkers.empty) {
                remembered = BarMeasurePolicy(gap)
                dynamicComposer.updateRememberedValue(remembered)
            }
            dynamicComposer.end(false)
            val measurePolicy = remembered as LayoutPolicy
            dynamicComposer.startReplaceableGroup(-1323940314)
            val keyHash = dynamicComposer.compoundKeyHash
            val localMap = dynamicComposer.currentLocalMap()
            val factory = NodeSetters.nodeFactory
            val materialized = androidx.compose.ui.layout.a_2.m(modifier)
            // The host slot shifted by 3 lands in bits 4-6, which the 0x1c00 mask after shl 9
            // drops, so nodeFlags is (6 shl 9) or 6 = 3078 for any finalChanged. As a result,
            // invokeMaterialized gets 3078 shr 3 and 0x70 = 0, and content gets (3078 shr 9) and
            // 0xe = 6.
            val nodeFlags = (((((finalChanged shl 3) and 0x70) or 6) shl 9) and 7168) or 6
            // The applier must be an Applier. Otherwise o0_2.b1 runs and a NullPointerException is
            // thrown before any node is started.
            if (dynamicComposer.applier !is Applier) {
                o0_2.b1()
                throw NullPointerException()
            }
            dynamicComposer.startReusableNode()
            // The node is created through nodeFactory when inserting and reused on recomposition.
            if (dynamicComposer.inserting) {
                dynamicComposer.createNode(factory)
            } else {
                dynamicComposer.useNode()
            }
            ComposeNodeUtils.applyToNode(dynamicComposer, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposeNodeUtils.applyToNode(dynamicComposer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on insertion, or when it differs from the remembered value.
            if (dynamicComposer.inserting || dynamicComposer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, dynamicComposer, keyHash, setKeyHash)
            }
            val updater = GroupUpdater(dynamicComposer)
            val shifted = nodeFlags shr 3
            NodeHelpers.invokeMaterialized(shifted and 0x70, materialized, updater, dynamicComposer, 2058660585)
            content.invoke(dynamicComposer, (nodeFlags shr 9) and 0xe)
            // These three calls close, in order, the materialized-modifier group, the node (true)
            // and the replaceable group keyed -1323940314.
            dynamicComposer.end(false)
            dynamicComposer.end(true)
            dynamicComposer.end(false)
        }
        // endRestartGroup may return null, in which case no restart block is set. The block
        // receives the caller's original changed and flags, not finalChanged.
        val scope = dynamicComposer.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = ScaffoldRestart(modifier, onBack, onTitleClick, onSubtitleClick, onRefresh, changed, flags)
        }
    }

    /**
     * Finds the measurable whose layout id equals [name].
     *
     * @param name Layout id to look for.
     * @param stateMap Measurables to search.
     * @return The first matching measurable.
     * @throws NoSuchElementException when none matches.
     */
    fun findPlaceable(name: String, stateMap: List<MeasurePlan>): MeasurePlan {
        // This is a linear scan returning the first element whose a_2.h result equals name, so
        // later duplicates are never reached.
        for (element in stateMap) {
            if (androidx.compose.ui.layout.a_2.h(element) == name) {
                return element
            }
        }
        // No element matched, so the message for the NoSuchElementException is assembled code
        // point by code point before the throw.
        val first = (CipherSeed.get() xor 0xfffffa74.toInt()).toShort().toInt()
        val second = (CipherSeed.get() xor 0xfffff9a5.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            codePoints[index] = codec.encode(first + index + decoded + second)
            index++
        }
        val message = String(codePoints, 0, index)
        throw NoSuchElementException(message)
    }

    /**
     * Offset that centers [node] within [dimension].
     *
     * @return Rounded offset of the node's top edge.
     */
    fun centerOffset(node: MeasureNode, dimension: Int): Int {
        // With dimension 56 and height 20 the offset is round(28 - 10) = 18. A node taller than
        // dimension gets a negative offset.
        return Rounding.roundToInt(dimension / 2f - node.measuredHeight() / 2f)
    }

    const val SPACING: Float = 2f
}
