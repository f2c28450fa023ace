/*
 * Acts as a one-argument function whose mode decides how the value in valueState is used. Modes 0
 * and 1 set an item's alpha. Mode 2 adds a semantics entry. Modes 3 to 5 pass the argument to a
 * callback held in the slot. Mode 6 returns an effect result. Every other mode adds one lazy item
 * per feed entry. The slot's value is read on each invocation, so every call sees its current
 * content.
 */
package app.compose.screens

import app.cards.ui.ComposeSlot
import app.cards.ui.EffectScope
import app.effects.EffectResult
import app.feed.FeedKind
import app.feed.FeedState
import app.feeditems.ItemContentLambda
import app.feedtypes.ContentTypeLambda
import app.foundation.FoundationSemantics
import app.foundation.StateReadLambda
import app.geometry.PackedOffset
import app.graphics.Item
import app.lazy.LazyScope
import app.lazy.LazyScopeImpl
import app.semantics.SemanticsConfiguration
import app.semantics.SemanticsReceiver
import kotlin.jvm.internal.Lambda

class StateLambda(
    private val valueState: ComposeSlot,
    private val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(param: Any?): Any {
        return when (mode) {
            0, 1 -> {
                applyFloat(param as Item)
                Unit
            }
            2 -> {
                val receiver = param as SemanticsReceiver
                (receiver as SemanticsConfiguration).set(FoundationSemantics.valueKey, StateReadLambda(valueState, 0))
                Unit
            }
            3 -> {
                // The callback's type is cast unchecked, so a wrong type fails only when it is
                // called. Mode 3 returns Unit and mode 4 returns the float result.
                val callback = valueState.value as (Float) -> Unit
                callback((param as Number).toFloat())
            }
            4 -> {
                val callback = valueState.value as (Float) -> Float
                callback((param as Number).toFloat())
            }
            5 -> {
                val packed = (param as PackedOffset).packedValue
                val callback = valueState.value as (PackedOffset) -> Unit
                // The packed value is wrapped in a new PackedOffset before it is handed over.
                callback(PackedOffset(packed))
            }
            6 -> {
                param as EffectScope
                // The scope is only type-checked. The result wraps the slot itself rather than its
                // current value.
                EffectResult(8, valueState)
            }
            else -> {
                val scope = param as LazyScope
                // The entries are read once, so the item count stays fixed at this size until the
                // lambda runs again.
                val entries = (valueState.value as FeedState).entries
                val kind = FeedKind.primary
                val size = entries.size
                val contentType = ContentTypeLambda(kind, entries, 3)
                val content = kotlin.jvm.internal.i_2.n(true, -632812321, ItemContentLambda(entries, 2))
                // One lazy item per entry, without explicit keys
                (scope as LazyScopeImpl).items(size, null, contentType, content)
                Unit
            }
        }
    }

    fun applyFloat(item: Item) {
        when (mode) {
            // The slot value must be a Number. Both modes set alpha from it the same way.
            0 -> item.alpha = (valueState.value as Number).toFloat()
            else -> item.alpha = (valueState.value as Number).toFloat()
        }
    }
}
