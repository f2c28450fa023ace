/*
 * Makes the string form of a subclass its runtime simple name, and derives the hash code from that
 * string.
 */
package reflect.checks

internal abstract class NamedClassBase {
    final override fun hashCode(): Int {
        return this.toString().hashCode()
    }

    final override fun toString(): String {
        val name: String = this::class.simpleName!!
        return name
    }
}
