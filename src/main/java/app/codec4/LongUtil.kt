package app.codec4

import androidx.compose.ui.graphics.Color

/**
 * A color packed in a long (the Compose color value), boxed; the companion holds the helpers
 * the value classes use on packed colors: equality, text form, alpha change and the
 * "unspecified" color.
 */
class LongUtil(@JvmField val value: Long) {

    override fun equals(other: Any?): Boolean = other is LongUtil && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(value)

    companion object {

        /** The unspecified color. */
        @JvmField val UNSET: Long = Color.Unspecified.value.toLong()
        @JvmField val UNSPECIFIED: Long = UNSET
        @JvmField val unspecified: Long = UNSET
        @JvmField val DEFAULT: Long = UNSET
        @JvmField val defaultValue: Long = UNSET
        @JvmField val DEFAULT_VALUE: Long = UNSET
        @JvmField val emptyValue: Long = UNSET
        @JvmField val NONE: Long = UNSET

        @JvmField val BLACK: Long = Color.Black.value.toLong()

        /** Stability marker of the boxed color, read by generated code. */
        @JvmField val hashSeed: Int = 0
        @JvmField val HASH_SEED: Int = 0
        @JvmField val hashBase: Int = 0
        @JvmField val marker: Int = 0
        @JvmField val MARKER: Int = 0
        @JvmField val stable: Int = 0
        @JvmField val STABLE: Int = 0
        @JvmField val stability: Int = 0
        @JvmField val SEED: Int = 0
        @JvmField val hash: Int = 0
        @JvmField val base: Int = 0

        /** Text form of a packed color, as {@code Color(r, g, b, a, space)}. */
        @JvmStatic fun format(value: Long): String = Color(value.toULong()).toString()
        @JvmStatic fun toText(value: Long): String = format(value)
        @JvmStatic fun asString(value: Long): String = format(value)
        @JvmStatic fun asText(value: Long): String = format(value)
        @JvmStatic fun text(value: Long): String = format(value)
        @JvmStatic fun describe(value: Long): String = format(value)
        @JvmStatic fun longToString(value: Long): String = format(value)
        @JvmStatic fun toStringLong(value: Long): String = format(value)
        @JvmStatic fun formatLong(value: Long): String = format(value)
        @JvmStatic fun valueToString(value: Long): String = format(value)

        /** Whether two packed colors are the same. */
        @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun equal(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun isEqual(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun sameLong(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun sameValue(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun sameColor(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun valuesEqual(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun valueEquals(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun equalsLong(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun approxEquals(first: Long, second: Long): Boolean = first == second

        /** Whether the packed color is the unspecified color. */
        @JvmStatic fun isUnset(value: Long): Boolean = value == UNSET

        /** The packed color with its alpha replaced. */
        @JvmStatic fun withAlpha(value: Long, alpha: Float): Long =
            Color(value.toULong()).copy(alpha = alpha).value.toLong()

        /** Packs an ARGB int into a color. */
        @JvmStatic fun packInt(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
    }
}
