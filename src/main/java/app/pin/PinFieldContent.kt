/*
 * Emits a box that holds a padded row of PIN dots and a PIN hint, both driven by one Entry, and
 * keeps the completion callback remembered across recompositions. Callers go through the Function3
 * interface, and invoke hands straight to renderPinField. That method picks the primary widgets
 * when kind is 0 and the secondary widgets for any other value. Both branches run the same
 * sequence: open groups, create or reuse the box node, set its measure policy, locals and key
 * hash, do the same for the row node, emit the children, then close everything in reverse order.
 */
package app.pin

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import store.Entry
import app.pin.ui.PinDots
import app.pin.ui.PinHint
import app.pin.ui.secondary.SecondaryPinDots
import app.pin.ui.secondary.SecondaryPinHint
import app.theme.LocalSpacing
import com.launchdarkly.sdk.android.o0_2
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import app.layout5.l1_2

/**
 * Composes the PIN dots and hint in a row inside a box; [kind] selects the primary (0) or the
 * secondary variant of the row content.
 */
class PinFieldContent(
    val pinValue: Entry,
    val onComplete: () -> Unit,
    changed: Int,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Function2<*, *, *>, Composer, Int, Unit> {
  /**
   * Reads only pinValue, onComplete and kind; the scope argument is never used, and changed only
   * decides whether the call may be skipped.
   */
  @OptIn(InternalComposeApi::class)
  fun renderPinField(scope: Function2<*, *, *>, composer: Composer, changed: Int) {
    val empty = Composer.Empty
    val rowAlignment = Alignment.Top
    val centerAlignment = Alignment.Center
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val noChanges = 0
    val boxAlignment = Alignment.TopStart
    val modifier = Modifier
    val kind = this.kind
    val onComplete = this.onComplete
    val entry = pinValue
    when (kind) {
      0 -> {
        // When the masked changed bits equal 16 and the composer reports it is skipping, the
        // earlier output is kept and the method returns before any group is opened, so no end call
        // is left without its start.
        if ((changed and 0x51) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val boxModifier = androidx.compose.foundation.layout.d_2.e(modifier)
        // Each startReplaceableGroup in this branch has a matching endReplaceableGroup further
        // down; adding or removing one without its partner unbalances the composer's group stack.
        composer.startReplaceableGroup(733328855)
        val boxPolicy = z.v_2.c(boxAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val nodeFactory = s1.l_2.b
        val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
        // The applier type check is computed once here and reused before the row node is created.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
          o0_2.b1()
        }
        composer.startReusableNode()
        // On first composition a new node is built from nodeFactory; on recomposition the node
        // already at this position is reused.
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = s1.l_2.g
        j1_2.y(composer, boxPolicy, setMeasurePolicy)
        val setLocals = s1.l_2.f
        j1_2.y(composer, boxLocals, setLocals)
        val setKeyHash = s1.l_2.j
        // The key hash is written only for a new node or when the remembered value differs from
        // the current compound key hash, so it is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
          j.e_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        j.e_2.x(composer, boxContent, composer, noChanges, 2058660585)
        val alignedModifier = boxScope.a(modifier, centerAlignment)
        composer.startReplaceableGroup(1369751458)
        // LocalSpacing is read three times, each inside its own small group, giving the top
        // padding, the content padding and the item spacing in that order.
        val spacingLocal = LocalSpacing
        val topSpacing = composer.consume(spacingLocal)
        composer.endReplaceableGroup()
        // Only the top edge gets the screen's top padding; the other three edges are passed zero.
        val topPaddedModifier = androidx.compose.foundation.layout.a_2.v(
            alignedModifier, 0.0f, topSpacing.screenTopPadding, 0.0f, 0.0f, 13)
        composer.startReplaceableGroup(1369751458)
        val paddingSpacing = composer.consume(spacingLocal)
        composer.endReplaceableGroup()
        val rowModifier = androidx.compose.foundation.layout.a_2.r(
            topPaddedModifier, paddingSpacing.contentPadding)
        val defaultArrangement = z.m_2.a
        composer.startReplaceableGroup(1369751458)
        val itemSpacing = composer.consume(spacingLocal)
        composer.endReplaceableGroup()
        // The row's arrangement is built from the theme's itemSpacing and passed with
        // Alignment.Top to l1_2.a to get the row's measure policy.
        val arrangement = z.m_2.g(itemSpacing.itemSpacing)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = l1_2.a(arrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
        if (!validApplier) {
          o0_2.b1()
        }
        composer.startReusableNode()
        // The row node uses the same factory, measure-policy setter and locals setter as the box;
        // only the policy, locals and key hash values differ.
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        j1_2.y(composer, rowPolicy, setMeasurePolicy)
        j1_2.y(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
          j.e_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        j.e_2.x(composer, rowContent, composer, noChanges, 2058660585)
        // The dot count comes from the length of the entered text and the hint from the remaining
        // count, so a value "12" with remaining 2 passes 2 to both.
        PinDots(entry.value.length, entry.status, composer, 0)
        PinHint(entry.remaining, composer, 0)
        // The callback wrapper is rebuilt only when onComplete differs from the last composition
        // or nothing is remembered yet, so the same instance is handed on while onComplete stays
        // the same.
        composer.startReplaceableGroup(1157296644)
        val callbackChanged = composer.changed(onComplete)
        var callback = composer.rememberedValue()
        if (callbackChanged || callback == empty) {
          callback = CallbackLambda(1, onComplete)
          composer.updateRememberedValue(callback)
        }
        composer.endReplaceableGroup()
        n0.c0_2.f(callback as () -> Unit, composer)
        // The closing calls undo the openings in reverse order; their order has to stay as it is
        // for the composer to match each end with its start.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        j.e_2.z(composer, false, false, true, false)
        composer.endReplaceableGroup()
      }

      else -> {
        // Same skip rule as the primary branch; everything below repeats that branch step for step
        // except the two child widgets and the callback wrapper.
        if ((changed and 0x51) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val boxModifier = androidx.compose.foundation.layout.d_2.e(modifier)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = z.v_2.c(boxAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val nodeFactory = s1.l_2.b
        val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
          o0_2.b1()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = s1.l_2.g
        j1_2.y(composer, boxPolicy, setMeasurePolicy)
        val setLocals = s1.l_2.f
        j1_2.y(composer, boxLocals, setLocals)
        val setKeyHash = s1.l_2.j
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
          j.e_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        j.e_2.x(composer, boxContent, composer, noChanges, 2058660585)
        val alignedModifier = boxScope.a(modifier, centerAlignment)
        composer.startReplaceableGroup(1369751458)
        val spacingLocal = LocalSpacing
        val topSpacing = composer.consume(spacingLocal)
        composer.endReplaceableGroup()
        val topPaddedModifier = androidx.compose.foundation.layout.a_2.v(
            alignedModifier, 0.0f, topSpacing.screenTopPadding, 0.0f, 0.0f, 13)
        composer.startReplaceableGroup(1369751458)
        val paddingSpacing = composer.consume(spacingLocal)
        composer.endReplaceableGroup()
        val rowModifier = androidx.compose.foundation.layout.a_2.r(
            topPaddedModifier, paddingSpacing.contentPadding)
        val defaultArrangement = z.m_2.a
        composer.startReplaceableGroup(1369751458)
        val itemSpacing = composer.consume(spacingLocal)
        composer.endReplaceableGroup()
        val arrangement = z.m_2.g(itemSpacing.itemSpacing)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = l1_2.a(arrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
        if (!validApplier) {
          o0_2.b1()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        j1_2.y(composer, rowPolicy, setMeasurePolicy)
        j1_2.y(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
          j.e_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        j.e_2.x(composer, rowContent, composer, noChanges, 2058660585)
        // The same count and remaining values as the primary branch, sent to the secondary
        // widgets.
        SecondaryPinDots(entry.value.length, entry.status, composer, 0)
        SecondaryPinHint(entry.remaining, composer, 0)
        composer.startReplaceableGroup(1157296644)
        val callbackChanged = composer.changed(onComplete)
        var callback = composer.rememberedValue()
        if (callbackChanged || callback == empty) {
          // Here the wrapper is built by h0.n_2 from onComplete and 21 instead of CallbackLambda,
          // and it is remembered under the same rule.
          callback = h0.n_2(onComplete, 21)
          composer.updateRememberedValue(callback)
        }
        composer.endReplaceableGroup()
        n0.c0_2.f(callback as () -> Unit, composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        j.e_2.z(composer, false, false, true, false)
        composer.endReplaceableGroup()
      }
    }
  }

  /**
   * Function3 entry point; all three arguments go through unchanged.
   */
  override fun invoke(p1: Function2<*, *, *>, p2: Composer, p3: Int) {
    renderPinField(p1, p2, p3)
  }
}
