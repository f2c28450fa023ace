/*
 * Wraps seven small node functions in one class that picks its behaviour from an integer kind,
 * with one shared instance per kind in the companion object. Kinds 0 and 4 test a node's type, 1
 * and 5 cast to it, and 2, 3 and 6 read names or a property type. Kind 3 reuses the nameOf
 * instance.
 */
package app.client.config

import decode.SeparatorKey
import decode.ShortKeyDecoder

import kotlin.jvm.internal.Lambda

import nodes.FunctionNode
import nodes.Member
import nodes.Node
import nodes.NodeType
import nodes.PropertyNode

class NodeMatcherSelector(private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

  override fun invoke(arg: Any?): Any? {
    return when (kind) {
      0 -> (arg as Node) is FunctionNode
      // Throws ClassCastException unless arg is a FunctionNode, so this succeeds only on values
      // that kind 0 accepts.
      1 -> (arg as Node) as FunctionNode
      2 -> (arg as NodeType).name
      3 -> {
        @Suppress("UNCHECKED_CAST")
        (arg as FunctionNode).items.joinToString(
          separator = ShortKeyDecoder.decode("", (SeparatorKey.get() xor 0xffffbef4.toInt()).toShort()),
          transform = nameOf as (NodeType) -> CharSequence,
        )
      }
      4 -> (arg as Member) is PropertyNode
      5 -> (arg as Member) as PropertyNode
      else -> (arg as PropertyNode).type.value
    }
  }

  companion object {
    @JvmField
    val isFunctionFilter = NodeMatcherSelector(0)

    @JvmField
    val castToFunction = NodeMatcherSelector(1)

    @JvmField
    val nameOf = NodeMatcherSelector(2)

    @JvmField
    val joinedArgs = NodeMatcherSelector(3)

    @JvmField
    val isPropertyFilter = NodeMatcherSelector(4)

    @JvmField
    val castToProperty = NodeMatcherSelector(5)

    @JvmField
    val propertyType = NodeMatcherSelector(6)
  }
}
