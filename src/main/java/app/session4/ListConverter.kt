/*
 * Restores values saved as lists. Kind 0 rebuilds a ConnectionTask from the two-element list that
 * SessionSink writes, restoring the item key first and then the value key.
 */
package app.session4

import app.core4.ItemKey
import app.core4.Keys
import app.core4.ValueKey

internal class ListConverter(private val kind: Int) : (Any?) -> Any? {
    companion object {
        val FIRST_PARSER = ListConverter(0)
        val SECOND_PARSER = ListConverter(1)
        val THIRD_PARSER = ListConverter(2)
        val FOURTH_PARSER = ListConverter(3)
        val FIFTH_PARSER = ListConverter(4)
    }

    /**
     * Kinds 1 to 4 only cast the input to a List or a ClientRegistry and return Unit.
     */
    override fun invoke(input: Any?): Any {
        val unit = Unit
        return when (kind) {
            0 -> {
                // Restores a task from its saved two-element list
                val list = input as List<*>
                val first = list[0]
                val itemKey = when {
                    first == false || first == null -> null
                    else -> Keys.itemKeySaver.restore(first) as ItemKey
                }
                // A null or false first element throws NullPointerException here, so both saved
                // parts must be present.
                itemKey!!
                val second = list[1]
                val valueKey = when {
                    second == false || second == null -> null
                    else -> Keys.valueKeySaver.restore(second) as ValueKey
                }
                valueKey!!
                // The task keeps only the value held inside the restored ValueKey.
                ConnectionTask(itemKey, valueKey.value)
            }
            1 -> {
                val list = input as List<*>
                unit
            }
            2 -> {
                val raw = (input as ClientRegistry).value
                unit
            }
            3 -> {
                val list = input as List<*>
                unit
            }
            else -> {
                val raw = (input as ClientRegistry).value
                unit
            }
        }
    }
}
