/*
 * Boolean predicates over a_2 values, selected by kind: kinds 0 and 1 both require o() to return a
 * non-null value with enabled set, and other kinds return p1.x.d(8).
 */
package app.labels2

import androidx.compose.ui.node.a_2

class NodeCheckFunction(val kind: Int) : (a_2) -> Boolean {

    override fun invoke(p1: a_2): Boolean {
        return when (kind) {
            0 -> {
                val config = p1.o()
                // The short-circuit keeps enabled from being read when o() returns null.
                config != null && config.enabled
            }

            1 -> {
                val config = p1.o()
                config != null && config.enabled
            }

            // Checks the node's type mask for bit 8.
            else -> p1.x.d(8)
        }
    }

    companion object {
        @JvmField
        val IS_CONFIG_ENABLED = NodeCheckFunction(0)

        @JvmField
        val IS_CONFIG_ENABLED_ALT = NodeCheckFunction(1)

        @JvmField
        val HAS_NODE_TYPE_8 = NodeCheckFunction(2)
    }
}
