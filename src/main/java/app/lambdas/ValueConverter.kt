/*
 * Wraps two conversions as single-argument function objects chosen by the integer `$id`: numbers
 * become IntTriple values through m_2.c, and IntTriple values become Long through
 * ComposableFactory.toPackedLong. Only invoke reads `$id` to pick the direction, because every
 * branch of toTriple and of toLong makes the same call. The companion holds one shared instance
 * per id.
 */
package app.lambdas

import app.clause.ComposableFactory
import app.ui.geometry.IntTriple
import com.launchdarkly.sdk.m_2
import kotlin.jvm.internal.Lambda

class `ValueConverter`(val `$id`: Int): Lambda<Any>(1), Function1<Any?, Any?> {
    /**
     * Ids 0, 2 and 5 expect a Number, while ids 1, 3, 4 and any other id expect an IntTriple; a
     * null or mismatched argument fails the cast.
     */
    override operator fun invoke(p1: Any?): Any? = when (`$id`) {
        // toLong truncates any fraction, so 3.7 reaches toTriple as 3.
        0 -> (p1 as Number).let {
            this@`ValueConverter`.toTriple(it.toLong())
        }

        1 -> p1.let {
            this@`ValueConverter`.toLong(it as IntTriple)
        }

        2 -> (p1 as Number).let {
            this@`ValueConverter`.toTriple(it.toLong())
        }

        3 -> p1.let {
            this@`ValueConverter`.toLong(it as IntTriple)
        }

        4 -> p1.let {
            this@`ValueConverter`.toLong(it as IntTriple)
        }

        5 -> (p1 as Number).let {
            this@`ValueConverter`.toTriple(it.toLong())
        }

        else -> p1.let {
            this@`ValueConverter`.toLong(it as IntTriple)
        }
    }

    fun toTriple(colorCode: Long): IntTriple = when (`$id`) {
        0 -> m_2.c(colorCode)

        2 -> m_2.c(colorCode)

        else -> m_2.c(colorCode)
    }

    fun toLong(color: IntTriple): Long = when (`$id`) {
        1 -> {
            ComposableFactory.toPackedLong(color)
        }

        3 -> {
            ComposableFactory.toPackedLong(color)
        }

        4 -> {
            ComposableFactory.toPackedLong(color)
        }

        else -> {
            ComposableFactory.toPackedLong(color)
        }
    }

    companion object {
        val longToTriple0 = ValueConverter(0)

        val tripleToLong1 = ValueConverter(1)

        val longToTriple2 = ValueConverter(2)

        val tripleToLong3 = ValueConverter(3)

        val tripleToLong4 = ValueConverter(4)

        val longToTriple5 = ValueConverter(5)

        val tripleToLong6 = ValueConverter(6)
    }
}
