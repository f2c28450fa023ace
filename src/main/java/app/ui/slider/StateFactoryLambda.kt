/*
 * Zero-argument factory for the two locals' defaults. Kind 0 gives FloatLongPair(NaN, d1.q_2.g)
 * for defaultSliderLocal; any other kind gives a BoundedRange of d1.q_2.g colours and NaN for
 * defaultThumbLocal.
 */
package app.ui.slider

class StateFactoryLambda(val kind: Int) : kotlin.jvm.internal.k_2(0), oa0.a_2 {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FloatLongPair(
                Float.NaN,
                d1.q_2.g
            )

            else -> {
                val unspecified = d1.q_2.g
                BoundedRange(
                    unspecified,
                    unspecified,
                    Float.NaN,
                    Float.NaN
                )
            }
        }
    }

    companion object {
        @JvmField
        val defaultFactory = StateFactoryLambda(0)

        @JvmField
        val otherFactory = StateFactoryLambda(1)
    }
}
