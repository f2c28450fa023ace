package app.disclosures.ui

import app.function.Function1
import kotlin.jvm.internal.Lambda

// The constructor argument only tells the shared instances apart; it is not stored.
class NullResultLambda(kind: Int) : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null

    companion object {
        @JvmField
        val LIST_CONTENT_TYPE = NullResultLambda(0)

        @JvmField
        val SECTIONS_CONTENT_TYPE = NullResultLambda(1)
    }
}
