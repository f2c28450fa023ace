/*
 * Provides two function objects chosen by caseIndex: case 0 turns a review state into
 * ReviewViewState.initial, and other cases turn a Variant into an AccountDetailsHolder. It holds a
 * null value for SECOND and a new MapValue for FIRST. mapperInstance and validatorInstance are the
 * shared instances for cases 0 and 1.
 */
package app.autopay.internal

import annotation.values.MapValue

import kotlin.jvm.internal.Lambda

/**
 * Maps review actions for auto pay, selected by caseIndex.
 */
class AutoPayReviewActionMapper(val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField
        val mapperInstance = AutoPayReviewActionMapper(0)
        @JvmField
        val validatorInstance = AutoPayReviewActionMapper(1)
    }

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException for any other type; the state itself is never
                // read.
                arg as ReviewState
                return ReviewViewState.initial
            }
            else -> {
                val v = arg as Variant
                return when (v) {
                    Variants.SECOND -> AccountDetailsHolder(null)
                    Variants.FIRST -> AccountDetailsHolder(MapValue())
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
