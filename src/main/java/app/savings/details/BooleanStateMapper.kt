/*
 * Wraps the `FlagValue(Boolean)` constructor as a `(Boolean) -> FlagValue` function object, so a
 * shared `instance` can be passed wherever such a mapper is expected.
 */
package app.savings.details

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the [FlagValue] constructor.
 */
class BooleanStateMapper(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Boolean) -> FlagValue {

    override fun invoke(p1: Boolean): FlagValue {
        return FlagValue(p1)
    }

    companion object {
        @JvmField
        val instance = BooleanStateMapper(1, FlagValue::class.java, "<init>", "<init>(Z)V", 0)
    }
}
