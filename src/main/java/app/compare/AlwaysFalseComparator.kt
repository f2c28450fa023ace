/*
 * Compares two BuiltIns values and returns false whatever they are.
 */
package app.compare

import app.metadata.BuiltIns

object AlwaysFalseComparator : (BuiltIns, BuiltIns) -> Boolean {
    override fun invoke(first: BuiltIns, second: BuiltIns): Boolean = false
}
