package app.model18

import app.base.UnitResult
import app.function.Function0
import kotlin.jvm.internal.Lambda

// The variant is not used; every instance behaves the same.
class EmptyAction(variant: Int) : Lambda<Any?>(0), Function0 {
    override fun invoke(): Any? {
        return UnitResult.INSTANCE
    }

    companion object {
        @JvmField
        val NO_OP = EmptyAction(0)

        @JvmField
        val NO_OP_SECONDARY = EmptyAction(1)
    }
}
