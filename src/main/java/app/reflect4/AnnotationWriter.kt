/*
 * Gives one object two roles behind a single untyped function signature, chosen by the kind fixed
 * at construction. For kinds in range, invoke treats its argument as a ComponentHost and writes
 * parameter and return entries for the name. For other kinds, it treats its argument as a string
 * and builds text.
 */
package app.reflect4

import kinds.ValueKind

/**
 * Kinds 0 to 12 write the entries for [name] on a [ComponentHost];
 * any other kind prefixes [name] to the given string.
 */
class AnnotationWriter(
    val name: String,
    val kind: Int,
) : (Any) -> Any {
    /**
     * Each kind issues a fixed sequence of parameter, returns and returnsType calls on the host,
     * in the order shown.
     */
    fun writeAnnotation(host: ComponentHost) {
        when (kind) {
            0 -> host.returns(name, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.ROLL_FIR_TYPE_NODE)
            1 -> host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.ROLL_FIR_TYPE_NODE)
            2 -> host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.ROLL_FIR_TYPE_NODE)

            // Kinds 3 and 4 write identical entries.
            3, 4 -> {
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.returns(name, MenuItemHolder.PLAIN_FIR_TYPE_NODE)
            }

            5 -> {
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.returnsType(ValueKind.FLAG)
            }

            6 -> host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.ROLL_FIR_TYPE_NODE)
            7 -> host.returns(name, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.PATTERN_FIR_TYPE_NODE)
            8 -> host.returns(name, MenuItemHolder.PATTERN_FIR_TYPE_NODE)
            9 -> host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE, MenuItemHolder.PATTERN_FIR_TYPE_NODE)
            10 -> host.returns(name, MenuItemHolder.PLAIN_FIR_TYPE_NODE)
            11 -> {
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.returnsType(ValueKind.FLAG)
            }

            else -> {
                // Kind 12 is the only in-range kind without its own branch, so it lands here. So
                // does any out-of-range kind if this method is called directly.
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.parameter(name, MenuItemHolder.ROLL_FIR_TYPE_NODE)
                host.returnsType(ValueKind.FLAG)
            }
        }
    }

    /**
     * For kinds 0 to 12 the result is Unit, and a non-host value throws ClassCastException. For
     * other kinds, name "a" and value "b" give "ab", and a non-string value throws.
     */
    override operator fun invoke(value: Any): Any =
        when (kind) {
            in 0..12 -> writeAnnotation(value as ComponentHost)
            else -> name + (value as String)
        }
}
