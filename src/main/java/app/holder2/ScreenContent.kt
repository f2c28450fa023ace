/*
 * Renders one of seven composable bodies chosen by contentType, each exposed as a shared companion
 * instance. invoke casts the scope to the type a body expects. Type 3 is drawn inline as a
 * centered box; ItemScope bodies go to renderSection and the rest to renderBody. Each body first
 * checks the changed flags so an unchanged call can skip its group. Text bodies build their string
 * by decoding an embedded literal with keys taken from a random or seed source.
 */
package app.holder2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.components.Components
import app.items.ItemKind
import app.items.ItemModel
import app.items.ItemScope
import app.outline.ComposeOutlines
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyPairDecoder
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.reflect2.StringDecoder
import app.strings.TextFactory
import app.clause.TextSpec
import app.ui.TextViews
import com.launchdarkly.sdk.android.o0_2
import app.layout5.c0_2
import app.layout5.e1_2
import app.layout5.v_2

class ScreenContent(
    val contentType: Int
) : (Any?, Composer, Int) -> Unit {

  /**
   * Serves types 0, 2 and 4. Type 0 emits nothing, type 2 shows a decoded text item, and any other
   * type (4) shows one with an EmptyLambda callback and different flags.
   */
  fun renderSection(scope: ItemScope, composer: Composer, changed: Int) {
    val kind = ItemKind.STANDARD
    var dirty = changed
    when (this.contentType) {
      0 -> {
        // Nothing follows the skip, so type 0 emits nothing either way.
        if (dirty and 81 == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
          }
        }
      }

      2 -> {
        // Bits 1 to 3 hold the scope's change state. When they are zero, the composer is asked,
        // and 4 (changed) or 2 (same) is recorded.
        if (dirty and 14 == 0) {
          dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Returning here when skipping means no text is decoded or emitted for an unchanged scope.
        if (dirty and 91 == 18) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Both keys are RandomSource.value() XORed with fixed constants and truncated to Short;
        // KeyPairDecoder combines them with the embedded literal.
        val firstKey = (RandomSource.value() xor -0x2950).toShort()
        val secondKey = (RandomSource.value() xor -0x1315).toShort()
        val text = TextFactory.create(KeyPairDecoder.decode("", firstKey, secondKey), null, false, 3)
        // Only the scope's change bits (dirty and 14) are forwarded to Components.item.
        Components.item(scope, ItemModel(text, kind, true), null, null, false, composer, dirty and 14, 14)
      }

      else -> {
        if (dirty and 14 == 0) {
          dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (dirty and 91 == 18) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val offset = (SeedSource.value() xor -8905).toShort()
        val shift = (SeedSource.value() xor -28425).toShort()
        // Decodes an embedded string.
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        // Each character is mapped to a number by its CharCodec, lowered by offset plus its index,
        // raised by shift, then mapped back. With offset 3 and shift 1, index 0 drops by 2 and
        // index 2 by 4.
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          val value = codec.toValue(c) - (offset + count)
          decoded[count] = codec.fromValue(value + shift)
          count++
        }
        // count equals the characters read, so the string uses exactly the decoded slots.
        val text = TextSpec(String(decoded, 0, count))
        Components.item(scope, ItemModel(text, kind, true), EmptyLambda.INSTANCE, null, true, composer,
            dirty and 14 or 24960, 4)
      }
    }
  }

  /**
   * Serves type 5, which shows decoded text, and every other type routed here (6). Those pass a
   * Modifier chain ending in 500f to v_2.a.
   */
  fun renderBody(column: c0_2, composer: Composer, changed: Int) {
    when (this.contentType) {
      5 -> {
        if (changed and 81 == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val key = (RandomSource.value() xor -0x1186).toShort()
        // Decodes an embedded string.
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          val value = codec.toValue(c)
          // step is three times the key, so each character drops by 3 × key plus its index; key 5
          // lowers index 2 by 17.
          val step = key + key + key
          decoded[count] = codec.fromValue(value - (step + count))
          count++
        }
        TextViews.text(TextFactory.create(String(decoded, 0, count), null, false, 3), null, 0, false, 0, null, null,
            null, 0L, composer, 0, 510)
      }

      else -> {
        if (changed and 81 == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        v_2.a(
            androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.e(Modifier), 500f),
            composer, 6)
      }
    }
  }

  /**
   * Each branch casts scope to the type its body needs, so a scope of another type throws
   * ClassCastException. Types 4 and 6 fall into the else branches of the helpers.
   */
  override fun invoke(
      scope: Any?,
      composer: Composer,
      changed: Int
  ) {
    when (this.contentType) {
      0 -> renderSection(scope as ItemScope, composer, changed)

      // Type 1 only offers the skip and emits nothing.
      1 -> {
        if (changed and 81 == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
          }
        }
      }

      2 -> renderSection(scope as ItemScope, composer, changed)

      3 -> {
        val padding = scope as e1_2
        var dirty = changed
        // This is the same change check as in renderSection, spelled out: 4 when the padding
        // differs from the last composition, 2 when it is equal.
        if (dirty and 14 == 0) {
          val bit: Int
          if (composer.changed(padding)) {
            bit = 4
          } else {
            bit = 2
          }
          dirty = dirty or bit
        }
        if (dirty and 91 == 18) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val modifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.d_2.d(Modifier), padding)
        // Box layout node with the text centered inside.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = v_2.c(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.a_2.m(modifier)
        // Nodes can only be emitted through an Applier, so any other applier ends in a thrown
        // exception.
        if (composer.applier !is Applier<*>) {
          o0_2.b1()
          throw NullPointerException()
        }
        composer.startReusableNode()
        // The first composition creates the node; later recompositions reuse the existing one in
        // place.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        // Measure policy and composition locals are pushed on every pass; Updater.set writes only
        // when inserting or when the value differs.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value, which avoids a redundant update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeOutlines.invokeMaterializer(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer,
            2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // StringDecoder takes a single key, SeedProvider.value() XORed with a constant.
        val key = (SeedProvider.value() xor -0x125f).toShort()
        TextViews.text(TextFactory.create(StringDecoder.decode("", key), null, false, 3),
            boxScope.a(Modifier, Alignment.Center), 0, false, 0, null, null, null, 0L, composer, 0, 508)
        // This call comes after the text, so the text is emitted while the node begun above is
        // still open.
        ComposeOutlines.endNodeGroups(composer, false, true, false, false)
      }

      4 -> renderSection(scope as ItemScope, composer, changed)

      5 -> renderBody(scope as c0_2, composer, changed)

      else -> renderBody(scope as c0_2, composer, changed)
    }
  }

  /**
   * Shared instances, one per contentType 0 to 6; ComposableCache wraps them.
   */
  companion object {
    @JvmField val EMPTY_ITEM = ScreenContent(0)
    @JvmField val EMPTY_BAR = ScreenContent(1)
    @JvmField val TEXT_ITEM = ScreenContent(2)
    @JvmField val CENTERED_TEXT = ScreenContent(3)
    @JvmField val CLICKABLE_ITEM = ScreenContent(4)
    @JvmField val COLUMN_TEXT = ScreenContent(5)
    @JvmField val SPACER_BOX = ScreenContent(6)
  }
}
