/*
 * Shared one-argument callbacks. IDENTITY and NEGATED both return the inverse of a Boolean.
 * ERROR_LOG logs a Throwable at ERROR level and returns Unit.
 */
package app.predicate

import logging.LoggerHolder
import app.logging2.LogLevel
import kotlin.jvm.internal.Lambda
import app.reflect2.Qk
import app.reflect2.YG

/**
 * One-argument callbacks selected by [kind]: kinds 0 and 1 negate a flag, any other kind logs a
 * throwable as an error.
 */
class NegateLambda(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField
        val IDENTITY = NegateLambda(0)

        @JvmField
        val NEGATED = NegateLambda(1)

        @JvmField
        val ERROR_LOG = NegateLambda(2)
    }

    /**
     * Both branches invert, so true gives false for either kind.
     */
    fun negate(value: Boolean): Boolean {
        return when (kind) {
            0 -> !value
            else -> !value
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> negate(p1 as Boolean)
        1 -> negate(p1 as Boolean)
        else -> {
            val t = p1 as Throwable
            // The message comes from Qk.xA with two values derived from YG.hM(), and the throwable
            // is passed as the third argument.
            val logger = LoggerHolder.getLogger()
            val hM = YG.hM()
            logger.log(
                LogLevel.ERROR,
                Qk.xA(
                    "",
                    ((-9528).inv() and hM or (hM.inv() and 0x2537.inv())).toShort(),
                    (YG.hM() xor 0xfffffd83.toInt()).toShort()
                ),
                t
            )
            Unit
        }
    }
}
